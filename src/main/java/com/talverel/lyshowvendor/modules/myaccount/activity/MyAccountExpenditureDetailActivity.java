/*
 * Shows one expenditure record. It reads a fund id from the FUNDID extra. If the id is missing, it
 * only shows an error message. Otherwise it fetches the record with ExpenditureDetailInteractor
 * and copies its fields into the text views. The time row's title is chosen from the record's
 * status.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountExpenditureDetailEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.ExpenditureDetailInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 支出详情界面
 */

public class MyAccountExpenditureDetailActivity extends AbsBaseActivity {

    @BindView(R.id.tv_expenditure_detail_object_no)
    TextView tvExpenditureDetailObjectNo;//交易id
    @BindView(R.id.tv_expenditure_detail_bankNo)
    TextView tvExpenditureDetailBankNo;//银行卡号
    @BindView(R.id.tv_expenditure_detail_money)
    TextView tvExpenditureDetailMoney;//交易金额
    /**
     * Shows the record's situation text, filled only when the response supplies a non-empty value.
     */
    @BindView(R.id.tv_expenditure_detail_situation)
    TextView tvExpenditureDetailSituation;
    @BindView(R.id.tv_expenditure_detail_time)
    TextView tvExpenditureDetailTime;//时间
    @BindView(R.id.tv_expenditure_detail_remark)
    TextView tvExpenditureDetailRemark;//备注
    @BindView(R.id.tv_expenditure_detail_time_title)
    TextView tvExpenditureDetailTimeTitle;//时间类型标题
    /**
     * Intent extra key the caller uses to pass the fund id as an int.
     */
    public final static String FUNDID = "fundid";
    private int fundId;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_my_account_expenditure_detail;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.expenditure_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // -1 is the default for an absent extra. An id that really equals -1 is treated the same
        // way.
        fundId = getIntent().getIntExtra(FUNDID, -1);

        if (fundId == -1) {
            // No request is made in this case, so every view keeps its layout text.
            showMsg("获取支出详情失败！");

        } else {
            ExpenditureDetailInteractor expenditureDetailInteractor = new ExpenditureDetailInteractor(fundId, new Intetactor.Callback<ApiResponseEntity<MyAccountExpenditureDetailEntity>>() {
                @Override
                public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountExpenditureDetailEntity> response) {
                    if (response.getResult() == ConstantUtil.ResultCode.OK) {//获取成功
                        MyAccountExpenditureDetailEntity data = response.getData();
                        if (data == null) {
                            showMsg("没有获取到数据！");
                        } else {
                            String objectNo = data.getObjectNo();
                            String bankNum = data.getBankNum();
                            double money = data.getMoney();
                            String time = data.getTime();
                            String situation = data.getSituation();
                            String remark = data.getRemark();
                            int status = data.getStatus();

                            // Each string field is written only when non-empty, so null or empty
                            // values leave the layout's text in place.
                            if (!StringUtil.isEmpty(objectNo))
                                tvExpenditureDetailObjectNo.setText(objectNo);

                            if (!StringUtil.isEmpty(bankNum))
                                tvExpenditureDetailBankNo.setText(bankNum);

                            // Money is always written, even when it is 0, formatted by
                            // StringUtil.getPriceByFormat with 2 as its precision argument.
                            tvExpenditureDetailMoney.setText(StringUtil.getPriceByFormat(money, 2));

                            if (!StringUtil.isEmpty(time))
                                tvExpenditureDetailTime.setText(time);

                            if (!StringUtil.isEmpty(situation))
                                tvExpenditureDetailSituation.setText(situation);


                            String timeTitle = "";
                            //根据状态选择时间标题
                            switch (status) {
                                case 0:
                                    timeTitle = "申请时间";
                                    break;
                                case 1:
                                    timeTitle = "支出时间";
                                    break;
                                case 2:
                                    timeTitle = "操作时间";
                                    break;
                            }
                            tvExpenditureDetailTimeTitle.setText(timeTitle);

                            if (!StringUtil.isEmpty(remark))
                                tvExpenditureDetailRemark.setText(remark);


                        }
                    } else {
                        // A failed result shows only the server message and changes no views.
                        showMsg(response.getMessage());
                    }
                }
            });
            expenditureDetailInteractor.execute();
        }
    }
}
