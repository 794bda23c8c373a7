/*
 * Shows one customer's details and lets the user change the avatar, group, province/city/area,
 * address and remark, or delete the customer. The presenter fills the screen through the
 * CustomerDetailsView setters and stores the group names used by the group picker. The customer id
 * is read from the launching intent, saved across recreation, and passed with every edit. Group
 * moves, remark edits and deletion go through the presenter, while avatar and address changes
 * build interactors here and update the views only after the server answers OK. The avatar change
 * is a chain: image picker result, then crop into a cache file held in tmpFile, then upload of
 * that file.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.ModifyCustomerAddrInteractor;
import com.talverel.lyshowvendor.interactor.customer.ModifyCustonerLogoInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.customer.presenter.CustomerDetailsPresenter;
import com.talverel.lyshowvendor.modules.customer.presenter.ICustomerDetailsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerDetailsView;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.talverel.lyshowvendor.widgets.LableBarView;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class CustomerDetailsActivity extends AbsBaseActivity<ICustomerDetailsPresenter> implements CustomerDetailsView {

    /**
     * 关于头像选择界面的值定义
     */
    public final static int PHOTO_REQUEST_CODE = 0x12c;
    public final static int SELECT_PHOTO_REQUEST_CODE = 0x1f4;

    /**
     * Filled by setGroupList; until it holds at least one name, tapping the group row does
     * nothing.
     */
    private String[] groupItmes;
    private int customerId;
    private String picPath = "";

    /**
     * Returned by getLoadingTargetView as the view the base activity uses as its loading target.
     */
    @BindView(R.id.customer_details_container)
    LinearLayout customerDetailsContainer;

    @BindView(R.id.ci_customer_details_logo)
    CircleImageView ciCustomerDetailsLogo;
    @BindView(R.id.tv_customer_details_username)
    TextView tvCustomerDetailsUsername;
    @BindView(R.id.tv_customer_details_phone)
    TextView tvCustomerDetailsPhone;
    @BindView(R.id.lab_customer_details_group)
    LableBarView labCustomerDetailsGroup;
    @BindView(R.id.lab_customer_details_address)
    LableBarView labCustomerDetailsAddress;

    @BindView(R.id.lab_customer_details_remask)
    LableBarView labCustomerDetailsRemask;

    @BindView(R.id.btrn_customer_details_delect)
    Button btrnCustomerDetailsDelect;

    @BindView(R.id.tv_customer_details_province)
    TextView tvCustomerDetailsProvince;
    @BindView(R.id.tv_customer_details_city)
    TextView tvCustomerDetailsCity;
    @BindView(R.id.tv_customer_details_area)
    TextView tvCustomerDetailsArea;

    @Override
    protected ICustomerDetailsPresenter getPresenter() {
        // Falls back to -1 when the intent carries no "customerId" extra. The same value goes to
        // the presenter's constructor and stays in the field for the later edit calls.
        customerId = getIntent().getIntExtra("customerId", -1);
        return new CustomerDetailsPresenter(this, customerId);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_customer_details;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.customer_info;
    }

    @Override
    protected View getLoadingTargetView() {
        return customerDetailsContainer;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // On recreation, restores the field from the value written in onSaveInstanceState; the
        // presenter keeps the id it was built with.
        if (savedInstanceState != null) {
            customerId = savedInstanceState.getInt("customerId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setGroupList(String[] itmes) {
        groupItmes = itmes;
    }

    @Override
    public void setUserAvatar(String url) {
        // Like most setters here, an empty or null value is skipped, so the view keeps what it
        // already shows. The avatar is loaded into a 70dp square, converted to pixels through
        // DensityUtil.dip2px.
        if (!StringUtil.isEmpty(url)) {
            //设置头像
            Picasso.with(this).load(url).resize(DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 70)).into(ciCustomerDetailsLogo);
        }
    }

    @Override
    public void setUserName(String name) {
        if (!StringUtil.isEmpty(name)) {
            tvCustomerDetailsUsername.setText(name);
        }
    }

    @Override
    public void setPhone(String phone) {
        if (!StringUtil.isEmpty(phone)) {
            tvCustomerDetailsPhone.setText(phone);
        }
    }

    @Override
    public void setGroup(String group) {
        if (!StringUtil.isEmpty(group)) {
            labCustomerDetailsGroup.getTvSubtitle().setText(group);
        }
    }

    @Override
    public void setAddress(String address) {
        if (!StringUtil.isEmpty(address)) {
            labCustomerDetailsAddress.getTvSubtitle().setText(address);
        }
    }

    @Override
    public void setRemark(String remark) {
        // Unlike the other setters, only null is skipped, so an empty remark clears the subtitle.
        if (remark != null) {
            labCustomerDetailsRemask.getTvSubtitle().setText(remark);
        }
    }

    @Override
    public void onDeleteCustomerOk() {
        // The dialog's button calls onBackPressed, so the screen closes once the user acknowledges
        // the deletion.
        DialogHelper.showMessageDialog(this, "提示", "删除成功！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setProvince(String province) {
        if (!StringUtil.isEmpty(province)) {
            tvCustomerDetailsProvince.setText(province);
        }
    }

    @Override
    public void setCity(String city) {
        if (!StringUtil.isEmpty(city)) {
            tvCustomerDetailsCity.setText(city);
        }
    }

    @Override
    public void setArea(String area) {
        if (!StringUtil.isEmpty(area)) {
            tvCustomerDetailsArea.setText(area);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written here so initialize can read it back when the activity is recreated.
        outState.putInt("customerId", customerId);
    }

    @OnClick({R.id.rl_customer_details_logo, R.id.lab_customer_details_group, R.id.rl_customer_details_province_city_area, R.id.lab_customer_details_address, R.id.lab_customer_details_remask, R.id.btrn_customer_details_delect, 2131558601})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_customer_details_logo://选择头像
                toSelectPic();
                break;
            case R.id.lab_customer_details_group://更改分组
                showModifyGroup();
                break;
            case R.id.rl_customer_details_province_city_area://修改省市区
                showModifyPca();
                break;
            case R.id.lab_customer_details_address://更改地址
                showModifyAddress();
                break;
            case R.id.lab_customer_details_remask://更改备注
                // The trimmed remark currently shown becomes the baseline that showModifyRemark
                // compares the edited text against.
                showModifyRemark(labCustomerDetailsRemask.getTvSubtitle().getText().toString().trim());
                break;
            case R.id.btrn_customer_details_delect://删除客户
                showDeleteCustomer();
                break;
        }
    }

    /**
     * 进行头像选择
     */
    private void toSelectPic() {
        // Single-image picker with a camera option; its result comes back to onActivityResult
        // under PHOTO_REQUEST_CODE.
        MultiImageSelector.create().single().showCamera(true).start(this, PHOTO_REQUEST_CODE);
    }

    /**
     * 获取相册及裁剪的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled picker or crop, are ignored. A
        // picker result starts the crop, and a crop result (Crop.REQUEST_CROP) starts the upload,
        // so the two steps must come back in that order.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:
                    beginCrop(data);
                    break;
                case Crop.REQUEST_CROP:
                    handleCrop();
                    break;
            }
        }
    }

    private void beginCrop(Intent data) {
        // The picker returns its selected paths under "select_result"; only the first is used, and
        // an empty or missing list starts no crop.
        List<String> path = data.getStringArrayListExtra("select_result");
        if (path != null && path.size() >= 1) {
            String photoPath = path.get(0);
            Uri source = Uri.fromFile(new File(photoPath));
            // The crop output goes to a new file in the cache directory named by the current time
            // in milliseconds, so each crop writes a different file.
            tmpFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            Uri destination = Uri.fromFile(tmpFile);
            // The crop is limited to 300x300 with a 1:1 aspect. The crop screen reports back with
            // Crop.REQUEST_CROP.
            Crop.of(source, destination).withMaxSize(300, 300).withAspect(1, 1).start(this);
        }
    }

    private void handleCrop() {
        // A missing or zero-length file means the crop wrote no output, so nothing is uploaded.
        if (tmpFile != null && tmpFile.length() > 0) {
            updateLogo();
        }
    }

    /**
     * Static, so it is shared by every instance of this activity. beginCrop sets it, and
     * handleCrop and updateLogo read it.
     */
    private static File tmpFile;

    /**
     * 更新logo头像信息
     */
    private void updateLogo() {
        // When reached through handleCrop this branch is not taken, because handleCrop already
        // checked that the file exists.
        if (tmpFile == null) {
            showMsg("没有选择图片！");
        } else {
            // The progress shown here is hidden first in the callback, whatever the result.
            showProgress("上传图片中...");
            ModifyCustonerLogoInteractor modifyCustonerLogoInteractor = new ModifyCustonerLogoInteractor(customerId, tmpFile.getAbsolutePath(), new Intetactor.Callback<ApiResponseEntity<CustomerFileUploadResultEntity>>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity<CustomerFileUploadResultEntity> response) {
                    hideProgress();
                    // Only a result equal to ConstantUtil.ResultCode.OK counts as success; any
                    // other code shows the failure message.
                    if (response.getResult() == ConstantUtil.ResultCode.OK) {
                        showMsg("修改头像成功！");
                        // On success the cropped local file is shown directly in a 100dp
                        // centre-cropped square instead of reloading the avatar from a URL.
                        Picasso.with(CustomerDetailsActivity.this).load(new File(tmpFile.getAbsolutePath())).centerCrop().resize(DensityUtil.dip2px(CustomerDetailsActivity.this, 100), DensityUtil.dip2px(CustomerDetailsActivity.this, 100)).into(ciCustomerDetailsLogo);
                    } else {
                        showMsg("修改头像失败！");
                    }
                }
            });
            modifyCustonerLogoInteractor.execute();
        }
    }

    /**
     * 修改省市区
     */
    private void showModifyPca() {
        DialogHelper.showWheelDialog(this, "修改省市区", new DialogHelper.onWheelDialogListener() {
            @Override
            public void onSelected(final String province, final String city, final String area) {
                // The region currently shown is trimmed and compared with the wheel selection;
                // when all three match, no request is sent.
                String _province = tvCustomerDetailsProvince.getText().toString().trim();
                String _city = tvCustomerDetailsCity.getText().toString().trim();
                String _area = tvCustomerDetailsArea.getText().toString().trim();
                // The interactor takes a full address, so the detailed address currently shown is
                // sent unchanged alongside the new region.
                String address = labCustomerDetailsAddress.getTvSubtitle().getText().toString().trim();
                if (_province.equals(province) && _city.equals(city) && _area.equals(area)) {
                    //没有修改，直接返回
                    return;
                } else {
                    //提交服务器修改，刷新界面
                    ModifyCustomerAddrInteractor modifyCustomerAddrInteractor = new ModifyCustomerAddrInteractor(customerId, province, city, area, address, new Intetactor.Callback<ApiResponseEntity>() {
                        @Override
                        public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                            // The three region views change only after the server answers OK; on
                            // failure they keep the old values.
                            if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                                showMsg("修改省市区成功！");
                                tvCustomerDetailsProvince.setText(province);
                                tvCustomerDetailsCity.setText(city);
                                tvCustomerDetailsArea.setText(area);
                            } else {
                                showMsg("提交省市区修改失败！");
                            }
                        }
                    });
                    modifyCustomerAddrInteractor.execute();
                }
            }
        });
    }

    /**
     * 删除用户
     */
    private void showDeleteCustomer() {
        DialogHelper.showConfirmDialog(this, "警告", "删除后不可恢复，确定删除客户？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion runs only after the user confirms; the presenter receives the stored
                // customer id.
                mPresenter.deleteCustomer(customerId);
            }
        });
    }

    /**
     * 对话框对客户进行移动到分组
     */
    private void showModifyGroup() {
        if (groupItmes != null && groupItmes.length >= 1) {
            String group = labCustomerDetailsGroup.getTvSubtitle().getText().toString().trim();
            final AlertDialog alertDialog;
            // Preselects the current group's index, or 0 when the current group is not in the
            // list. The loop keeps the last match, so for items {A, B, A} with current group A,
            // checkedItem is 2.
            int checkedItem = 0;
            for (int i = 0; i < groupItmes.length; i++) {
                if (group.equals(groupItmes[i])) {
                    checkedItem = i;
                }
            }
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle("请选择要移动到的分组：")
                    .setSingleChoiceItems(groupItmes, checkedItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping an item moves the customer at once and closes the dialog.
                            // There is no confirm step, and picking the already-selected group
                            // still calls moveGroup.
                            String groupItme = groupItmes[which];
                            mPresenter.moveGroup(customerId, groupItme);
                            dialog.dismiss();
                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    /**
     * 修改用户备注
     */
    private void showModifyRemark(final String remark) {
        DialogHelper.showEditDialog(this, "修改备注", remark, new DialogHelper.OnEditDialogListener() {

            @Override
            public void onConfirmClick(String content) {
                // The baseline was trimmed but the dialog content is compared as given; only a
                // different value is sent to the presenter.
                if (remark.equals(content)) {
                    //内容相同，不做处理
                } else {
                    //内容不同，提交修改
                    mPresenter.modifyRemark(customerId, content);
                }
            }

        });
    }

    /**
     * 修改详细地址
     */
    private void showModifyAddress() {
        final String address = labCustomerDetailsAddress.getTvSubtitle().getText().toString().trim();
        DialogHelper.showEditDialog(this, "修改详细地址", address, new DialogHelper.OnEditDialogListener() {
            @Override
            public void onConfirmClick(final String content) {
                // When the text is unchanged no request is sent. Otherwise the region shown on
                // screen is sent unchanged together with the new address, because the same
                // interactor updates the whole address.
                if (address.equals(content)) {
                    //内容不变，不发送提交
                } else {
                    //内容不同，发送提交，提交完毕后，刷新布局
                    String _province = tvCustomerDetailsProvince.getText().toString().trim();
                    String _city = tvCustomerDetailsCity.getText().toString().trim();
                    String _area = tvCustomerDetailsArea.getText().toString().trim();
                    ModifyCustomerAddrInteractor modifyCustomerAddrInteractor = new ModifyCustomerAddrInteractor(customerId, _province, _city, _area, content, new Intetactor.Callback<ApiResponseEntity>() {
                        @Override
                        public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                            if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                                showMsg("修改详细地址成功！");
                                // The new address is shown only after the server answers OK.
                                labCustomerDetailsAddress.getTvSubtitle().setText(content);
                            } else {
                                showMsg("修改详细地址失败！");
                            }
                        }
                    });
                    modifyCustomerAddrInteractor.execute();
                }
            }
        });
    }


}
