/*
 * Registration screen with no presenter that follows the same pattern as the password reset. The
 * code button sends the mobile number to RegisterVcodeInteractor, and the register button sends
 * mobile, password and code to UserRegisterInteractor. Each request first checks its trimmed
 * inputs and shows a prompt instead of sending when one is blank. The data in the register result
 * is not read; only its message and result code are used.
 */
package com.talverel.lyshowvendor.modules.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.RegisterVcodeInteractor;
import com.talverel.lyshowvendor.interactor.user.UserRegisterInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 注册: an SMS code for the mobile, then mobile + password + code; success goes back to login.
 */
public class UserRegisterActivity extends AbsBaseActivity {

    @BindView(R.id.et_register_mobile)
    EditText etRegisterMobile;
    @BindView(R.id.et_register_vcode)
    EditText etRegisterVcode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_register;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.user_title_register;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    /**
     * Shared handler for both buttons. The clicked view's id chooses the request, and other ids
     * are ignored.
     */
    @OnClick({R.id.btn_register_vcode, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_vcode:
                getVcode();
                break;
            case R.id.btn_register:
                register();
                break;
            default:
                break;
        }
    }

    private void getVcode() {
        // Only the mobile number is needed for the code. Input made of spaces alone is trimmed to
        // empty and stopped with a prompt.
        String mobile = etRegisterMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showMsg("请输入手机号");
            return;
        }

        // The code request shows no progress. The server's message is shown whether or not the
        // send succeeded, and a null response shows nothing.
        RegisterVcodeInteractor registerVcodeInteractor = new RegisterVcodeInteractor(mobile,
                new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                        if (apiResponseEntity != null) {
                            showMsg(apiResponseEntity.getMessage());
                        }
                    }
                });
        registerVcodeInteractor.execute();
    }

    private void register() {
        String mobile = etRegisterMobile.getText().toString().trim();
        String vcode = etRegisterVcode.getText().toString().trim();
        String password = etRegisterPassword.getText().toString().trim();
        if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(vcode) || StringUtil.isEmpty(password)) {
            showMsg("请输入手机号、验证码和密码");
            return;
        }

        showProgress("注册中...");
        // The constructor takes mobile, password, then vcode, which is not the order the fields
        // are read in. Keep that order when changing the call.
        UserRegisterInteractor userRegisterInteractor = new UserRegisterInteractor(mobile, password, vcode,
                new Intetactor.Callback<ApiResponseEntity<UserRegisterResultEntity>>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity<UserRegisterResultEntity> apiResponseEntity) {
                        // Hidden before the null check, so the progress always closes, even when
                        // the response is null.
                        hideProgress();
                        if (apiResponseEntity == null) {
                            return;
                        }
                        // The message is shown for failures too. Only an OK result closes the
                        // screen; otherwise the inputs stay in place for another try.
                        showMsg(apiResponseEntity.getMessage());
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            // Back to login, where the new account signs in.
                            finish();
                        }
                    }
                });
        userRegisterInteractor.execute();
    }
}
