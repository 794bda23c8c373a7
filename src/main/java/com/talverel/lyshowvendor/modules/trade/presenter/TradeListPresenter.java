/*
 * Loads one status's trade list a page at a time, ten rows per page, for a list view. init and
 * onLoadMore request the current page, while onRefresh first resets it to 1. Each successful
 * answer that carries a trade array either replaces or extends the view's list and then advances
 * the page counter, so that counter is the state all three calls share.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.TradeAllEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.TradeManageAllInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeListView;

import java.util.List;

public class TradeListPresenter extends AbsPresenter<TradeListView> implements ITradeListPresenter {

    /**
     * Next page to request. Only onRefresh sets it back to 1, and only a successful answer with a
     * non-null trade array moves it on, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    private int rows = 10;

    /**
     * Status filter fixed at construction and sent with every request, so one presenter serves a
     * single status.
     */
    private int tradeStatus;
    public TradeListPresenter(TradeListView mView,int tradeStatus) {
        super(mView);
        this.tradeStatus = tradeStatus;
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the answer go through setTradListDatas, replacing the list instead
        // of appending to it.
        page = 1;
        this.loadData(tradeStatus);
    }

    @Override
    public void onLoadMore() {
        // No reset here: after pages 1 and 2 have arrived, page is 3, so this asks for the third
        // block of ten.
        this.loadData(tradeStatus);
    }

    @Override
    public void init() {
        this.loadData(tradeStatus);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }




    private void loadData(int tradeStatus) {
        // The request takes the value of page at this moment; the callback reads page again later
        // to choose between replace and append, and only then increments it.
        TradeManageAllInteractor tradeManageAllInteractor = new TradeManageAllInteractor(tradeStatus, page, rows,new Intetactor.Callback<ApiResponseEntity<TradeAllEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<TradeAllEntity> response) {
                // The screen was closed (destroy cleared mView) before the answer came.
                if (mView == null) {
                    return;
                }
                if (response == null) {
                    mView.showMsg("没有获取到数据！");
                    // Only the no-answer case offers a retry; a server error or missing data just
                    // shows a message.
                    mView.showRetry(null);
                } else if (response.getResult() == ConstantUtil.ResultCode.OK) {
                    TradeAllEntity data = response.getData();
                    if(data == null){
                        mView.showMsg("没有获取到数据！");
                    }else{
                        List<TradeAllEntity.TradeArrayBean> tradeArray = data.getTradeArray();
                        if(null != tradeArray){
                            // first page replaces the list, later pages append to it
                            if(page>1){
                                mView.addTradListDatas(response.getData().getTradeArray());
                            }else{
                                mView.setTradListDatas(response.getData().getTradeArray());
                            }

                            // Example: a refresh loads page 1 through setTradListDatas and page
                            // becomes 2, then load-more requests 2 and appends. An empty array
                            // still counts as a page and moves the counter.
                            page++;
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.showMsg(response.getMessage());
                    }
                }
            }
        });
        tradeManageAllInteractor.execute();
    }
}
