/*
 * Lets the user change the account password. Both EditTexts report edits to this activity as a
 * TextWatcher, which keeps the confirm button enabled only while both fields hold text and shows
 * the eye button only while the new password has text. The eye button toggles masking of the new
 * password, and confirm sends the trimmed old and new passwords through EditPasswordInteractor. A
 * success dialog leads back out of the screen; a failure shows the server message and leaves the
 * inputs as they are.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.EditPasswordInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

/**
 * 我的账户(密码管理)
 */
public class MyAccountPasswordManagerActivity extends AbsBaseActivity implements TextWatcher {
    @BindView(R.id.et_pwd_manager_oldpassword)
    EditText etPwdManagerOldpassword;//原始密码
    @BindView(R.id.et_pwd_manager_newpassword)
    EditText etPwdManagerNewpassword;//最新密码
    @BindView(R.id.ibtn_pwd_manager_eye)
    ImageButton ibtnPwdManagerEye;//隐藏明文按钮
    @BindView(R.id.btn_pwd_manager_enter)
    Button btnPwdManagerEnter;//确认按钮
    /**
     * Starts true, matching a masked field; showPassword flips it on each eye click and picks the
     * next transformation from it.
     */
    private boolean pwdIsHide = true;//记录密码是否隐藏的flag





    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_password_manager;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.password_manager;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Both fields share this listener, so afterTextChanged rechecks both fields whichever one
        // changed.
        etPwdManagerOldpassword.addTextChangedListener(this);
        etPwdManagerNewpassword.addTextChangedListener(this);
    }

    @OnClick({R.id.ibtn_pwd_manager_eye, R.id.btn_pwd_manager_enter})
    public void onClick(View view) {
        // Both bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.ibtn_pwd_manager_eye:
                showPassword();
                break;
            case R.id.btn_pwd_manager_enter:
                updatePassword();
                break;
        }
    }

    /**
     * 提交新密码
     */
    private void updatePassword(){
        String oldPwd = etPwdManagerOldpassword.getText().toString().trim();
        String newPwd = etPwdManagerNewpassword.getText().toString().trim();
        // The interactor takes the new password first and the old one second, the reverse of the
        // read order above.
        EditPasswordInteractor editPasswordInteractor=new EditPasswordInteractor(newPwd, oldPwd, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                if(apiResponseEntity.getResult()== ConstantUtil.ResultCode.OK){
                    DialogHelper.showMessageDialog(MyAccountPasswordManagerActivity.this, "提示", "修改密码成功！", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving the screen waits for the click on the success dialog's
                            // button.
                            onBackPressed();
                        }
                    });
                }else{
                    showMsg(apiResponseEntity.getMessage());
                }
            }
        });
        editPasswordInteractor.execute();
    }


    /**
     * 明、暗文切换
     */
    private void showPassword() {
        // Only the new password field changes masking; the old password field keeps its layout
        // setting.
        if (pwdIsHide) {
            etPwdManagerNewpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ibtnPwdManagerEye.setImageResource(R.drawable.eyes_icon_drak);
            pwdIsHide = false;
        } else {
            etPwdManagerNewpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ibtnPwdManagerEye.setImageResource(R.drawable.eyes_icon_pre_drak);
            pwdIsHide = true;
        }
        // Moves the cursor to the end after the switch, so eight characters put it at position 8;
        // Editable extends Spannable, so this branch runs for an EditText.
        CharSequence text = etPwdManagerNewpassword.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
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
        // Lengths are taken from the untrimmed text, so the button is enabled as soon as each
        // field holds any character.
        if (etPwdManagerOldpassword.getText().length() > 0 && etPwdManagerNewpassword.getText().length() > 0) {
            btnPwdManagerEnter.setEnabled(true);
        } else {
            btnPwdManagerEnter.setEnabled(false);
        }

        // GONE for an empty new password takes the eye button out of the layout, not just out of
        // view.
        if (etPwdManagerNewpassword.getText().length() > 0) {
            ibtnPwdManagerEye.setVisibility(View.VISIBLE);
        } else {
            ibtnPwdManagerEye.setVisibility(View.GONE);
        }
    }
}
