/*
 * Deletes one goods item for the details screen and reports the outcome back to it. delectGoods
 * shows a progress indicator and starts a DeleteGoodsInteractor with this presenter as callback.
 * onComplete hides the progress, then either signals success or shows a message.
 */
package com.talverel.lyshowvendor.modules.goods.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.goods.DeleteGoodsInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.goods.view.GoodsDetailsView;

public class GoodsDetailsPresenter extends AbsPresenter<GoodsDetailsView> implements IGoodsDetailsPresenter, Intetactor.Callback<ApiResponseEntity> {

    public GoodsDetailsPresenter(GoodsDetailsView mView) {
        super(mView);
    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void delectGoods(int goodsId) {
        mView.showProgress("删除商品中...");
        // A new interactor is built for each call, carrying the id and this presenter, so every
        // delete request completes into onComplete.
        Intetactor deleteGoodsInteractor = new DeleteGoodsInteractor(goodsId, this);
        deleteGoodsInteractor.execute();
    }

    @Override
    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
        mView.hideProgress();
        // A null response counts as a failed fetch. A non-null one succeeds only when its result
        // equals the OK code; otherwise the server's own message is shown.
        if (apiResponseEntity != null) {
            if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                mView.onDeleteSucc();
            } else {
                mView.showMsg(apiResponseEntity.getMessage());
            }
        } else {
            mView.showMsg("获取数据失败！");
        }
    }
}
