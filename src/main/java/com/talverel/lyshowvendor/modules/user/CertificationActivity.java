/*
 * Collects a vendor's certification form and sends it in two stages: each of four images is
 * picked, uploaded at once and replaced by the server path from the reply, and submit later sends
 * the typed fields, the region and those paths together. The image use type, 1 to 4, threads
 * through the upload path: it is the pick's request code and selects the progress label, the Gson
 * reply type, the field that stores the path and the preview image. Region and paths live in
 * fields shared between the dialog, the upload callbacks and submit, which sends whatever they
 * hold at that moment.
 */
package com.talverel.lyshowvendor.modules.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UploadBusinesslicenseEntity;
import com.talverel.lyshowvendor.entity.UploadIdcardimgbackEntity;
import com.talverel.lyshowvendor.entity.UploadIdcardimgfrontEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.ApplyShopFileUploadInteractor;
import com.talverel.lyshowvendor.interactor.user.CertificationInteractor;
import com.talverel.lyshowvendor.modules.common.DialogHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

import java.lang.reflect.Type;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 商家认证: identity and shop details, the region, and four uploaded images; a successful submit
 * sends the vendor back to login.
 */
public class CertificationActivity extends AbsBaseActivity {

    /**
     * imageUseType of each upload; each is also the request code of its image pick.
     */
    public static final int IMAGE_IDCARD_FRONT = 1;
    public static final int IMAGE_IDCARD_BACK = 2;
    public static final int IMAGE_BUSINESS_LICENSE = 3;
    public static final int IMAGE_LEASE = 4;

    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_certification_idcardno)
    EditText etCertificationIdcardno;
    @BindView(R.id.et_certification_shopname)
    EditText etCertificationShopname;
    @BindView(R.id.et_certification_brandname)
    EditText etCertificationBrandname;
    @BindView(R.id.et_certification_stalls)
    EditText etCertificationStalls;
    @BindView(R.id.tv_certification_region)
    TextView tvCertificationRegion;
    @BindView(R.id.et_certification_address)
    EditText etCertificationAddress;
    @BindView(R.id.et_certification_branddesc)
    EditText etCertificationBranddesc;
    @BindView(R.id.tv_certification_idcard_front)
    TextView tvCertificationIdcardFront;
    @BindView(R.id.iv_certification_idcard_front)
    ImageView ivCertificationIdcardFront;
    @BindView(R.id.tv_certification_idcard_back)
    TextView tvCertificationIdcardBack;
    @BindView(R.id.iv_certification_idcard_back)
    ImageView ivCertificationIdcardBack;
    @BindView(R.id.tv_certification_license)
    TextView tvCertificationLicense;
    @BindView(R.id.iv_certification_license)
    ImageView ivCertificationLicense;
    @BindView(R.id.tv_certification_lease)
    TextView tvCertificationLease;
    @BindView(R.id.iv_certification_lease)
    ImageView ivCertificationLease;

    /**
     * Set together by the region dialog; submit sends them as they are, so a form sent before
     * choosing a region carries three empty strings.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    /**
     * Server paths returned by the uploads; "" until uploaded.
     */
    private String idcardimgfront = "";
    private String idcardimgback = "";
    private String businesslicense = "";
    private String lease = "";

    /**
     * No presenter: the upload and certification interactors are built and run directly in this
     * activity.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_certification;
    }

    @Override
    protected int getWindowTitleResID() {
        return R.string.user_title_certification;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    /**
     * Each image view maps to its own use type; the same handler also opens the region dialog and
     * submits the form.
     */
    @OnClick({R.id.tv_certification_region, R.id.iv_certification_idcard_front, R.id.iv_certification_idcard_back,
            R.id.iv_certification_license, R.id.iv_certification_lease, R.id.btn_certification_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certification_region:
                selectRegion();
                break;
            case R.id.iv_certification_idcard_front:
                selectImage(IMAGE_IDCARD_FRONT);
                break;
            case R.id.iv_certification_idcard_back:
                selectImage(IMAGE_IDCARD_BACK);
                break;
            case R.id.iv_certification_license:
                selectImage(IMAGE_BUSINESS_LICENSE);
                break;
            case R.id.iv_certification_lease:
                selectImage(IMAGE_LEASE);
                break;
            case R.id.btn_certification_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void selectRegion() {
        // The listener's parameters shadow the fields, hence the qualified
        // CertificationActivity.this assignments.
        DialogHelper.showWheelDialog(this, "选择省市区", new DialogHelper.onWheelDialogListener() {
            @Override
            public void onSelected(String province, String city, String area) {
                CertificationActivity.this.province = province;
                CertificationActivity.this.city = city;
                CertificationActivity.this.area = area;
                tvCertificationRegion.setText(province + " " + city + " " + area);
            }
        });
    }

    private void selectImage(int imageUseType) {
        // Passing imageUseType as the request code is how onActivityResult later knows which of
        // the four slots the picked image belongs to.
        MultiImageSelector.create().single().showCamera(false).start(this, imageUseType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range check relies on the four use types being the consecutive values 1 to 4; a
        // cancel, missing data or any other request code is ignored.
        if (resultCode != RESULT_OK || data == null || requestCode < IMAGE_IDCARD_FRONT || requestCode > IMAGE_LEASE) {
            return;
        }
        List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        // single() mode returns at most one path; only the first is uploaded, and a null or empty
        // list does nothing.
        if (paths != null && paths.size() >= 1) {
            upload(requestCode, paths.get(0));
        }
    }

    private void upload(final int imageUseType, final String path) {
        final TextView tvProgress = getProgressView(imageUseType);
        // The slot's current label is saved so it can be restored if nothing is sent.
        final CharSequence label = tvProgress.getText();
        tvProgress.setText("上传中 0%");

        ApplyShopFileUploadInteractor applyShopFileUploadInteractor = new ApplyShopFileUploadInteractor(this, imageUseType, path,
                new ProgressRequestListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                        // A zero or unknown length is skipped to avoid dividing by zero; with
                        // 512000 of 2048000 bytes written the long product 51200000 divided by
                        // 2048000 gives 25, so the label reads 25%.
                        if (contentLength > 0) {
                            tvProgress.setText("上传中 " + (bytesWritten * 100 / contentLength) + "%");
                        }
                    }
                },
                new Intetactor.Callback<String>() {
                    @Override
                    public void onComplete(Intetactor intetactor, String response) {
                        // null: no user stored, nothing was sent
                        if (response == null) {
                            tvProgress.setText(label);
                            return;
                        }
                        onUploaded(imageUseType, path, response);
                    }
                });
        // A later pick for the same slot starts another upload, and whichever reply is handled
        // last sets the stored path.
        applyShopFileUploadInteractor.execute();
    }

    /**
     * Reads the upload reply: {"result":1,"data":{"<key>":"<server path>"}}; keeps the server
     * path for submit and shows the picked image.
     */
    private void onUploaded(int imageUseType, String path, String response) {
        TextView tvProgress = getProgressView(imageUseType);

        ApiResponseEntity<?> entity = null;
        try {
            // The Gson target type depends on the slot, so data below comes back as the matching
            // entity or, for the lease, as a raw JsonObject; malformed JSON throws
            // JsonSyntaxException, a JsonParseException caught here.
            entity = new Gson().fromJson(response, getUploadResultType(imageUseType));
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // "" (no connection) parses to null
        if (entity == null) {
            tvProgress.setText("上传失败");
            showMsg("上传失败，请重试");
            return;
        }
        // A reply that parsed but reports a result other than OK shows the server's own message.
        if (entity.getResult() != ConstantUtil.ResultCode.OK) {
            tvProgress.setText("上传失败");
            showMsg(entity.getMessage());
            return;
        }

        // The instanceof chain follows the type chosen by getUploadResultType; a missing data
        // object fails every test and leaves serverPath null.
        Object data = entity.getData();
        String serverPath = null;
        if (data instanceof UploadIdcardimgfrontEntity) {
            serverPath = ((UploadIdcardimgfrontEntity) data).getIdcardimgfront();
        } else if (data instanceof UploadIdcardimgbackEntity) {
            serverPath = ((UploadIdcardimgbackEntity) data).getIdcardimgback();
        } else if (data instanceof UploadBusinesslicenseEntity) {
            serverPath = ((UploadBusinesslicenseEntity) data).getBusinesslicense();
        } else if (data instanceof JsonObject) {
            // no entity for the lease: its path is under the "lease" key
            JsonElement leaseElement = ((JsonObject) data).get("lease");
            // Only a primitive is read as a string; a missing key, an explicit null or a nested
            // value leaves the upload marked failed.
            if (leaseElement != null && leaseElement.isJsonPrimitive()) {
                serverPath = leaseElement.getAsString();
            }
        }

        if (serverPath == null) {
            tvProgress.setText("上传失败");
            showMsg("上传失败，请重试");
            return;
        }
        // default covers the lease, since onActivityResult only lets use types 1 to 4 reach here.
        switch (imageUseType) {
            case IMAGE_IDCARD_FRONT:
                idcardimgfront = serverPath;
                break;
            case IMAGE_IDCARD_BACK:
                idcardimgback = serverPath;
                break;
            case IMAGE_BUSINESS_LICENSE:
                businesslicense = serverPath;
                break;
            default:
                lease = serverPath;
                break;
        }
        tvProgress.setText("上传成功");
        Picasso.with(this).load("file://" + path).into(getImageView(imageUseType));
    }

    private Type getUploadResultType(int imageUseType) {
        switch (imageUseType) {
            case IMAGE_IDCARD_FRONT:
                // Each TypeToken is an anonymous subclass so the generic argument survives erasure
                // and Gson can build the matching data class.
                return new TypeToken<ApiResponseEntity<UploadIdcardimgfrontEntity>>() {
                }.getType();
            case IMAGE_IDCARD_BACK:
                return new TypeToken<ApiResponseEntity<UploadIdcardimgbackEntity>>() {
                }.getType();
            case IMAGE_BUSINESS_LICENSE:
                return new TypeToken<ApiResponseEntity<UploadBusinesslicenseEntity>>() {
                }.getType();
            default:
                return new TypeToken<ApiResponseEntity<JsonObject>>() {
                }.getType();
        }
    }

    private TextView getProgressView(int imageUseType) {
        switch (imageUseType) {
            case IMAGE_IDCARD_FRONT:
                return tvCertificationIdcardFront;
            case IMAGE_IDCARD_BACK:
                return tvCertificationIdcardBack;
            case IMAGE_BUSINESS_LICENSE:
                return tvCertificationLicense;
            // As in getImageView, default means the lease slot; the two switches and the one in
            // onUploaded must map use types to the same slot.
            default:
                return tvCertificationLease;
        }
    }

    private ImageView getImageView(int imageUseType) {
        switch (imageUseType) {
            case IMAGE_IDCARD_FRONT:
                return ivCertificationIdcardFront;
            case IMAGE_IDCARD_BACK:
                return ivCertificationIdcardBack;
            case IMAGE_BUSINESS_LICENSE:
                return ivCertificationLicense;
            default:
                return ivCertificationLease;
        }
    }

    /**
     * Nothing is checked before sending: trimmed text, the region and any path still "" go out,
     * and the reply's result and message decide what the vendor sees.
     */
    private void submit() {
        String name = etCertificationName.getText().toString().trim();
        String idcardno = etCertificationIdcardno.getText().toString().trim();
        String shopname = etCertificationShopname.getText().toString().trim();
        String brandname = etCertificationBrandname.getText().toString().trim();
        String stalls = etCertificationStalls.getText().toString().trim();
        String address = etCertificationAddress.getText().toString().trim();
        String branddesc = etCertificationBranddesc.getText().toString().trim();

        showProgress("提交中...");
        CertificationInteractor certificationInteractor = new CertificationInteractor(name, idcardno,
                idcardimgfront, idcardimgback, businesslicense, lease, shopname, brandname, stalls,
                province, city, area, address, branddesc,
                new Intetactor.Callback<ApiResponseEntity>() {
                    @Override
                    public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                        hideProgress();
                        // On a null reply the progress dialog is already hidden and no message is
                        // shown.
                        if (apiResponseEntity == null) {
                            return;
                        }
                        showMsg(apiResponseEntity.getMessage());
                        if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                            // The vendor signs in again once approved.
                            activitysManager.finishAllActivity();
                            navigator.toLogin(CertificationActivity.this);
                        }
                    }
                });
        certificationInteractor.execute();
    }
}
