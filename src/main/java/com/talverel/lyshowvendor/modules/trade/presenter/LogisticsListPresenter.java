/*
 * Fetches the list of delivery companies once, in init, and hands it to the view. The interactor
 * runs the request, and its callback picks one of three outcomes. No answer shows a fixed failure
 * text. Result OK passes the delivery array to the view. Any other result shows the server's
 * message. resume and pause do nothing, so the list is not fetched again while the presenter is
 * alive.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.DeliveryListEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.DeliveryListInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.LogisticsListView;

public class LogisticsListPresenter extends AbsPresenter<LogisticsListView> {
    public LogisticsListPresenter(LogisticsListView mView) {
        super(mView);
    }

    @Override
    public void init() {
        // The callback is created before execute and is the only place the answer is handled.
        DeliveryListInteractor deliveryListInteractor = new DeliveryListInteractor(new Intetactor.Callback<ApiResponseEntity<DeliveryListEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<DeliveryListEntity> deliveryListEntityApiResponseEntity) {
                // The screen was closed (destroy cleared mView) before the answer came.
                if (mView == null) {
                    return;
                }
                // A null answer is treated as a failed fetch and gets a fixed message instead of a
                // server message.
                if(deliveryListEntityApiResponseEntity == null){
                    mView.showMsg("获取数据失败！");
                } else {
                    if(deliveryListEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK){
                        // Only an OK result reaches the view's list setter, which receives the
                        // array inside the response data.
                        mView.setLogisticsListDatas(deliveryListEntityApiResponseEntity.getData().getDeliveryArray());
                    } else {
                        mView.showMsg(deliveryListEntityApiResponseEntity.getMessage());
                    }
                }
            }
        });
        deliveryListInteractor.execute();
    }

    /**
     * Lifecycle hooks are empty; all work happens in init.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
