/*
 * Two-step password reset screen with no presenter. The code button sends only the mobile number
 * to FindPasswordVcodeInteractor, and the reset button sends mobile, new password and code to
 * FindPasswordInteractor. Both read the same mobile field, so the number can be changed between
 * the two requests, and nothing here ties them together. Results come back through Intetactor
 * callbacks, and only an OK result on the reset closes the screen.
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
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.FindPasswordVcodeInteractor;
import com.talverel.lyshowvendor.interactor.user.FindPasswordInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 找回密码: an SMS code for the mobile, then mobile + new password + code; success goes back to
 * login.
 */
public class FindPasswordActivity extends AbsBaseActivity {

    /**
     * The ButterKnife binding fills these fields and its unbind() nulls them, so they are usable
     * only between the two.
     */
    @BindView(R.id.et_find_password_mobile)
    EditText etFindPasswordMobile;
    @BindView(R.id.et_find_password_vcode)
    EditText etFindPasswordVcode;
    @BindView(R.id.et_find_password_password)
    EditText etFindPasswordPassword;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_find_password;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.user_title_find_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    /**
     * Both buttons share this handler. The id of the clicked view picks the action, and any other
     * id is ignored.
     */
    @OnClick({R.id.btn_find_password_vcode, R.id.btn_find_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_find_password_vcode:
                getVcode();
                break;
            case R.id.btn_find_password:
                findPassword();
                break;
            default:
                break;
        }
    }

    private void getVcode() {
        // Input is trimmed first, so a field holding only spaces counts as empty and stops here
        // with a prompt.
        String mobile = etFindPasswordMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showMsg("请输入手机号");
            return;
        }

        // The code request shows no progress. The callback shows the server's message for success
        // and failure alike, and a null response shows nothing.
        FindPasswordVcodeInteractor findPasswordVcodeInteractor = new FindPasswordVcodeInteractor(mobile,
                new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                        if (apiResponseEntity != null) {
                            showMsg(apiResponseEntity.getMessage());
                        }
                    }
                });
        findPasswordVcodeInteractor.execute();
    }

    private void findPassword() {
        String mobile = etFindPasswordMobile.getText().toString().trim();
        String vcode = etFindPasswordVcode.getText().toString().trim();
        String password = etFindPasswordPassword.getText().toString().trim();
        if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(vcode) || StringUtil.isEmpty(password)) {
            showMsg("请输入手机号、验证码和新密码");
            return;
        }

        showProgress("提交中...");
        // The constructor order is mobile, password, vcode, which is not the order the fields are
        // read in. Swapping the last two strings would send the code as the password.
        FindPasswordInteractor findPasswordInteractor = new FindPasswordInteractor(mobile, password, vcode,
                new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                        // Progress is hidden before the null check, so it is dismissed on every
                        // completion, including a null response.
                        hideProgress();
                        if (apiResponseEntity == null) {
                            return;
                        }
                        showMsg(apiResponseEntity.getMessage());
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            // Back to login, where the new password is used.
                            finish();
                        }
                    }
                });
        findPasswordInteractor.execute();
    }
}
