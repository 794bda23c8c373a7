/*
 * Loads the full details of one order and fills the view field by field. loadData shows loading,
 * sends the request, and hides loading first in the callback. Success needs a non-null answer,
 * result OK and non-null data. Then the goods list, total, status and id are always set, while
 * freight, buyer name, address, order time and phone are set only when not empty. Any other
 * outcome shows a message and a retry action that calls loadData again, so retries go through the
 * same loading and callback path.
 */
package com.talverel.lyshowvendor.modules.trade.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.OrdersDetailsInteractor;
import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeDetailsView;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.List;

public class TradeDetailsPresenter extends AbsPresenter<TradeDetailsView> {

    /**
     * The order id sent with the first request and with every retry.
     */
    private int objectId;

    public TradeDetailsPresenter(int objectId, TradeDetailsView mView) {
        super(mView);
        this.objectId = objectId;
    }

    @Override
    public void init() {
        // init makes a single load; later loads come only from retry.
        loadData();
    }

    /**
     * Each call creates and runs a new interactor, including a call from the retry listener.
     */
    private void loadData() {
        // Loading is shown before the request, and the callback hides it first on every path
        // while the screen is open.
        mView.showLoading();
        OrdersDetailsInteractor ordersDetailsInteractor = new OrdersDetailsInteractor(objectId, new Intetactor.Callback<ApiResponseEntity<OrdersDetailsEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<OrdersDetailsEntity> ordersDetailsEntityApiResponseEntity) {
                // The screen was closed (destroy cleared mView) before the answer came.
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                // Success needs an answer with result 1 and non-null data; if any fails, control
                // falls through to the message and retry below.
                if (ordersDetailsEntityApiResponseEntity != null && ordersDetailsEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    OrdersDetailsEntity data = ordersDetailsEntityApiResponseEntity.getData();
                    if (data != null) {
                        String freightStyle;
                        List<OrdersDetailsEntity.ShopArrayBean> shopArray = data.getShopArray();
                        // The goods list is passed straight to the view, even if it is null.
                        mView.setGoodsList(shopArray);
                        int objectid = data.getObjectid();
                        String name = data.getName();
                        String address = data.getAddress();
                        String createtime = data.getCreatetime();
                        String buyerremark = data.getBuyerremark();
                        String phonenumber = data.getPhonenumber();
                        int status = data.getStatus();
                        double sellamount = data.getSellamount();
                        // The amount is shown only after StringUtil.getPriceByFormat converts it,
                        // with 2 as the second argument.
                        mView.setTotalMoney(StringUtil.getPriceByFormat(sellamount, 2));
                        freightStyle = data.getFreightStyle();
                        // Optional text fields are set only when not empty, so the view keeps its
                        // current text for a missing value.
                        if (!StringUtil.isEmpty(freightStyle)) {
                            mView.setFreight(freightStyle);
                        }
                        // Status and id are set without checks, because they are primitive values.
                        mView.setStatus(status);
                        mView.setObjectid(objectid);
                        if (!StringUtil.isEmpty(name)) {
                            mView.setBuyerName(name);
                        }
                        if (!StringUtil.isEmpty(address)) {
                            mView.setBuyerAddress(address);
                        }
                        if (!StringUtil.isEmpty(createtime)) {
                            mView.setPlaceOrderTime(createtime);
                        }
                        if (!StringUtil.isEmpty(phonenumber)) {
                            mView.setBuyerPhone(phonenumber);
                            // The phone number goes to two setters, one for the display and one
                            // for the view's stored number.
                            mView.setPhoneNumber(phonenumber);
                        }
                        // This return skips the error and retry path below.
                        return;
                    }
                }

                // A null answer shows a fixed text. Otherwise the server's message is shown,
                // including an OK answer whose data was null.
                mView.showMsg(ordersDetailsEntityApiResponseEntity == null ? "没有获取到数据！" : ordersDetailsEntityApiResponseEntity.getMessage());
                // The retry action is kept by the view, and each click reruns the whole load.
                mView.showRetry(new OnRetryClickListener() {
                    @Override
                    public void onClick() {
                        loadData();
                    }
                });

            }
        });
        ordersDetailsInteractor.execute();
    }

    /**
     * Lifecycle hooks are empty; reloading happens only through retry.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
