/*
 * Login screen with two routes to the same finish. Mobile and password go through
 * UserLoginInteractor, while the WeChat button runs ShareSDK authorization and passes the returned
 * unionid to WxLoginInteractor. Either OK result hands the user to the static loginComplete, which
 * WxBindActivity also calls. The activity is its own PlatformActionListener, so the authorization
 * result arrives in onComplete, onError or onCancel, and each of them hides the progress shown by
 * wxAuthorize. The register and forgotten-password links only navigate away.
 */
package com.talverel.lyshowvendor.modules.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.SaveUserInfoInteractor;
import com.talverel.lyshowvendor.interactor.user.UserLoginInteractor;
import com.talverel.lyshowvendor.interactor.user.WxLoginInteractor;
import com.talverel.lyshowvendor.modules.common.ActivitysManager;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.navigation.Navigator;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.HashMap;

/**
 * 登录: mobile and password, or WeChat (an unbound WeChat account goes on to WxBindActivity).
 */
public class LoginActivity extends AbsBaseActivity implements PlatformActionListener {

    @BindView(R.id.et_login_mobile)
    EditText etLoginMobile;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_login;
    }

    @Override
    protected int getWindowTitleResID() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    /**
     * One handler serves all four clickables. The view id selects login, navigation to register or
     * find-password, or WeChat authorization, and unknown ids do nothing.
     */
    @OnClick({R.id.btn_login, R.id.tv_login_register, R.id.tv_login_find_password, R.id.btn_login_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_register:
                navigator.toUserRegister(this);
                break;
            case R.id.tv_login_find_password:
                navigator.toFindPassword(this);
                break;
            case R.id.btn_login_wx:
                wxAuthorize();
                break;
            default:
                break;
        }
    }

    private void login() {
        String mobile = etLoginMobile.getText().toString().trim();
        String password = etLoginPassword.getText().toString().trim();
        if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(password)) {
            showMsg("请输入手机号和密码");
            return;
        }

        showProgress("登录中...");
        UserLoginInteractor userLoginInteractor = new UserLoginInteractor(mobile, password, getFilesDir(),
                new Intetactor.Callback<ApiResponseEntity<UserEntity>>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity<UserEntity> apiResponseEntity) {
                        hideProgress();
                        if (apiResponseEntity == null) {
                            return;
                        }
                        // Only an OK result moves on. Any other result shows the server's message
                        // and keeps the screen open for another try, and a null response only
                        // hides the progress.
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            loginComplete(LoginActivity.this, navigator, apiResponseEntity.getData());
                        } else {
                            showMsg(apiResponseEntity.getMessage());
                        }
                    }
                });
        userLoginInteractor.execute();
    }

    /**
     * Saves the user, then opens home for an approved vendor (type 2; the login screens are
     * closed), or the vendor description, which leads on to certification, for any other type.
     * WxBindActivity ends its bind the same way.
     */
    public static void loginComplete(Activity activity, Navigator navigator, UserEntity userEntity) {
        // userEntity must be non-null, since its type is read next. The save is started before
        // navigating, and nothing here uses its result.
        new SaveUserInfoInteractor(userEntity).execute();

        if (userEntity.getType() == 2) {
            navigator.toHome(activity);
            // Closes this screen and any login screen below it (WxBindActivity sits on
            // LoginActivity), so back from home does not return to them.
            new ActivitysManager().finishAllActivity();
            activity.finish();
        } else {
            // No activity is finished for other types, so back from the vendor description returns
            // to the screen that called this.
            navigator.toVendorDes(activity);
        }
    }

    /**
     * 微信授权: the result arrives in onComplete / onError / onCancel.
     */
    private void wxAuthorize() {
        showProgress("请求中...");
        Platform plat = new Wechat(this);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        // showUser(null) requests the profile of the account being authorized, and onComplete then
        // reads it from platform.getDb().
        plat.showUser(null);
    }

    /**
     * Reads the profile from the platform's db rather than from the hashMap argument. The three
     * values travel on to wxLogin and, when needed, to the bind screen.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        hideProgress();
        // The unionid is the id the server binds (as MyAccountShopActivity does).
        String unionid = platform.getDb().get("unionid");
        String nickname = platform.getDb().get("nickname");
        String icon = platform.getDb().get("icon");
        wxLogin(unionid, nickname, icon);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // An authorization failure only shows a message, while a cancel hides the progress
        // silently.
        hideProgress();
        showMsg("微信授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        hideProgress();
    }

    /**
     * The parameters are final because the callback needs all three to open the bind screen.
     */
    private void wxLogin(final String unionid, final String nickname, final String icon) {
        showProgress("登录中...");
        WxLoginInteractor wxLoginInteractor = new WxLoginInteractor(unionid,
                new Intetactor.Callback<ApiResponseEntity<UserEntity>>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity<UserEntity> apiResponseEntity) {
                        hideProgress();
                        if (apiResponseEntity == null) {
                            return;
                        }
                        // Any result other than OK takes the bind path, and no server message is
                        // shown in that case.
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            loginComplete(LoginActivity.this, navigator, apiResponseEntity.getData());
                        } else {
                            // Not bound yet: bind this WeChat account to a mobile account.
                            navigator.toBindWx(LoginActivity.this, unionid, nickname, icon);
                        }
                    }
                });
        wxLoginInteractor.execute();
    }
}
