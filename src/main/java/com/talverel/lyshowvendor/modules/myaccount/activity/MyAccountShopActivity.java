/*
 * Shows and edits a vendor's shop profile. On start it loads the shop record from the server and
 * fills the bound views with the logo, names, description, region, address and Wechat binding
 * state. Each clickable row goes through onClick to a dialog, picker or authorization step, and
 * every confirmed change is sent by its own interactor; a label changes only after the server
 * answers OK. The labels also hold the current state: the edit methods read them to skip unchanged
 * input and to fill the address fields that stay the same. The logo change runs as image
 * selection, then crop into a cache file, then upload, joined by onActivityResult and the shared
 * tmpFile field.
 */
package com.talverel.lyshowvendor.modules.myaccount.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountShopManageEntity;
import com.talverel.lyshowvendor.entity.UploadPicResultEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.ModifyAddrInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.ModifyIntroductionInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.ModifyNameInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.ModifyShopNameInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.MyAccountShopManageInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.ShopManageFileUploadInteractor;
import com.talverel.lyshowvendor.interactor.user.WxBandByLoginInteractor;
import com.talverel.lyshowvendor.interactor.user.WxUnbandInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Implements PlatformActionListener so that the Wechat authorization started in wxBand reports
 * back to this activity's onComplete, onError and onCancel.
 */
public class MyAccountShopActivity extends AbsBaseActivity implements PlatformActionListener {
    public static final String TAG = "MyAccountShopActivity";

    /**
     * Container returned by getLoadingTargetView, so the loading state shown in initialize covers
     * the shop form.
     */
    @BindView(R.id.ll_my_shop_container)
    LinearLayout llMyShopContainer;
    @BindView(R.id.iv_my_shop_logo)
    CircleImageView ivMyShopLogo;
    @BindView(R.id.tv_my_shop_name)
    TextView tvMyShopName;
    @BindView(R.id.tv_my_shop_brand_name)
    TextView tvMyShopBrandName;
    @BindView(R.id.tv_my_shop_des)
    TextView tvMyShopDes;
    @BindView(R.id.tv_my_shop_province)
    TextView tvMyShopProvince;
    @BindView(R.id.tv_my_shop_city)
    TextView tvMyShopCity;
    @BindView(R.id.tv_my_shop_area)
    TextView tvMyShopArea;
    @BindView(R.id.tv_my_shop_address)
    TextView tvMyShopAddress;
    @BindView(R.id.rl_my_account_shop_province_city_area)
    RelativeLayout rlMyAccountShopProvinceCityArea;
    @BindView(R.id.rl_my_account_shop_address)
    RelativeLayout rlMyAccountShopAddress;
    @BindView(R.id.tv_my_shop_wxBand_title)
    TextView tvMyShopWxBandTitle;
    @BindView(R.id.tv_my_shop_wxBandGo)
    TextView tvMyShopWxBandGo;
    @BindView(R.id.rl_my_account_shop_wxBand)
    RelativeLayout rlMyAccountShopWxBand;
    /**
     * Set by the initial load and changed by successful bind and unbind calls. On a click, 1 leads
     * to unWxBand and 2 leads to wxBand. Any other value, including the default 0 before the load
     * answers, makes the Wechat row do nothing.
     */
    private int wxBandStatus;
    private String userIcon = "";

    /**
     * Request code passed to the image selector; onActivityResult matches it to start cropping.
     */
    public static final int PHOTO_REQUEST_CODE = 200;      // 相册
    public static final int PHOTO_CUT_REQUEST_CODE = 300;      // 剪切

    private String picPath;

    /**
     * Crop destination created in beginCrop and read later by handleCrop and uploadPic; it is null
     * until the first crop starts and always holds the latest crop target.
     */
    private File tmpFile;

    @Override
    protected int getLayoutResID() {
        return R.layout.act_my_shop;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.shop_info;
    }

    /**
     * Returns null because every server call in this activity goes through an interactor built
     * inside the method that needs it.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return llMyShopContainer;
    }

    /**
     * showLoading is shown before the request, and the callback hides it first so both the OK and
     * the failure branch leave the loading state.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        showLoading();

        MyAccountShopManageInteractor myAccountShopManageInteractor = new MyAccountShopManageInteractor(
                new Intetactor.Callback<ApiResponseEntity<MyAccountShopManageEntity>>() {
                    @Override
                    public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountShopManageEntity> response) {
                        hideLoading();

                        // Only an OK result fills the form; any other result shows the retry view
                        // together with the server's message.
                        if (response.getResult() == ConstantUtil.ResultCode.OK) {
                            MyAccountShopManageEntity data = response.getData();
                            String logo = data.getLogo();
                            String shopName = data.getShopName();
                            String name = data.getName();
                            String introduction = data.getIntroduction();
                            String province = data.getProvince();
                            String city = data.getCity();
                            String area = data.getArea();
                            String addr = data.getAddr();
                            // Stored before the views are updated so that the click handler
                            // branches on the loaded state even if a field below is empty.
                            wxBandStatus = data.getWxBandStatus();

                            // Each field is written only when non-empty, so blank server values
                            // leave the layout's own text in place, and later edit dialogs start
                            // from that text.
                            if (!StringUtil.isEmpty(logo)) {
                                // The logo is cropped to a 70 dp square, converted to pixels with
                                // DensityUtil.dip2px; uploadPic uses the same size so both logo
                                // sources look alike.
                                Picasso.with(MyAccountShopActivity.this)
                                        .load(logo)
                                        .centerCrop()
                                        .resize(
                                                DensityUtil.dip2px(MyAccountShopActivity.this, 70),
                                                DensityUtil.dip2px(MyAccountShopActivity.this, 70)
                                        )
                                        .into(ivMyShopLogo);
                            }
                            if (!StringUtil.isEmpty(shopName)) {
                                tvMyShopName.setText(shopName);
                            }
                            if (!StringUtil.isEmpty(name)) {
                                tvMyShopBrandName.setText(name);
                            }
                            if (!StringUtil.isEmpty(introduction)) {
                                tvMyShopDes.setText(introduction);
                            }
                            if (!StringUtil.isEmpty(province)) {
                                tvMyShopProvince.setText(province);
                            }
                            if (!StringUtil.isEmpty(city)) {
                                tvMyShopCity.setText(city);
                            }
                            if (!StringUtil.isEmpty(area)) {
                                tvMyShopArea.setText(area);
                            }
                            if (!StringUtil.isEmpty(addr)) {
                                tvMyShopAddress.setText(addr);
                            }
                            // The texts and colors set here match those set by toBand for status 1
                            // and by unWxBand for status 2, so the row looks the same whether the
                            // state came from the load or from an action.
                            switch (wxBandStatus) {
                                case 1:
                                    tvMyShopWxBandTitle.setText("已绑定微信");
                                    tvMyShopWxBandGo.setText("解除绑定");
                                    tvMyShopWxBandGo.setTextColor(Color.parseColor("#01BCD4"));
                                    break;
                                case 2:
                                    tvMyShopWxBandTitle.setText("未绑定微信");
                                    tvMyShopWxBandGo.setText("点击绑定");
                                    tvMyShopWxBandGo.setTextColor(Color.parseColor("#ff5151"));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            showRetry(new OnRetryClickListener() {
                                @Override
                                public void onClick() {
                                    LogUtil.d(TAG, "showRetry.....");
                                }
                            });
                            // The server message is shown next to the retry view so the user sees
                            // why loading failed.
                            showMsg(response.getMessage());
                        }
                    }
                }
        );
        myAccountShopManageInteractor.execute();
    }

    /**
     * The trimmed label text serves as both the dialog's preset and the baseline for change
     * detection. The confirmed text is compared untrimmed, so baseline "A" and input "A " still
     * count as a change and get submitted.
     */
    private void modifyShopName() {
        final String shopName = tvMyShopName.getText().toString().trim();
        String title = "修改店铺名称";
        DialogHelper.showEditDialog(this, title, shopName,
                new DialogHelper.OnEditDialogListener() {
                    @Override
                    public void onConfirmClick(final String content) {
                        // Confirming the same text sends nothing and shows no progress.
                        if (!content.equals(shopName)) {
                            showProgress("正在提交修改...");
                            ModifyShopNameInteractor modifyShopNameInteractor = new ModifyShopNameInteractor(content,
                                    new Intetactor.Callback<ApiResponseEntity>() {
                                        @Override
                                        public void onComplete(Intetactor interactor, ApiResponseEntity response) {
                                            hideProgress();
                                            if (response.getResult() == ConstantUtil.ResultCode.OK) {
                                                showMsg("修改成功！");
                                                // The label is updated only on OK, so after a
                                                // failure it still shows the last value the server
                                                // accepted.
                                                tvMyShopName.setText(content);
                                            } else {
                                                showMsg("修改失败！");
                                            }
                                        }
                                    });
                            modifyShopNameInteractor.execute();
                        }
                    }
                });
    }

    /**
     * Butterknife routes clicks on these seven rows to this single handler.
     */
    @OnClick({R.id.rl_shop_logo, R.id.rl_my_shop_name,
            R.id.rl_my_shop_brand_name, R.id.rl_my_shop_de,
            R.id.rl_my_account_shop_province_city_area, R.id.rl_my_account_shop_address,
            R.id.rl_my_account_shop_wxBand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shop_logo:
                toSelectAvatar();
                break;
            case R.id.rl_my_shop_name:
                modifyShopName();
                break;
            case R.id.rl_my_shop_brand_name:
                modifyBrandName();
                break;
            case R.id.rl_my_shop_de:
                modifyShopDes();
                break;
            case R.id.rl_my_account_shop_province_city_area:
                modifyProvinceCityArea();
                break;
            case R.id.rl_my_account_shop_address:
                modifyShopAddress();
                break;
            case R.id.rl_my_account_shop_wxBand:
                // The Wechat row's action depends on the stored binding state, not on the label
                // text.
                switch (wxBandStatus) {
                    case 1:
                        unWxBand();
                        break;
                    case 2:
                        wxBand();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * 解绑微信
     */
    private void unWxBand() {
        // Unbinding starts as soon as the row is clicked, with no confirmation dialog. On OK the
        // row switches to the unbound look and the state becomes 2, so the next click binds again.
        WxUnbandInteractor wxUnbandInteractor = new WxUnbandInteractor(new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity response) {
                hideProgress();
                if (response.getResult() == ConstantUtil.ResultCode.OK) {
                    showMsg(response.getMessage());
                    tvMyShopWxBandTitle.setText("未绑定微信");
                    tvMyShopWxBandGo.setText("点击绑定");
                    tvMyShopWxBandGo.setTextColor(Color.parseColor("#ff5151"));
                    wxBandStatus = 2;
                } else {
                    showMsg(response.getMessage());
                }
            }
        });
        wxUnbandInteractor.execute();
    }

    /**
     * 微信绑定授权
     */
    private void wxBand() {
        // The progress dialog shown here is closed by whichever listener callback fires:
        // onComplete, onError or onCancel.
        showProgress("请求中...");
        Platform plat = new Wechat(this);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        // Requesting the user's info through the Wechat platform starts the authorization; the
        // result comes back through the PlatformActionListener methods below.
        plat.showUser(null);
    }

    /**
     * The unionid is read from the platform's stored data rather than from the returned map, then
     * sent to the server by toBand.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        hideProgress();
        String unionid = platform.getDb().get("unionid");
        toBand(unionid);
    }

    /**
     * On failure only the progress dialog is closed; the binding state and the row stay unchanged.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        hideProgress();
    }

    /**
     * Cancelling authorization likewise leaves wxBandStatus and the row as they were.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        hideProgress();
    }

    /**
     * Links the given unionid to the shop account. On OK the row switches to the bound look and
     * the state becomes 1, so the next click unbinds.
     */
    private void toBand(String unionid) {
        WxBandByLoginInteractor wxBandByLoginInteractor = new WxBandByLoginInteractor(unionid,
                new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor interactor, ApiResponseEntity response) {
                        hideProgress();

                        if (response.getResult() == ConstantUtil.ResultCode.OK) {
                            showMsg(response.getMessage());
                            tvMyShopWxBandTitle.setText("已绑定微信");
                            tvMyShopWxBandGo.setText("解除绑定");
                            tvMyShopWxBandGo.setTextColor(Color.parseColor("#01BCD4"));
                            wxBandStatus = 1;
                        } else {
                            showMsg(response.getMessage());
                        }
                    }
                });
        wxBandByLoginInteractor.execute();
    }

    /**
     * 修改省份，地区
     */
    private void modifyProvinceCityArea() {
        // The wheel dialog returns a province, city and area together. The request carries all
        // three plus the current address label, so the detailed address is resent unchanged.
        DialogHelper.showWheelDialog(this, "选择省市区", new DialogHelper.onWheelDialogListener() {
            @Override
            public void onSelected(final String province, final String city, final String area) {
                LogUtil.d(TAG, province + "------" + city + "------" + area);

                final String _province = tvMyShopProvince.getText().toString().trim();
                final String _city = tvMyShopCity.getText().toString().trim();
                final String _area = tvMyShopArea.getText().toString().trim();
                final String address = tvMyShopAddress.getText().toString().trim();

                // A submission is sent if any one of the three values differs. For example, if
                // only the city changes, the request is still sent with all three values and all
                // three labels are rewritten on OK.
                if (!province.equals(_province) || !city.equals(_city) || !area.equals(_area)) {
                    showProgress("修改提交中...");
                    ModifyAddrInteractor modifyAddrInteractor = new ModifyAddrInteractor(province, city, area, address,
                            new Intetactor.Callback<ApiResponseEntity>() {
                                @Override
                                public void onComplete(Intetactor interactor,
                                                       ApiResponseEntity response) {
                                    hideProgress();
                                    if (response.getResult() == ConstantUtil.ResultCode.OK) {
                                        tvMyShopProvince.setText(province);
                                        tvMyShopCity.setText(city);
                                        tvMyShopArea.setText(area);
                                        showMsg("修改省市区成功！");
                                    } else {
                                        showMsg(response.getMessage());
                                    }
                                }
                            });
                    modifyAddrInteractor.execute();
                }
            }
        });
    }

    /**
     * Drives the logo change in two steps. A selector result starts cropping, and a crop result
     * starts the upload. A crop error shows the crop library's message, while other non-OK results
     * such as a cancel are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:
                    beginCrop(data);
                    break;
                case Crop.REQUEST_CROP:
                    handleCrop();
                    break;
                default:
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first selected path is taken, and the crop output goes to a new cache file named after
     * the current time in milliseconds, so each crop writes a separate file. The output is limited
     * to 300 by 300 pixels at a 1:1 aspect ratio.
     */
    private void beginCrop(Intent data) {
        List<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        // A missing or empty selection ends the flow with no crop and no upload.
        if (path != null && path.size() >= 1) {
            String photoPath = path.get(0);

            Uri source = Uri.fromFile(new File(photoPath));
            tmpFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            Uri destination = Uri.fromFile(tmpFile);
            Crop.of(source, destination).withMaxSize(300, 300).withAspect(1, 1).start(this);
        }
    }

    /**
     * Uploads only when the crop produced a non-empty file; File.length() returns 0 for a missing
     * file, so a failed write is skipped too.
     */
    private void handleCrop() {
        if (tmpFile != null && tmpFile.length() > 0) {
            // 上传头像
            uploadPic();
        }
    }

    /**
     * Sends the cropped file's path. On OK the logo view is loaded from that local file at the
     * same 70 dp size as in initialize, and the response's UploadPicResultEntity data is not read.
     */
    private void uploadPic() {
        showProgress("上传图片中...");
        ShopManageFileUploadInteractor shopManageFileUploadInteractor = new ShopManageFileUploadInteractor(
                tmpFile.getAbsolutePath(),
                new Intetactor.Callback<ApiResponseEntity<UploadPicResultEntity>>() {
                    @Override
                    public void onComplete(Intetactor interactor, ApiResponseEntity<UploadPicResultEntity> response) {
                        hideProgress();
                        if (response.getResult() == ConstantUtil.ResultCode.OK) {
                            showMsg("修改头像成功！");

                            Picasso.with(MyAccountShopActivity.this)
                                    .load(new File(tmpFile.getAbsolutePath()))
                                    .centerCrop()
                                    .resize(
                                            DensityUtil.dip2px(MyAccountShopActivity.this, 70),
                                            DensityUtil.dip2px(MyAccountShopActivity.this, 70)
                                    )
                                    .into(ivMyShopLogo);
                        } else {
                            showMsg("修改头像失败！");
                        }
                    }
                });
        shopManageFileUploadInteractor.execute();
    }

    /**
     * 修改店铺地址
     */
    private void modifyShopAddress() {
        // Follows the same pattern as the region edit but the other way round: province, city and
        // area are read from their labels and resent unchanged with the new detailed address, and
        // only the address label is updated on OK.
        final String address = tvMyShopAddress.getText().toString().trim();
        DialogHelper.showEditDialog(this, "修改详细地址", tvMyShopAddress.getText().toString().trim(), new DialogHelper.OnEditDialogListener() {
            @Override
            public void onConfirmClick(final String content) {
                // An unchanged address sends nothing; the comparison uses the trimmed label text
                // against the dialog content as given.
                if (!address.equals(content)) {
                    final String province = tvMyShopProvince.getText().toString().trim();
                    final String city = tvMyShopCity.getText().toString().trim();
                    final String area = tvMyShopArea.getText().toString().trim();
                    showProgress("修改提交中...");
                    ModifyAddrInteractor modifyAddrInteractor = new ModifyAddrInteractor(province, city, area, content,
                            new Intetactor.Callback<ApiResponseEntity>() {
                                @Override
                                public void onComplete(Intetactor interactor,
                                                       ApiResponseEntity response) {
                                    hideProgress();
                                    if (response.getResult() == ConstantUtil.ResultCode.OK) {
                                        tvMyShopAddress.setText(content);
                                        showMsg("修改详细地址成功！");
                                    } else {
                                        showMsg(response.getMessage());
                                    }
                                }
                            });
                    modifyAddrInteractor.execute();
                }
            }
        });
    }

    /**
     * 选择头像
     */
    private void toSelectAvatar() {
        // single() makes the selector return at most one path, and the camera can be used as a
        // source.
        MultiImageSelector.create().single().showCamera(true).start(this, PHOTO_REQUEST_CODE);
    }

    /**
     * Same flow as modifyShopName, but for the shop introduction, sent by
     * ModifyIntroductionInteractor and shown in tvMyShopDes once the server answers OK.
     */
    private void modifyShopDes() {
        final String shopDes = tvMyShopDes.getText().toString().trim();
        String title = "修改店铺简介";
        DialogHelper.showEditDialog(this, title, shopDes,
                new DialogHelper.OnEditDialogListener() {
                    @Override
                    public void onConfirmClick(final String content) {
                        if (!content.equals(shopDes)) {
                            showProgress("正在提交修改...");
                            ModifyIntroductionInteractor modifyIntroductionInteractor = new ModifyIntroductionInteractor(content,
                                    new Intetactor.Callback<ApiResponseEntity>() {
                                        @Override
                                        public void onComplete(Intetactor interactor, ApiResponseEntity response) {
                                            hideProgress();
                                            if (response.getResult() == ConstantUtil.ResultCode.OK) {
                                                showMsg("修改成功！");
                                                tvMyShopDes.setText(content);
                                            } else {
                                                showMsg("修改失败！");
                                            }
                                        }
                                    });
                            modifyIntroductionInteractor.execute();
                        }
                    }
                });
    }

    /**
     * 店铺品牌名称
     */
    private void modifyBrandName() {
        // Same flow as modifyShopName, but for the brand name, sent by ModifyNameInteractor and
        // shown in tvMyShopBrandName once the server answers OK.
        final String shopBrandName = tvMyShopBrandName.getText().toString().trim();
        String title = "修改品牌名称";
        DialogHelper.showEditDialog(this, title, shopBrandName,
                new DialogHelper.OnEditDialogListener() {
                    @Override
                    public void onConfirmClick(final String content) {
                        if (!content.equals(shopBrandName)) {
                            showProgress("正在提交修改...");
                            ModifyNameInteractor modifyNameInteractor = new ModifyNameInteractor(content,
                                    new Intetactor.Callback<ApiResponseEntity>() {
                                        @Override
                                        public void onComplete(Intetactor interactor, ApiResponseEntity response) {
                                            hideProgress();
                                            if (response.getResult() == ConstantUtil.ResultCode.OK) {
                                                showMsg("修改成功！");
                                                tvMyShopBrandName.setText(content);
                                            } else {
                                                showMsg("修改失败！");
                                            }
                                        }
                                    });
                            modifyNameInteractor.execute();
                        }
                    }
                });
    }

}
