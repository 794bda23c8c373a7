/*
 * Loads the paged goods list and the style and class filter options, and feeds the results to the
 * list view. init fires the style and class requests plus the first page. The filter, sort,
 * refresh and load-more entry points all reuse the stored page, rows, style, updateTime and cls
 * fields. All three interactors report to the one onComplete, which tells them apart by comparing
 * the reported interactor with the held references. onComplete advances page after each successful
 * list load.
 */
package com.talverel.lyshowvendor.modules.goods.presenter;

import android.util.Log;
import android.widget.TextView;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GoodsClsEntity;
import com.talverel.lyshowvendor.entity.GoodsListEntity;
import com.talverel.lyshowvendor.entity.GoodsStyleEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.goods.GetGoodsListClsInteractor;
import com.talverel.lyshowvendor.interactor.goods.GetGoodsListInteractor;
import com.talverel.lyshowvendor.interactor.goods.GetGoodsListStyleInteractor;
import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.goods.view.GoodsListView;

import java.util.List;

public class GoodsListPresenter extends AbsPresenter<GoodsListView> implements IGoodsListPresenter, Intetactor.Callback<ApiResponseEntity> {
    public static final String TAG = "GoodsListPresenter";

    /**
     * These are kept as fields so onComplete can match a response to its request. Each load
     * replaces the reference, so a successful response from a replaced interactor matches none of
     * them and is dropped.
     */
    private GetGoodsListInteractor getGoodsListInteractor;
    private GetGoodsListStyleInteractor getGoodsListStyleInteractor;
    private GetGoodsListClsInteractor getGoodsListClsInteractor;

    /**
     * Next page to request, starting at 1. It is reset to 1 for every fresh query and incremented
     * only after a successful list response.
     */
    private int page = 1;
    private int rows = 10;
    private String style = "all";
    /**
     * Sort flag holding 0 or 1, flipped by onUpdateTimeSort.
     */
    private int updateTime = 0;
    private int cls = 0;

    private TextView toTalLable;

    public GoodsListPresenter(GoodsListView mView) {
        super(mView);
    }

    @Override
    public void init() {
        loadStyleCls();
        page = 1;
        loadListData(page, rows, style, updateTime, cls);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
    }


    private void loadStyleCls() {
        getGoodsListStyleInteractor = new GetGoodsListStyleInteractor(this);
        getGoodsListStyleInteractor.execute();
        getGoodsListClsInteractor = new GetGoodsListClsInteractor(this);
        getGoodsListClsInteractor.execute();
    }

    private void loadListData(int page, int rows, String style, int updateTime, int cls) {
        Log.d(TAG, "onLoadListData() returned: " + "page:" + page + " rows:" + rows + " style:" + style + " updateTime:" + updateTime + " cls:" + cls);
        getGoodsListInteractor = new GetGoodsListInteractor(page, rows, style, updateTime, cls, this);
        getGoodsListInteractor.execute();
    }

    @Override
    public void onLoadListData(String style, int updateTime, int cls) {
        // Changing filters restarts paging. Only style and cls are stored; the updateTime argument
        // is sent with this request alone, so later refresh, sort and load-more calls use the
        // stored field.
        page = 1;
        this.style = style;
        this.cls = cls;
        loadListData(page, rows, style, updateTime, cls);
    }

    @Override
    public void onUpdateTimeSort() {
        // Flips 0 to 1 and 1 to 0. The field only ever holds one of these two values here.
        switch (updateTime) {
            case 0:
                updateTime = 1;
                break;
            case 1:
                updateTime = 0;
                break;
        }
        page = 1;
        loadListData(page, rows, style, updateTime, cls);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadListData(page, rows, style, updateTime, cls);
    }

    @Override
    public void onLoadMore() {
        // page is not reset, because onComplete already incremented it to the next page. For
        // example, after the first page loads page is 2, so this requests page 2 and its items are
        // appended.
        loadListData(page, rows, style, updateTime, cls);
    }

    @Override
    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {

        if (apiResponseEntity == null) {
            mView.showMsg("获取数据失败");
        } else {

            // A non-OK result from any of the three requests falls to the else branch, which shows
            // the server message and a retry prompt.
            if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                if (intetactor == getGoodsListClsInteractor) {
                    // The response data is cast according to the request: a class list here, a
                    // style list next, and a GoodsListEntity for the goods list.
                    List<GoodsClsEntity> goodsClsEntityList = (List<GoodsClsEntity>) apiResponseEntity.getData();
                    mView.setCls(goodsClsEntityList);
                } else if (intetactor == getGoodsListStyleInteractor) {
                    List<GoodsStyleEntity> goodsStyleEntityList = (List<GoodsStyleEntity>) apiResponseEntity.getData();
                    mView.setStyle(goodsStyleEntityList);
                } else if (intetactor == getGoodsListInteractor) {
                    GoodsListEntity goodsListEntity = (GoodsListEntity) apiResponseEntity.getData();
                    mView.setGoodsTotal(goodsListEntity.getTotal());
                    // page still holds the number just requested. A value above 1 means a
                    // follow-on page to append; 1 replaces the shown list.
                    if (page > 1) {
                        mView.addGoodList(goodsListEntity.getGoods());
                    } else {
                        mView.setGoodList(goodsListEntity.getGoods());
                    }
                    // Because page only advances on success, a failed load-more asks for the same
                    // page next time.
                    page++;
                }
            } else {
                mView.showMsg(apiResponseEntity.getMessage());
                mView.showRetry(new OnRetryClickListener() {
                    @Override
                    public void onClick() {
                    }
                });
            }
        }
    }
}
