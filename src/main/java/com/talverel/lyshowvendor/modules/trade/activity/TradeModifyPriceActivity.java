/*
 * Lets the seller change an order's price. The order id arrives in the intent,
 * TradeModifyPricePresenter fills the buyer name, order number and current price through the view
 * setters, and the modify button asks the presenter to apply the change, which reads the entered
 * value through getMofifyPrice. On success modifyPriceOk shows a message, and once it is dismissed
 * it returns RESULT_OK with the order id and the entered text, which TradeDetailsActivity uses to
 * update its total.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.trade.presenter.ITradeModifyPricePresenter;
import com.talverel.lyshowvendor.modules.trade.presenter.TradeModifyPricePresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeMofifyPriceView;
import com.talverel.lyshowvendor.utils.StringUtil;

//修改价格
public class TradeModifyPriceActivity extends AbsBaseActivity<ITradeModifyPricePresenter> implements TradeMofifyPriceView {


    public static final String OBJECT_ID = "objectid";
    /**
     * Result extra key for the new price, read by TradeDetailsActivity.onActivityResult.
     */
    public static final String TRADE_PRICE = "trade_price";

    @BindView(R.id.tv_trade_buyer_name)
    TextView tvTradeBuyerName;
    @BindView(R.id.tv_trade_modify_order_num)
    TextView tvTradeModifyOrderNum;
    @BindView(R.id.tv_trad_price)
    TextView tvTradPrice;
    @BindView(R.id.et_trade_modify_price)
    AppCompatEditText etTradeModifyPrice;
    @BindView(R.id.btn_trade_modify)
    Button btnTradeModify;

    private int objectId;


    @Override
    protected ITradeModifyPricePresenter getPresenter() {
        return new TradeModifyPricePresenter(objectId, this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_trade_modify_price;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.modify_price;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // -1 when the caller passed no order id.
        objectId = getIntent().getIntExtra(OBJECT_ID, -1);

    }

    @Override
    public void setObjectid(int objectid) {
        tvTradeModifyOrderNum.setText(objectid + "");
    }

    @Override
    public void setBuyerName(String name) {
        if (name != null) {
            tvTradeBuyerName.setText(name);
        }
    }

    @Override
    public void setPrice(double price) {
        // The presenter passes the price as a double; it is shown with a yuan sign and formatted
        // by StringUtil with 2 as the digit argument.
        tvTradPrice.setText("￥" + StringUtil.getPriceByFormat(price, 2));
    }

    @Override
    public String getMofifyPrice() {
        // Returns the trimmed input, which is an empty string when nothing was entered; the
        // presenter decides what to do with it.
        return etTradeModifyPrice.getText().toString().trim();
    }

    @Override
    public void modifyPriceOk() {
        DialogHelper.showMessageDialog(this, "提示", "修改价格成功！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.putExtra(OBJECT_ID, objectId);
                // The returned price is the raw text the user typed, not a formatted value.
                intent.putExtra(TRADE_PRICE, etTradeModifyPrice.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.lable_trade_details, R.id.btn_trade_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lable_trade_details://订单详情
                // The order-details label opens the details screen for the same order id.
                navigator.toTradeDetails(this, objectId);
                break;
            case R.id.btn_trade_modify:
                mPresenter.modifyPrice();
                break;
        }
    }

}
