/*
 * Shows the WeChat profile passed in the intent, then on a button press sends that id with the
 * typed mobile and password to WxBindInteractor. The answer is handled in the interactor's
 * callback: a success hands the returned user to LoginActivity.loginComplete, and other results
 * show the server's message. onClick sends the openid that initialize stored from the intent.
 */
package com.talverel.lyshowvendor.modules.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.WxBindInteractor;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;

/**
 * 微信绑定: binds the WeChat account (extras from Navigator.toBindWx) to a mobile account, then
 * ends like a login.
 */
public class WxBindActivity extends AbsBaseActivity {

    @BindView(R.id.iv_wx_bind_avatar)
    CircleImageView ivWxBindAvatar;
    @BindView(R.id.tv_wx_bind_name)
    TextView tvWxBindName;
    @BindView(R.id.et_wx_bind_mobile)
    EditText etWxBindMobile;
    @BindView(R.id.et_wx_bind_password)
    EditText etWxBindPassword;

    /**
     * The WeChat unionid, passed as the extra "userId".
     */
    private String openid;

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_wx_bind;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.user_title_wx_bind;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra, so openid is then passed to
        // WxBindInteractor as null.
        openid = getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("name");
        String userIco = getIntent().getStringExtra("userIco");

        tvWxBindName.setText(name);
        // The avatar is only loaded when a URL came in; otherwise the view is left as inflated.
        if (!StringUtil.isEmpty(userIco)) {
            Picasso.with(this).load(userIco).into(ivWxBindAvatar);
        }
    }

    @OnClick(R.id.btn_wx_bind)
    public void onClick() {
        String mobile = etWxBindMobile.getText().toString().trim();
        String password = etWxBindPassword.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and no request is
        // made.
        if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(password)) {
            showMsg("请输入手机号和密码");
            return;
        }

        showProgress("绑定中...");
        WxBindInteractor wxBindInteractor = new WxBindInteractor(openid, mobile, password,
                new Intetactor.Callback<ApiResponseEntity<UserEntity>>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity<UserEntity> apiResponseEntity) {
                        // Hidden before any check so the progress indicator closes on every
                        // outcome, including a null response, which shows no message.
                        hideProgress();
                        if (apiResponseEntity == null) {
                            return;
                        }
                        // Any result code other than OK, including a token error, is shown as the
                        // message text.
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            LoginActivity.loginComplete(WxBindActivity.this, navigator, apiResponseEntity.getData());
                        } else {
                            showMsg(apiResponseEntity.getMessage());
                        }
                    }
                });
        wxBindInteractor.execute();
    }
}
