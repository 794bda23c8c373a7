/*
 * Screen for entering a new customer (name, mobile, group, province/city/area, address,
 * description and an avatar), with an option to prefill the name and mobile from a picked phone
 * contact. The contact picker, the image selector and the cropper are each started with
 * startActivityForResult, and onActivityResult routes every reply by its request code. A finished
 * crop triggers an avatar upload, and the URL the server returns is kept in headimgurl. Dialog
 * choices are held in fields or in the label subtitles, and the CustomerAddView getters expose
 * them. The save button hands off to the presenter, and showAddCustomerOk closes the screen once
 * the user confirms.
 */
package com.talverel.lyshowvendor.modules.customer.activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.UploadCustomerAvatarInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.customer.presenter.CustomerAddPresenter;
import com.talverel.lyshowvendor.modules.customer.presenter.ICustomerAddPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerAddView;
import com.talverel.lyshowvendor.utils.DensityUtil;
import com.talverel.lyshowvendor.widgets.CircleImageView;
import com.talverel.lyshowvendor.widgets.LableBarView;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class CustomerAddActivity extends AbsBaseActivity<ICustomerAddPresenter> implements CustomerAddView {

    public static final String TAG = "CustomerAddByCustom";
    
    /**
     * Value for the TYPE extra, not a request code; when it is passed, initialize opens the
     * contact picker at once.
     */
    public static final int ADD_CUSTOMER_BY_CONTACTS = 100;
    /**
     * Request codes must differ from each other and from Crop.REQUEST_CROP, because
     * onActivityResult switches on all of them.
     */
    public final static int CONTACTS_REQUEST_CODE = 200;// 联系人
    public static final int PHOTO_REQUEST_CODE = 300; // 图片
    public static final int PHOTO_CUT_REQUEST_CODE = 400; // 裁剪返回

    /**
     * Intent extra key read in initialize; when it is absent the value is -1, which opens no
     * picker.
     */
    public static final String TYPE = "type";

    @BindView(R.id.iv_customer_add_avatar)
    CircleImageView ivCustomerAddAvatar;
    @BindView(R.id.et_customer_add_username)
    AppCompatEditText etCustomerAddUsername;
    @BindView(R.id.et_customer_add_mobile)
    AppCompatEditText etCustomerAddMobile;
    @BindView(R.id.lable_customer_add_group)
    LableBarView lableCustomerAddGroup;
    @BindView(R.id.rl_customer_add_select_avatar)
    RelativeLayout rlCustomerAddSelectAvatar;
    @BindView(R.id.et_customer_add_address)
    AppCompatEditText etCustomerAddAddress;
    @BindView(R.id.et_customer_add_descr)
    AppCompatEditText etCustomerAddDescr;
    @BindView(R.id.btn_customer_add_save)
    Button btnCustomerAddSave;
    @BindView(R.id.lable_customer_province_city_area)
    LableBarView lableCustomerProvinceCityArea;


    private String[] groupItmes;
    /**
     * Destination of the current crop, created anew for each picked photo and read by handleCrop,
     * uploadPic and getAvatarFilePath.
     */
    private File tmpFile;
    private String picPath = "";
    /**
     * 所选的省市区
     */
    String province = "";
    String city = "";
    String area = "";
    /**
     * Server URL of the uploaded avatar; it stays empty until an upload answers OK, and getLogourl
     * returns it.
     */
    private String headimgurl="";

    @Override
    protected ICustomerAddPresenter getPresenter() {
        return new CustomerAddPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_customer_add_by_custom;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.customer_add_by_cusom;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Any value other than ADD_CUSTOMER_BY_CONTACTS, including the -1 default, leaves the form
        // empty for manual entry.
        int currentType = getIntent().getIntExtra(TYPE, -1);
        if (currentType == ADD_CUSTOMER_BY_CONTACTS) {
            toChooseContact();
        }


    }


    private void toChooseContact() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, CONTACTS_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here, so data is read only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CONTACTS_REQUEST_CODE:
                Uri contactData = data.getData();
                getContactInfo(contactData);
                break;
            case PHOTO_REQUEST_CODE:
                beginCrop(data);
                break;
            // Crop.start launches the cropper with this request code, so its reply to beginCrop
            // arrives here.
            case Crop.REQUEST_CROP:
                handleCrop();
                break;

            default:
                break;
        }
    }

    private void beginCrop(Intent data) {
        // The image selector returns its choices under this extra; in single mode only the first
        // path is used.
        List<String> path = data.getStringArrayListExtra("select_result");
        if (path != null && path.size() >= 1) {
            String photoPath = path.get(0);
            Uri source = Uri.fromFile(new File(photoPath));
            // A fresh cache file for each crop, named by the current time in milliseconds so
            // repeated crops do not overwrite one another.
            tmpFile=new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
            Uri dist = Uri.fromFile(tmpFile);
            // Square crop no larger than 300 by 300 pixels, written to tmpFile.
            Crop.of(source, dist).withMaxSize(300, 300).withAspect(1, 1).start(this);

        }
    }

    private void handleCrop() {

        // A missing or zero-length file means the cropper wrote nothing, so no upload is made.
        if (tmpFile != null && tmpFile.length() > 0L) {
            uploadPic();
        }
    }

    private void uploadPic() {
        if (tmpFile == null) {
            showMsg("没有选择图片");
        } else {
            // The progress shown here is hidden first thing in onComplete, whatever the result.
            showProgress("上传图片中...");

            UploadCustomerAvatarInteractor uploadCustomerAvatarInteractor = new UploadCustomerAvatarInteractor(tmpFile.getAbsolutePath(), new Intetactor.Callback<ApiResponseEntity<CustomerFileUploadResultEntity>>() {
                @Override
                public void onComplete(Intetactor interactor, ApiResponseEntity<CustomerFileUploadResultEntity> response) {
                    hideProgress();
                    if (response.getResult() == ConstantUtil.ResultCode.OK) {
                        showMsg("添加头像成功！");
                        // Only a success records the URL and shows the local cropped file as the
                        // avatar, resized to DensityUtil.dip2px(this, 100) on each side; a failure
                        // leaves headimgurl as it was.
                        headimgurl=response.getData().getHeadimgurl();
                        Picasso.with(CustomerAddActivity.this).load(new File(tmpFile.getAbsolutePath())).centerCrop().resize(DensityUtil.dip2px(CustomerAddActivity.this,100),DensityUtil.dip2px(CustomerAddActivity.this,100)).into(ivCustomerAddAvatar);

                    } else {
                        showMsg("添加头像失败！");
                    }
                }
            });
            uploadCustomerAvatarInteractor.execute();
            
        }
    }


    @Override
    public void setGroupList(String[] itmes) {
        groupItmes = itmes;
        // The first item becomes the shown group whenever at least one group is given.
        if (groupItmes != null && groupItmes.length >= 1) {
            lableCustomerAddGroup.getTvSubtitle().setText(itmes[0]);
        }
    }

    @Override
    public String getAvatarFilePath() {
        // Returns an empty string, never null, when no crop has been made.
        return tmpFile!=null?tmpFile.getAbsolutePath():"";
    }

    @Override
    public String getUserName() {
        return etCustomerAddUsername.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return etCustomerAddMobile.getText().toString().trim();
    }

    @Override
    public String getGroup() {
        // The group is read back from the label text that setGroupList and showGroupSelect write,
        // so the text shown is the value returned.
        return lableCustomerAddGroup.getTvSubtitle().getText().toString().trim();
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getArea() {
        return area;
    }

    @Override
    public String getAddress() {
        return etCustomerAddAddress.getText().toString().trim();
    }

    @Override
    public String getDescr() {
        return etCustomerAddDescr.getText().toString().trim();
    }


    @Override
    public void showAddCustomerOk() {
        DialogHelper.showMessageDialog(this, "提示", "添加客户成功!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The screen closes only after the user dismisses the success dialog.
                onBackPressed();
            }
        });
    }

    @Override
    public String getLogourl() {
        return headimgurl;
    }

    @OnClick({R.id.rl_customer_add_select_avatar, R.id.btn_customer_add_save, R.id.lable_customer_add_group, R.id.lable_customer_province_city_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_customer_add_select_avatar:
                toSelectAvatar();
                break;
            case R.id.lable_customer_add_group:
                showGroupSelect();
                break;
            case R.id.lable_customer_province_city_area:
                showProvinceCityArea();
                break;
            case R.id.btn_customer_add_save:
               // Saving is left to the presenter; this class provides the form values through its
               // CustomerAddView getters.
               mPresenter.savaCustemer();
                break;
        }
    }

    private void showProvinceCityArea() {

        DialogHelper.showWheelDialog(this, "选择省市区", new DialogHelper.onWheelDialogListener() {
            @Override
            public void onSelected(String province, String city, String area) {
                TextView tvSubtitle = lableCustomerProvinceCityArea.getTvSubtitle();
                // The three parts are joined by two spaces each, so A, B and C display as "A  B
                // C".
                tvSubtitle.setText(province + "  " + city + "  " + area);

                // The parameters shadow the fields, so the outer-instance qualifier is needed to
                // store the choice.
                CustomerAddActivity.this.province = province;
                CustomerAddActivity.this.city = city;
                CustomerAddActivity.this.area = area;
            }
        });
    }

    private void showGroupSelect() {

        // With no groups loaded, the click does nothing.
        if (groupItmes == null || groupItmes.length < 1) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("请选择分组：")
                .setItems(groupItmes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row in groupItmes.
                        lableCustomerAddGroup.getTvSubtitle().setText(groupItmes[which]);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void toSelectAvatar() {
        MultiImageSelector.create()
                .single()// 单选模式
                .showCamera(true)// 是否显示相机。默认为显示
                .start(this, PHOTO_REQUEST_CODE);
    }

    private void getContactInfo(Uri contactData) {
        ContentResolver cr = getContentResolver();
        // The picked contact URI points at a single contact row; a null cursor ends the lookup
        // without changing the form.
        Cursor cursor = cr.query(contactData, null, null, null, null);
        if (cursor == null) {
            return;
        }
        if (cursor.moveToFirst()) {
            String username = "";
            String mobile = "";


            // Only contacts flagged as having a phone number fill the form; the others leave it
            // untouched.
            int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
            if (hasPhoneNumber > 0) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                // 使用ContentResolver查找联系人的电话号码
                Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);

                if (phone.moveToFirst()) {
                    // Each row overwrites both values, so when a contact has several numbers the
                    // form ends up with the last row's name and number.
                    for (; !phone.isAfterLast(); phone.moveToNext()) {
                        username = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        mobile = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));


                    }
                }
                if (!phone.isClosed()) {
                    phone.close();
                }
                // Empty strings are set when the phone query returned no rows.
                etCustomerAddUsername.setText(username);
                etCustomerAddMobile.setText(mobile);
            }
        }
        // The contact cursor is closed on every path past the null check, whether or not a row was
        // found.
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }

}
