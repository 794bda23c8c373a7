/*
 * Form screen that collects the holder name, ID number, card number, branch name and bank, then
 * binds the bank card. The activity itself is the text watcher for all four text fields, so any
 * edit re-checks that each one is non-empty and enables or disables the next button. The bank is
 * picked on MyAccountBankNamesActivity, started for a result; its "bankNames" extra fills the
 * label's subtitle. Tapping next runs toBand, which checks the ID length and the bank choice
 * before sending all five values through BindBankInteractor.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.BindBankInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.LableBarView;

public class BindBankCardActivity extends AbsBaseActivity implements TextWatcher {
    /**
     * Request code used to start the bank picker and matched in onActivityResult to recognise its
     * result.
     */
    public static final int SELECT_BNAK_REQUEST_CODE = 500;
    @BindView(R.id.et_bind_bank_card_name)
    EditText etBindBankCardName;
    @BindView(R.id.et_bind_bank_card_id_card_number)
    EditText etBindBankCardIdCardNumber;
    @BindView(R.id.et_bind_bank_card_bank_number)
    EditText etBindBankCardBankNumber;
    @BindView(R.id.et_bind_bank_card_branch_name)
    EditText etBindBankCardBranchName;
    @BindView(R.id.btn_bind_bank_card_next)
    Button btnBindBankCardNext;
    @BindView(R.id.lab_bind_bank_name)
    LableBarView labBindBankName;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_bind_bank_card;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.bind_bank_card;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * One listener instance serves all four fields, because afterTextChanged re-reads every field
     * rather than only the edited one.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        etBindBankCardName.addTextChangedListener(this);
        etBindBankCardIdCardNumber.addTextChangedListener(this);
        etBindBankCardBankNumber.addTextChangedListener(this);
        etBindBankCardBranchName.addTextChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so a cancelled picker leaves the current bank text
        // unchanged, and an empty returned name does the same.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_BNAK_REQUEST_CODE:
                    String bankName = data.getStringExtra("bankNames");
                    if (!StringUtil.isEmpty(bankName)) {
                        labBindBankName.getTvSubtitle().setText(bankName);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.btn_bind_bank_card_next, R.id.lab_bind_bank_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lab_bind_bank_name:  //选择银行
                startActivityForResult(new Intent(this, MyAccountBankNamesActivity.class), SELECT_BNAK_REQUEST_CODE);
                break;
            case R.id.btn_bind_bank_card_next:  //下一步
                //绑定银行卡
                toBand();
                break;
        }
    }

    private void toBand() {
        String name = etBindBankCardName.getText().toString().trim();
        String nameNumer = etBindBankCardIdCardNumber.getText().toString().trim();
        String bankNumber = etBindBankCardBankNumber.getText().toString().trim();
        // The bank comes from the label's subtitle text, not from an input field. It holds
        // whatever onActivityResult last wrote there, or its starting text.
        String bankName = labBindBankName.getTvSubtitle().getText().toString().trim();
        String branchName = etBindBankCardBranchName.getText().toString().trim();
        // Only a minimum length of the trimmed ID is checked: 17 characters shows the message,
        // while 18 or more goes on to the bank check.
        if (nameNumer.length() < 18) {
            showMsg("身份证号码应该为18位！");
        } else if ("请选择银行".equals(bankName)) {
            showMsg("请选择银行！");
        } else {
            // Name, card number and branch name are sent trimmed. Beyond the non-empty gate in
            // afterTextChanged, they are not checked here.
            BindBankInteractor bindBankInteractor = new BindBankInteractor(name, nameNumer, bankNumber, bankName, branchName, new Intetactor.Callback<ApiResponseEntity>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                    if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                        // On success the dialog's button finishes the screen. On failure only the
                        // server message is shown and the filled-in form stays open.
                        DialogHelper.showMessageDialog(BindBankCardActivity.this, "提示", "绑定银行卡成功", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    } else {
                        showMsg(apiResponseEntity.getMessage());
                    }
                }
            });
            bindBankInteractor.execute();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All four text fields must hold at least one character. The bank choice is not part of
        // this check; toBand checks it on tap.
        if (etBindBankCardName.getText().length() > 0 && etBindBankCardIdCardNumber.getText().length() > 0 && etBindBankCardBankNumber.getText().length() > 0 && etBindBankCardBranchName.getText().length() > 0) {
            btnBindBankCardNext.setEnabled(true);
        } else {
            btnBindBankCardNext.setEnabled(false);
        }
    }
}
