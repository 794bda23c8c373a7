/*
 * Drives the change-price screen for one order. init fetches the order's summary and puts the id,
 * buyer name and current amount into the view, and modifyPrice sends the price the user typed.
 * Both report failures through view messages, and only a successful change calls modifyPriceOk.
 * The order id is fixed at construction and used by both requests.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.SimpleOrdersMessageEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.ChangeOrdersPriceInteractor;
import com.talverel.lyshowvendor.interactor.trade.SimpleOrdersMessageInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeMofifyPriceView;
import com.talverel.lyshowvendor.utils.StringUtil;

public class TradeModifyPricePresenter extends AbsPresenter<TradeMofifyPriceView> implements ITradeModifyPricePresenter{

    /**
     * A value of -1 marks a missing order id; init then only shows a message and sends no request.
     */
    private int objectId;

    public TradeModifyPricePresenter(int objectId,TradeMofifyPriceView mView) {
        super(mView);
        this.objectId = objectId;
    }

    @Override
    public void modifyPrice() {
        // Read from the view on each call; if StringUtil.isEmpty accepts it, the user is prompted
        // and no request is made.
        String mofifyPrice = mView.getMofifyPrice();
        if(StringUtil.isEmpty(mofifyPrice)){
            mView.showMsg("请填写修改后的价格！");
        }else{
            // The price goes to the interactor as the entered text, together with the order id; it
            // is not parsed into a number here.
            ChangeOrdersPriceInteractor changeOrdersPriceInteractor = new ChangeOrdersPriceInteractor(objectId, mofifyPrice, new Intetactor.Callback<ApiResponseEntity>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                    // The screen was closed (destroy cleared mView) before the answer came.
                    if (mView == null) {
                        return;
                    }
                    // A result of 1 is success. Any other result shows the server's message, and
                    // no answer at all a failure; both leave the view open.
                    if(apiResponseEntity == null){
                        mView.showMsg("修改价格失败！");
                    }else if(apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK){
                        mView.modifyPriceOk();
                    }else {
                        mView.showMsg(apiResponseEntity.getMessage());
                    }
                }
            });
            changeOrdersPriceInteractor.execute();
        }
    }

    @Override
    public void init() {
        // The -1 check runs before showLoading, so a missing id never shows the loading state.
        if(objectId==-1){
            mView.showMsg("获取订单号失败!");
        }else{
            // The loading state is shown before the order summary is requested, and hidden when
            // the answer comes.
            mView.showLoading();
            SimpleOrdersMessageInteractor simpleOrdersMessageInteractor = new SimpleOrdersMessageInteractor(objectId, new Intetactor.Callback<ApiResponseEntity<SimpleOrdersMessageEntity>>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity<SimpleOrdersMessageEntity> responseEntity) {
                    // The screen was closed (destroy cleared mView) before the answer came.
                    if (mView == null) {
                        return;
                    }
                    // Runs before the result is checked, so a missing answer and a server error
                    // also end the loading state.
                    mView.hideLoading();
                    if(null == responseEntity){
                        mView.showMsg("没有获取到数据");
                    }else if(responseEntity.getResult() == ConstantUtil.ResultCode.OK){
                        // On success the view is filled in this order: order id, buyer name, then
                        // the sell amount as the shown price.
                        SimpleOrdersMessageEntity data = responseEntity.getData();
                        mView.setObjectid(data.getObjectid());
                        mView.setBuyerName(data.getName());
                        mView.setPrice(data.getSellamount());
                    }else{
                        if (mView != null) {
                            mView.showMsg(responseEntity.getMessage());
                        }
                    }
                }
            });
            simpleOrdersMessageInteractor.execute();
        }
    }

    /**
     * No lifecycle work: requests already sent are not paused or cancelled here.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
