/*
 * Loads a short summary of one order and then ships it with the courier and tracking number the
 * view supplies. The order id is fixed at construction, and -1 marks a missing id. Both public
 * methods check for -1 first and show a message without sending a request. init runs
 * loadSimpleOrdersMessage, and its answer fills the id, address, buyer name and price in the view.
 * deliverGoods checks the inputs in order, shows progress, sends the request, and reports success
 * through onDeliverGoodsOK. Each callback returns early once destroy has cleared mView.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.DeliverGoodsInteractor;
import com.talverel.lyshowvendor.interactor.trade.SimpleOrdersMessageInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeDeliverGoodsView;
import com.talverel.lyshowvendor.utils.StringUtil;

public class TradeDeliverGoodsPresenter extends AbsPresenter<TradeDeliverGoodsView> implements ITradeDeliverGoodsPresenter {

    /**
     * The order id for both requests; -1 means no id was given.
     */
    private int objectId;

    public TradeDeliverGoodsPresenter(int objectId, TradeDeliverGoodsView mView) {
        super(mView);
        this.objectId = objectId;
    }

    @Override
    public void init() {
        loadSimpleOrdersMessage();
    }

    @Override
    public void loadSimpleOrdersMessage() {
        // With id -1, no request is made, and the view only gets a message.
        if(objectId == -1){
            mView.showMsg("获取订单号失败!");
        } else {
            // The summary request carries the order id, and the callback handles the answer.
            SimpleOrdersMessageInteractor simpleOrdersMessageInteractor = new SimpleOrdersMessageInteractor(objectId, new Intetactor.Callback<ApiResponseEntity<SimpleOrdersMessageEntity>>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity<SimpleOrdersMessageEntity> simpleOrdersMessageEntityApiResponseEntity) {
                    // The screen was closed (destroy cleared mView) before the answer came.
                    if (mView == null) {
                        return;
                    }
                    if(simpleOrdersMessageEntityApiResponseEntity == null){
                        mView.showMsg("没有获取到数据");
                    } else {
                        // On an OK result, four fields from the data go to the view, with
                        // sellamount used as the price.
                        if(simpleOrdersMessageEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK){
                            SimpleOrdersMessageEntity data = simpleOrdersMessageEntityApiResponseEntity.getData();
                            mView.setObjectid(data.getObjectid());
                            mView.setAddress(data.getAddress());
                            mView.setBuyerName(data.getName());
                            mView.setPrice(data.getSellamount());
                        } else {
                            if(mView != null){
                                mView.showMsg(simpleOrdersMessageEntityApiResponseEntity.getMessage());
                            }
                        }
                    }
                }
            });
            simpleOrdersMessageInteractor.execute();
        }
    }

    @Override
    public void deliverGoods() {
        if(objectId == -1){
            mView.showMsg("获取订单号失败!");
        } else {
            // Both inputs are read from the view when deliverGoods runs, not stored in the
            // presenter.
            String logisticsName = mView.getLogisticsName();
            String logisticsNumber = mView.getLogisticsNumber();
            // The courier is checked first, and the placeholder "请选择" counts as no choice, the
            // same as an empty string. For example, a placeholder courier with a filled number
            // shows only the courier message.
            if(StringUtil.isEmpty(logisticsName) || "请选择".equals(logisticsName)){
                mView.showMsg("您还没有选择物流公司！");
            } else {
                // The tracking number is checked only after a courier is chosen, so one message is
                // shown at a time.
                if(StringUtil.isEmpty(logisticsNumber)){
                    mView.showMsg("物流单号不能为空！");
                }else {
                    //显示发货动画
                    mView.showProgress("发货中...");
                    // Progress is shown only after both inputs pass, and the reply hides it before
                    // anything else it shows.
                    DeliverGoodsInteractor deliverGoodsInteractor = new DeliverGoodsInteractor(objectId, logisticsName, logisticsNumber,
                            new Intetactor.Callback<ApiResponseEntity>() {
                        @Override
                        public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                            // The screen was closed (destroy cleared mView) before the answer came.
                            if (mView == null) {
                                return;
                            }
                            mView.hideProgress();
                            // Result 1 means the shipment was accepted; any other result shows the
                            // server's message, and no answer at all a failure.
                            if(apiResponseEntity == null){
                                mView.showMsg("发货失败！");
                            } else if(apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK){
                                mView.onDeliverGoodsOK();
                            } else {
                                mView.showMsg(apiResponseEntity.getMessage());
                            }
                        }
                    });
                    // The request starts only after both checks pass and progress is showing.
                    deliverGoodsInteractor.execute();
                }
            }
        }
    }


    /**
     * Lifecycle hooks are empty; the summary loads once in init.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
