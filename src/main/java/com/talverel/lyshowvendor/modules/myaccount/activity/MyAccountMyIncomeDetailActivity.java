/*
 * Shows the details of one income record. The record's ID arrives as an int intent extra under
 * FUNDID, and initialize hands it to MyIncomeDetailInteractor. The callback then copies the
 * returned entity's fields into the seven bound TextViews. Without the extra, or when data comes
 * back empty or the result is not OK, the screen only shows a message; for a non-OK result it also
 * shows a retry view. There is no presenter or loading target, and the request is started once,
 * from initialize.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountMyIncomeDetailEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.MyIncomeDetailInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 我的账户(我的收入明细)
 */
public class MyAccountMyIncomeDetailActivity extends AbsBaseActivity {
    @BindView(R.id.tv_income_details_object_no)
    TextView tvIncomeDetailsObjectNo;//订单号
    @BindView(R.id.tv_income_details_order_id)
    TextView tvIncomeDetailsOrderId;//订单编号
    @BindView(R.id.tv_income_details_pay_type)
    TextView tvIncomeDetailsPayType;//支付类型
    @BindView(R.id.tv_income_details_money)
    TextView tvIncomeDetailsMoney;//金额
    @BindView(R.id.tv_income_details_time)
    TextView tvIncomeDetailsTime;//时间
    @BindView(R.id.tv_income_details_situation)
    TextView tvIncomeDetailsSituation;//状态
    @BindView(R.id.tv_income_details_remark)
    TextView tvIncomeDetailsRemark;//备注

    /**
     * Intent extra key under which callers put the income record ID as an int, read back here with
     * getIntExtra.
     */
    public static final String FUNDID="fundid";

    /**
     * Holds -1 when the extra is absent, which initialize treats as no record to load.
     */
    private int fundid;//当前收入的ID

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_my_account_my_income_detail;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.income_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // -1 is the default, so a missing extra becomes -1 and takes the failure branch below.
        fundid=getIntent().getIntExtra(FUNDID,-1);
        if(fundid!=-1){
            MyIncomeDetailInteractor myIncomeDetailInteractor=new MyIncomeDetailInteractor(fundid, new Intetactor.Callback<ApiResponseEntity<MyAccountMyIncomeDetailEntity>>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity<MyAccountMyIncomeDetailEntity> response) {
                    // Only ResultCode.OK fills the views; every other result goes to the else
                    // branch with the server message.
                    if(response.getResult()== ConstantUtil.ResultCode.OK){
                        MyAccountMyIncomeDetailEntity entity= response.getData();
                        // An OK response can still carry no data, which is reported to the user
                        // instead of being dereferenced.
                        if(entity==null){
                            showMsg("没有获取到数据！");
                        }else{
                            double money=entity.getMoney();
                            String objectNo=entity.getObjectNo();
                            int orderId=entity.getOrderId();
                            String payType=entity.getPayType();
                            String time=entity.getTime();
                            String situation=entity.getSituation();
                            String remark=entity.getRemark();
                            // Money is set unconditionally in this branch, through
                            // StringUtil.getPriceByFormat with 2 as its second argument rather
                            // than as the raw double.
                            tvIncomeDetailsMoney.setText(StringUtil.getPriceByFormat(money,2));
                            // Text fields are set only when non-empty, so a blank value leaves
                            // whatever text the layout already shows.
                            if(!StringUtil.isEmpty(objectNo)){
                                tvIncomeDetailsObjectNo.setText(objectNo);
                            }
                            // orderId is a primitive int, so it is always written; concatenating
                            // with an empty string turns, for example, 1024 into "1024".
                            tvIncomeDetailsOrderId.setText(orderId+"");
                            if(!StringUtil.isEmpty(payType)){
                                tvIncomeDetailsPayType.setText(payType);
                            }
                            if(!StringUtil.isEmpty(time)){
                                tvIncomeDetailsTime.setText(time);
                            }
                            if(!StringUtil.isEmpty(situation)){
                                tvIncomeDetailsSituation.setText(situation);
                            }
                            if(!StringUtil.isEmpty(remark)){
                                tvIncomeDetailsRemark.setText(remark);
                            }
                        }
                    }else{
                        showMsg(response.getMessage());
                        showRetry(null);
                    }
                }
            });
            // The network request starts only here, and its result arrives in onComplete above.
            myIncomeDetailInteractor.execute();
        }else{
            showMsg("获取收入详情失败！");
        }

    }
}
