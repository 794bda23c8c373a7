/*
 * Uploads one image file as a new customer's avatar under the saved userId and posts the typed
 * response to the callback on the main thread; run() makes a blocking upload call, so it belongs
 * off the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 上传新客户头像交互器
 */
public class UploadCustomerAvatarInteractor extends AbsInteractor {

    /**
     * Path of a local image file; it is passed to the upload as it is, with no size or existence
     * check here.
     */
    private String filePath;    //图片文件地址

    public UploadCustomerAvatarInteractor(String filePath, Intetactor.Callback callback) {
        super(callback);
        this.filePath = filePath;
    }

    @Override
    public void run() {
        int userId = SharedUtil.getInt("userId", -1);
        // Without a saved userId no request is sent and the callback gets null.
        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(UploadCustomerAvatarInteractor.this, null);
                }
            });
        } else {
            // Keyed by userId; the returned headimgurl is used later in addCustomer.
            final ApiResponseEntity<CustomerFileUploadResultEntity> apiResponseEntity = getApiManager().getCustomersApi().uploadUserAvatar(userId, filePath);
            // Posting back keeps the callback on the main thread, where it can read the result's
            // data.
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(UploadCustomerAvatarInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
