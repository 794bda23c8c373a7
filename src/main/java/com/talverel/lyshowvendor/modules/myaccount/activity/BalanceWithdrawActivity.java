/*
 * Screen that loads the vendor's withdrawal account when initialize runs and lets the user submit
 * an amount to withdraw. initialize attaches a watcher that enables the submit button only while
 * the amount field holds text, then runs WithdrawMoneyInteractor. Its callback shows either the
 * bank icon, card number and balance, or the server message with the empty box. Tapping submit
 * runs blanceWithdwaw, which parses the amount and sends it through WithdrawMoneyApplyInteractor.
 * The bind-card button opens the bind-card screen and closes this one.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountWithdrawMoneyEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.WithdrawMoneyApplyInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.WithdrawMoneyInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

public class BalanceWithdrawActivity extends AbsBaseActivity {

    @BindView(R.id.tv_blance_withdraw_bank_number)
    TextView tvBlanceWithdrawBankNumber;
    @BindView(R.id.tv_blance_withdraw_blance)
    TextView tvBlanceWithdrawBlance;
    @BindView(R.id.et_blance_withdraw_quota)
    EditText etBlanceWithdrawQuota;
    @BindView(R.id.blance_withdraw_enter)
    Button blanceWithdrawEnter;
    /**
     * Made visible only when the account query fails; it is a RelativeLayout, so it is bound with
     * that type.
     */
    @BindView(R.id.ll_blance_withdraw_empty_box)
    RelativeLayout llBlanceWithdrawEmptyBox;
    /**
     * Made visible only when the account query returns the OK result code.
     */
    @BindView(R.id.ll_blance_withdraw_has_box)
    LinearLayout llBlanceWithdrawHasBox;
    @BindView(R.id.btn_bind_card)
    Button btnBindCard;
    @BindView(R.id.bank_ico)
    ImageView bankIco;

    /**
     * No presenter is used; this screen calls its interactors directly from initialize and
     * blanceWithdwaw.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_blance_withdraw;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.blance_withdraw;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The submit button follows the raw field length: one or more characters enables it and an
        // empty field disables it, so text such as "." still enables it and is caught later by
        // parsing.
        etBlanceWithdrawQuota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etBlanceWithdrawQuota.getText().length() > 0) {
                    blanceWithdrawEnter.setEnabled(true);
                } else {
                    blanceWithdrawEnter.setEnabled(false);
                }
            }
        });
        // Only this callback changes the two boxes' visibility, and it only ever sets one of them
        // VISIBLE, so each box keeps its starting visibility until the query returns.
        WithdrawMoneyInteractor withdrawMoneyInteractor = new WithdrawMoneyInteractor(new Intetactor.Callback<ApiResponseEntity<MyAccountWithdrawMoneyEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<MyAccountWithdrawMoneyEntity> response) {
                if (response.getResult() == ConstantUtil.ResultCode.OK) {
                    MyAccountWithdrawMoneyEntity data = response.getData();
                    llBlanceWithdrawHasBox.setVisibility(View.VISIBLE);
                    String bankName = data.getBankName();
                    String bankNum = data.getBankNum();
                    double balance = data.getBalance();
                    //bankIco
                    if (!StringUtil.isEmpty(bankName)) {
                        if (bankName.equalsIgnoreCase("abc")) {
                            bankIco.setImageResource(R.drawable.abc);
                        } else if (bankName.equals("BOC")) {
                            bankIco.setImageResource(R.drawable.boc);
                        } else if (bankName.equals("BOCO")) {
                            bankIco.setImageResource(R.drawable.boco);
                        } else if (bankName.equals("CCB")) {
                            bankIco.setImageResource(R.drawable.ccb);
                        } else if (bankName.equals("CEB")) {
                            bankIco.setImageResource(R.drawable.ceb);
                        } else if (bankName.equals("CIB")) {
                            bankIco.setImageResource(R.drawable.cib);
                        } else if (bankName.equals("CMBC")) {
                            bankIco.setImageResource(R.drawable.cmbc);
                        } else if (bankName.equals("CMBCHINA")) {
                            bankIco.setImageResource(R.drawable.cmbchina);
                        } else if (bankName.equals("ECITIC")) {
                            bankIco.setImageResource(R.drawable.ecitic);
                        } else if (bankName.equals("GDB")) {
                            bankIco.setImageResource(R.drawable.gdb);
                        } else if (bankName.equals("ICBC")) {
                            bankIco.setImageResource(R.drawable.icbc);
                        } else if (bankName.equals("SPDB")) {
                            bankIco.setImageResource(R.drawable.spdb);
                        }
                    }
                    // An empty card number leaves the text view as it was.
                    if (!StringUtil.isEmpty(bankNum)) {
                        tvBlanceWithdrawBankNumber.setText(bankNum);
                    }
                    // The double is turned into text by concatenation, so a balance of 100.5 shows
                    // "100.5" and a balance of 100 shows "100.0".
                    tvBlanceWithdrawBlance.setText("" + balance);
                } else {
                    // On a non-OK result the server message is shown first, then the empty box is
                    // revealed.
                    showMsg(response.getMessage());
                    llBlanceWithdrawEmptyBox.setVisibility(View.VISIBLE);
                }
            }
        });
        // The query starts after the watcher is attached, and its result arrives only through the
        // callback above.
        withdrawMoneyInteractor.execute();
    }

    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.blance_withdraw_enter, R.id.btn_bind_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_card:
                // This screen is finished right after the bind-card screen is started, so it is
                // not kept underneath it.
                navigator.toBindBankCard(this);
                finish();
                break;
            case R.id.blance_withdraw_enter:  //提现
                blanceWithdwaw();
                break;
        }
    }

    /**
     * 提现操作
     */
    private void blanceWithdwaw() {
        // The amount sent is the trimmed text read as a double, e.g. " 12.50 " becomes 12.5. Text
        // that is no number, such as "." or only spaces, is not sent.
        String quotaText = etBlanceWithdrawQuota.getText().toString().trim();
        double quota;
        try {
            // parseDouble also accepts forms such as "1e3", which is read as 1000.0.
            quota = Double.parseDouble(quotaText);
        } catch (NumberFormatException e) {
            showMsg("请输入正确的提现金额");
            return;
        }
        // On success the dialog's button finishes this screen. On failure the dialog shows the
        // server message and leaves the screen open, so the amount can be changed and sent again.
        WithdrawMoneyApplyInteractor withdrawMoneyApplyInteractor = new WithdrawMoneyApplyInteractor(quota, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    DialogHelper.showMessageDialog(BalanceWithdrawActivity.this, "提示", "提现操作成功！", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finish() is called before dismiss(), so the screen closes together
                            // with its dialog.
                            finish();
                            dialog.dismiss();
                        }
                    });
                } else {
                    DialogHelper.showMessageDialog(BalanceWithdrawActivity.this, "提示", apiResponseEntity.getMessage(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        withdrawMoneyApplyInteractor.execute();
    }
}
