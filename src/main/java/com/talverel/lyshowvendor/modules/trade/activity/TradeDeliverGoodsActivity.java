/*
 * Delivery screen for one trade order: it shows order number, buyer, address and price, and lets
 * the seller pick a logistics company and type a tracking number. The order id comes from the
 * OBJECT_ID intent extra and is handed to TradeDeliverGoodsPresenter. The company is chosen in
 * LogisticsListActivity, which is opened with DELIVER_REQUEST_CODE; its result is written into the
 * label subtitle in onActivityResult. deliverGoods takes no arguments, so the inputs are exposed
 * through getLogisticsName and getLogisticsNumber. On success, onDeliverGoodsOK shows a dialog
 * whose button closes the screen.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.trade.presenter.ITradeDeliverGoodsPresenter;
import com.talverel.lyshowvendor.modules.trade.presenter.TradeDeliverGoodsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeDeliverGoodsView;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.LableBarView;

/**
 * 交易管理 - 发货 页面
 */
public class TradeDeliverGoodsActivity extends AbsBaseActivity<ITradeDeliverGoodsPresenter> implements
        TradeDeliverGoodsView {
    /**
     * Intent extra holding the order id; initialize falls back to -1 when it is absent.
     */
    public static final String OBJECT_ID = "objectId";
    /**
     * Pairs the LogisticsListActivity launch in onClick with the result branch in
     * onActivityResult.
     */
    public static final int DELIVER_REQUEST_CODE = 200;

    public static final String TAG = "TradeDeliverGoodsActivity";

    @BindView(R.id.lable_trade_details)
    LableBarView lableTradeDetails;
    @BindView(R.id.tv_trade_order_num)
    TextView tvTradeOrderNum;
    @BindView(R.id.tv_trade_buyer_name)
    TextView tvTradeBuyerName;
    @BindView(R.id.tv_trade_delivery_address)
    TextView tvTradeDeliveryAddress;
    @BindView(R.id.tv_trad_price)
    TextView tvTradPrice;
    @BindView(R.id.lable_trade_logistics_name)
    LableBarView lableTradeLogisticsName;
    @BindView(R.id.et_trade_logistics_number)
    AppCompatEditText etTradeLogisticsNumber;

    /**
     * Order id from the intent, used to build the presenter and to open trade details.
     */
    private int objectId;
    /**
     * Last company name returned by the picker; getLogisticsName reads the label text rather than
     * this field.
     */
    private String logistics_name;

    @Override
    protected ITradeDeliverGoodsPresenter getPresenter() {
        return new TradeDeliverGoodsPresenter(objectId, this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_trade_deliver_goods;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.deliver_goods;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        objectId = getIntent().getIntExtra(OBJECT_ID, -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the previously shown
        // company on the label.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DELIVER_REQUEST_CODE:
                    logistics_name = data.getStringExtra(LogisticsListActivity.LOGISTICS_NAME);
                    // This subtitle text is what getLogisticsName later returns, so writing it
                    // here is how the choice becomes the delivery input.
                    lableTradeLogisticsName.getTvSubtitle().setText(logistics_name);
                    LogUtil.d(TAG, logistics_name);
                    break;
            }
        }
    }

    @Override
    public void setObjectid(int objectid) {
        // Prepending an empty string turns the int into text; TextView.setText with a bare int
        // would treat it as a string resource id.
        tvTradeOrderNum.setText("" + objectid);
    }

    @Override
    public void setBuyerName(String name) {
        // A null name leaves whatever text the view already shows; setAddress does the same for
        // addresses.
        if (name != null) {
            tvTradeBuyerName.setText(name);
        }
    }

    @Override
    public void setAddress(String address) {
        if (address != null) {
            tvTradeDeliveryAddress.setText(address);
        }
    }

    @Override
    public void setPrice(double price) {
        // The price text from StringUtil.getPriceByFormat, called with 2 as its second argument,
        // is prefixed with the full-width ￥ sign; char plus String concatenates to a String.
        tvTradPrice.setText('￥' + StringUtil.getPriceByFormat(price, 2));
    }

    @Override
    public String getLogisticsName() {
        // Both getters trim whitespace, so an input of only spaces comes back as an empty string.
        return lableTradeLogisticsName.getTvSubtitle().getText().toString().trim();
    }

    @Override
    public String getLogisticsNumber() {
        return etTradeLogisticsNumber.getText().toString().trim();
    }

    @Override
    public void onDeliverGoodsOK() {
        // The activity finishes in the dialog button callback, after the user acknowledges the
        // success message.
        DialogHelper.showMessageDialog(this, "提示", "发货成功！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    /**
     * Single handler for three views: the details label opens trade details for objectId, the
     * company label opens the picker for a result, and the button triggers delivery through the
     * presenter.
     */
    @OnClick({R.id.lable_trade_details, R.id.lable_trade_logistics_name, R.id.btn_trade_deliver_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lable_trade_details:
                navigator.toTradeDetails(this, objectId);
                break;
            case R.id.lable_trade_logistics_name:
                startActivityForResult(new Intent(this, LogisticsListActivity.class), DELIVER_REQUEST_CODE);
                break;
            case R.id.btn_trade_deliver_goods:
                mPresenter.deliverGoods();
                break;
        }
    }

}
