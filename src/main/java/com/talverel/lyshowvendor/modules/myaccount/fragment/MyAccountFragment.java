/*
 * Shows the account page header, made up of a logo, a name and an address, and turns taps on the
 * setting button, the logo and the label bars into calls on the host activity through
 * MyAccountListener. If the host does not implement it, or the fragment is detached, those taps do
 * nothing. The QR code bar is handled here instead: it writes a QR image for the stored user id to
 * a file, then shows that image in a dialog with the current name and address. MyAccountPresenter
 * fills the header through setUserLogo, setUserName and setUserAddress.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.myaccount.presenter.MyAccountPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountView;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.QrCodeUtil;
import com.talverel.lyshowvendor.utils.SharedUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.LableBarView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class MyAccountFragment extends AbsBaseFragment implements MyAccountView {
    @BindView(R.id.btn_my_account_setting) Button btnMyAccountSetting;
    @BindView(R.id.iv_my_account_logo) ImageView ivMyAccountLogo;
    @BindView(R.id.tv_my_account_name) TextView tvMyAccountName;
    @BindView(R.id.tv_my_account_address) TextView tvMyAccountAddress;
    @BindView(R.id.lb_my_account_my_bank_card) LableBarView lbMyAccountMyBankCard;
    @BindView(R.id.lb_my_account_money_manager) LableBarView lbMyAccountMoneyManager;
    @BindView(R.id.lb_my_account_my_message) LableBarView lbMyAccountMyMessage;
    @BindView(R.id.lb_my_account_qrcode) LableBarView lbMyAccountQrcode;
    @BindView(R.id.lb_my_account_password_manage) LableBarView lbMyAccountPasswordManage;

    @Override
    protected Presenter getPresenter() {
        return new MyAccountPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_my_account;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {

    }

    /**
     * Callbacks the host activity implements to handle navigation. Each helper checks the
     * activity's type before calling, so a host without this interface is not an error.
     */
    public interface MyAccountListener {
        void onSettingClick();

        void onMyaccountLogoClick();

        void onMoneyManagerClick();

        void onMyBankCardClick();

        void onPasswordManagrClick();

        void onRealNameAuthClick();

        void onMyMessageClick();
    }

    /**
     * Forwards only while attached. getActivity() returns null after the fragment is detached, and
     * the instanceof check skips hosts that do not implement MyAccountListener.
     */
    private void toSetting() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onSettingClick();
            }
        }
    }

    /**
     * One handler serves all bound views and dispatches on the view id. The QR code bar is the
     * only case handled inside this fragment rather than forwarded.
     */
    @OnClick({R.id.btn_my_account_setting, R.id.iv_my_account_logo, R.id.lb_my_account_money_manager, R.id.lb_my_account_my_bank_card, R.id.lb_my_account_my_message, R.id.lb_my_account_qrcode, R.id.lb_my_account_password_manage})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.btn_my_account_setting:
                toSetting();
                break;
            case R.id.iv_my_account_logo:
                toMyShop();
                break;
            case R.id.lb_my_account_money_manager:
                toMoneyManager();
                break;
            case R.id.lb_my_account_my_bank_card:
                toMyBankCard();
                break;
            case R.id.lb_my_account_my_message:
                toMyMessage();
                break;
            case R.id.lb_my_account_qrcode:
                showQrcode();
                break;
            case R.id.lb_my_account_password_manage:
                toPasswordManagr();
                break;
        }
    }

    private void toMyShop() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onMyaccountLogoClick();
            }
        }
    }

    private void showQrcode() {
        String savePath = ConstantUtil.FILE_PATH.qrImage();
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_qrcode, null);
        TextView tvShopName = (TextView) dialogView.findViewById(R.id.tv_dialog_shop_name);
        TextView tvShopAddress = (TextView) dialogView.findViewById(R.id.tv_dialog_shop_address);
        ImageView ivShopQrcode = (ImageView) dialogView.findViewById(R.id.tv_dialog_shop_qrcode);
        // Name and address are copied from the header views, so the dialog shows whatever the
        // presenter last set there, or the layout's own text if nothing was set.
        String shopname = tvMyAccountName.getText().toString().trim();
        tvShopName.setText(shopname);
        // The encoded text ends with the stored userId, or -1 when none is saved. The image is 170
        // dp square, converted to pixels for this screen, which matches the display size used
        // below.
        QrCodeUtil.createQRImage("https://shop.example/brand_detail?userId="+ SharedUtil.getInt("userId", -1), DensityUtil.dip2px(getContext(), 170), DensityUtil.dip2px(getContext(), 170), null, savePath);
        // NO_CACHE bypasses Picasso's memory cache. The same path is passed to createQRImage on
        // every open, so a cached bitmap could be stale.
        Picasso.with(getContext()).load("file://"+ ConstantUtil.FILE_PATH.IMAGE_PATH+savePath).memoryPolicy(MemoryPolicy.NO_CACHE).centerCrop().resize(DensityUtil.dip2px(getContext(), 170), DensityUtil.dip2px(getContext(), 170)).into(ivShopQrcode);
        String shopAddress = tvMyAccountAddress.getText().toString().trim();
        tvShopAddress.setText(shopAddress);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();
        alertDialog.show();
    }

    private void toPasswordManagr() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onPasswordManagrClick();
            }
        }
    }

    private void toRealNameAuth() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onRealNameAuthClick();
            }
        }
    }

    private void toMyMessage() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onMyMessageClick();
            }
        }
    }

    private void toMyBankCard() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onMyBankCardClick();
            }
        }
    }

    private void toMoneyManager() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(activity instanceof MyAccountListener) {
                ((MyAccountListener) activity).onMoneyManagerClick();
            }
        }
    }

    @Override
    public void setUserLogo(String url) {
        // An empty url leaves the current logo in place; otherwise the image is center-cropped to
        // 60 dp square.
        if(!StringUtil.isEmpty(url)) {
            Picasso.with(getContext()).load(url).centerCrop().resize(DensityUtil.dip2px(getContext(), 60), DensityUtil.dip2px(getContext(), 60)).into(ivMyAccountLogo);
        }
    }

    @Override
    public void setUserName(String name) {
        // An empty name keeps the text the view already has.
        if(!StringUtil.isEmpty(name)) {
            tvMyAccountName.setText(name);
        }
    }

    @Override
    public void setUserAddress(String address) {
        // The view is made visible only when an address arrives. Until then it keeps whatever
        // visibility the layout gives it.
        if(!StringUtil.isEmpty(address)) {
            tvMyAccountAddress.setVisibility(View.VISIBLE);
            tvMyAccountAddress.setText(address);
        }
    }
}
