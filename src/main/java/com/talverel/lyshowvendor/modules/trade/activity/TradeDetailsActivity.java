/*
 * Shows one order's details and the actions allowed for it. The order id comes from the launching
 * intent and is passed to TradeDetailsPresenter, which fills the screen through the
 * TradeDetailsView setters: header text fields, the goods list, footer totals and the buyer phone.
 * setStatus both labels the order and sets up the single bottom action button, and the button's
 * click handler switches on the same stored status to start shipping, open the price-change screen
 * or confirm deletion. A changed price comes back through onActivityResult and updates only the
 * shown total, while a successful delete closes the screen.
 */
package com.talverel.lyshowvendor.modules.trade.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.OrdersDetailsEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.trade.DeleteOrdersInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.trade.adapter.TradeDetailsGoodsListAdapter;
import com.talverel.lyshowvendor.modules.trade.presenter.TradeDetailsPresenter;
import com.talverel.lyshowvendor.modules.trade.view.TradeDetailsView;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.List;

/**
 * 订单详情
 */
public class TradeDetailsActivity extends AbsBaseActivity implements TradeDetailsView, View.OnClickListener {


    /**
     * Intent extra key for the order id; it is the same string as
     * TradeModifyPriceActivity.OBJECT_ID, so the id passed in showChangePrice is read there.
     */
    public static final String OBJECTID = "objectid";
    public static final String TAG = "TradeDetailsActivity";
    /**
     * Request code used when opening the price screen; onActivityResult matches it to pick up the
     * new price.
     */
    public static final int MODIFY_PRICE = 1000;
    @BindView(R.id.xrv_trade_details)
    XRecyclerView xrvTradeDetails;
    @BindView(R.id.btn_trade_details_handle)
    Button btnTradeDetailsHandle;
    @BindView(R.id.ll_trade_details_container)
    LinearLayout llTradeDetailsContainer;



    /**
     * Order id read from the intent, or -1 when the extra is absent; it feeds the presenter, the
     * price screen, shipping navigation and the delete request.
     */
    private int objectId;
    private TradeDetailsGoodsListAdapter tradeDetailsGoodsListAdapter;
    private TextView tvOrderNumber;
    private TextView tvSratus;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvTime;
    private TextView tvFreight;
    private TextView tvMoney;
    private Button btnSms;
    private Button btnPhone;
    /**
     * Last status given to setStatus; the handle button's onClick() switches on it, and while it
     * is still 0 a click does nothing.
     */
    private int status;
    /**
     * Buyer phone from setPhoneNumber; the SMS and call buttons do nothing while it is null or
     * empty.
     */
    private String phonenumber;

    @Override
    protected Presenter getPresenter() {
        // The presenter receives whatever order id objectId holds when the base class asks for it.
        return new TradeDetailsPresenter(objectId, this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_trade_details;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.trade_details;
    }

    @Override
    protected View getLoadingTargetView() {
        Log.d(TAG, "getLoadingTargetView() returned: " + llTradeDetailsContainer);
        return llTradeDetailsContainer;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KitKat), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        objectId = getIntent().getIntExtra(OBJECTID, -1);

        tradeDetailsGoodsListAdapter = new TradeDetailsGoodsListAdapter();
        xrvTradeDetails.setLayoutManager(new LinearLayoutManager(this));
        xrvTradeDetails.setAdapter(tradeDetailsGoodsListAdapter);

        // Header and footer are added to the XRecyclerView rather than the activity layout, so
        // they scroll together with the goods rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_trade_details_header, null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_trade_details_footer, null);
        xrvTradeDetails.addHeaderView(headerView);
        xrvTradeDetails.addFootView(footerView);

        // These views are looked up on the inflated header and footer because they belong to those
        // layouts, not to the activity's content layout.
        tvOrderNumber = (TextView) headerView.findViewById(R.id.tv_trade_details_order_number);
        tvSratus = (TextView) headerView.findViewById(R.id.tv_trade_details_status);
        tvName = (TextView) headerView.findViewById(R.id.tv_trade_details_buyer_name);
        tvPhone = (TextView) headerView.findViewById(R.id.tv_trade_details_buyer_phone);
        tvAddress = (TextView) headerView.findViewById(R.id.tv_trade_details_buyer_address);

        tvTime = (TextView) footerView.findViewById(R.id.tv_trade_details_order_time);
        tvFreight = (TextView) footerView.findViewById(R.id.tv_trade_details_freight);
        tvMoney = (TextView) footerView.findViewById(R.id.tv_trade_details_total_money);
        btnSms = (Button) footerView.findViewById(R.id.btn_trade_details_send_msg);
        btnPhone = (Button) footerView.findViewById(R.id.btn_trade_details_call);
        // The activity handles both footer buttons in onClick(View), while the bound handle button
        // goes to the no-argument onClick().
        btnSms.setOnClickListener(this);
        btnPhone.setOnClickListener(this);

    }

    @Override
    public void setObjectid(int objectid) {
        tvOrderNumber.setText("订单号：" + objectid);
    }

    @Override
    public void setStatus(int status) {
        // Statuses without a case, such as 4, set the label to empty and leave the button's text
        // and visibility as they were.
        String result = "";
        this.status = status;
        switch (status) {
            case 1:
                result = "待发货";
                btnTradeDetailsHandle.setText("立即发货");
                btnTradeDetailsHandle.setVisibility(View.VISIBLE);
                break;
            case 2:
                result = "待付款";
                btnTradeDetailsHandle.setText("修改价格");
                btnTradeDetailsHandle.setVisibility(View.VISIBLE);
                break;
            case 3:
                result = "待收货";
                btnTradeDetailsHandle.setVisibility(View.GONE);
                break;
            case 5:
                result = "完成";
                btnTradeDetailsHandle.setVisibility(View.GONE);
                break;
            case 6:
                result = "已取消";
                btnTradeDetailsHandle.setText("删除");
                btnTradeDetailsHandle.setVisibility(View.VISIBLE);
                break;
        }
        tvSratus.setText(result);
    }

    @Override
    public void setBuyerName(String name) {
        // Empty values skip the update, so the text from the layout stays; the other text setters
        // below follow the same rule.
        if (!StringUtil.isEmpty(name)) {
            tvName.setText(name);
        }
    }

    @Override
    public void setBuyerPhone(String phone) {
        if (!StringUtil.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
    }

    @Override
    public void setBuyerAddress(String address) {
        if (!StringUtil.isEmpty(address)) {
            tvAddress.setText(address);
        }
    }

    @Override
    public void setPlaceOrderTime(String time) {
        if (!StringUtil.isEmpty(time)) {
            tvTime.setText(time);
        }
    }

    @Override
    public void setFreight(String freight) {

        if (!StringUtil.isEmpty(freight)) {
            tvFreight.setText(freight);
        }
    }

    @Override
    public void setTotalMoney(String totalMoney) {
        if (!StringUtil.isEmpty(totalMoney)) {
            tvMoney.setText(totalMoney);
        }
    }

    @Override
    public void setGoodsList(List<OrdersDetailsEntity.ShopArrayBean> shopArrayBeen) {
        // A null list is ignored and the adapter keeps its current rows.
        if (shopArrayBeen != null) {
            tradeDetailsGoodsListAdapter.setDatas(shopArrayBeen);
        }
    }

    @Override
    public void setPhoneNumber(String phone) {
        // Only stored here; it is used when the footer SMS or call button is pressed.
        this.phonenumber = phone;
    }


    /**
     * Reached only when the handle button is visible: statuses 3 and 5 hide it, so only 1, 2 and 6
     * lead to an action.
     */
    @OnClick(R.id.btn_trade_details_handle)
    public void onClick() {
        switch (status) {
            case 1://发货
                showDeliverGoods();
                break;
            case 2://改价
                showChangePrice();
                break;
            case 6://删除
                showDelect();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_trade_details_send_msg:
                if (!StringUtil.isEmpty(phonenumber)) {
                    // Opens a messaging app addressed to the buyer with an empty body.
                    Uri uri = Uri.parse("smsto:" + phonenumber);
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                    sendIntent.putExtra("sms_body", "");
                    startActivity(sendIntent);
                }
                break;
            case R.id.btn_trade_details_call:
                if (!StringUtil.isEmpty(phonenumber)) {
                    // ACTION_CALL places the call directly instead of opening the dialer; Android
                    // allows this only with the CALL_PHONE permission.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phonenumber));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Deletion takes two dialogs: the user confirms, the request runs, and a null response shows a
     * failure toast, an OK result code shows a success dialog whose button finishes the activity,
     * and any other code shows the server's message.
     */
    private void showDelect() {
        DialogHelper.showConfirmDialog(this, "警告", "删除订单不可恢复，确定要删除？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeleteOrdersInteractor ordersInteractor = new DeleteOrdersInteractor(objectId, new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                        if (apiResponseEntity == null) {
                            showMsg("删除失败！");
                        } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            DialogHelper.showMessageDialog(TradeDetailsActivity.this, "提示", "删除成功！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        } else {
                            showMsg(apiResponseEntity.getMessage());
                        }
                    }
                });
                // The request starts here and its result arrives in the callback above.
                ordersInteractor.execute();
            }
        });
    }

    private void showChangePrice() {
        Intent intent = new Intent(this, TradeModifyPriceActivity.class);
        intent.putExtra(OBJECTID, objectId);
        // The price screen returns RESULT_OK with the entered price under TRADE_PRICE, which
        // onActivityResult applies.
        startActivityForResult(intent, MODIFY_PRICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is acted on, so leaving the price screen with back keeps the current
        // total.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case MODIFY_PRICE:
                    // The price is the trimmed text the user typed, and setTotalMoney ignores it
                    // when empty.
                    String price = data.getStringExtra(TradeModifyPriceActivity.TRADE_PRICE);
                    setTotalMoney(price);
                    break;
            }
        }
    }

    private void showDeliverGoods() {
        // navigator is inherited from AbsBaseActivity and opens the shipping screen for this order
        // id.
        navigator.toDeliverGoods(this, objectId);
    }

}
