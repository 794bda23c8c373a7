/*
 * Uploads a new avatar image for an existing customer on the worker thread and posts the typed
 * upload result to the callback on the main thread.
 */
package com.talverel.lyshowvendor.interactor.customer;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

/**
 * 修改客户头像交互器
 */
public class ModifyCustonerLogoInteractor extends AbsInteractor {

    private int customerId;     //客户ID
    /**
     * A local file path. The upload happens inside the API call on the worker thread, so the main
     * thread is not blocked.
     */
    private String filePath;    //图片文件地址

    public ModifyCustonerLogoInteractor(int customerId, String filePath, Intetactor.Callback callback) {
        super(callback);
        this.customerId = customerId;
        this.filePath = filePath;
    }

    /**
     * There is no -1 branch here, because customerId comes from the caller.
     */
    @Override
    public void run() {
        // Same upload URL as UploadCustomerAvatarInteractor, but keyed by customerId.
        final ApiResponseEntity<CustomerFileUploadResultEntity> apiResponseEntity = getApiManager().getCustomersApi().modifyUserAvatar(customerId, filePath);
        // The typed result is passed to the raw callback as Object, so the caller casts it.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(ModifyCustonerLogoInteractor.this, apiResponseEntity);
            }
        });
    }
}
