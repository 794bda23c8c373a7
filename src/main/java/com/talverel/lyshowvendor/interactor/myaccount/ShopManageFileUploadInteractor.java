/*
 * Uploads the file at filePath for shop management under the user id held in SharedUtil and
 * reports the upload result to the callback. run() reads the user id first; with no stored id it
 * skips the request and reports a null response, otherwise it calls shopManageFileUpload and
 * reports the API response. Both branches deliver through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.myaccount;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UploadPicResultEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 店铺管理文件上传交互器
 */
public class ShopManageFileUploadInteractor extends AbsInteractor {

    private String filePath;     //图片文件地址

    public ShopManageFileUploadInteractor(String filePath, Intetactor.Callback callback) {
        super(callback);
        this.filePath = filePath;
    }

    @Override
    public void run() {
        int userId = SharedUtil.getInt("userId", -1);
        // -1 is the fallback passed just above, so it stands for no stored user id; the callback
        // then receives null instead of a response entity and must handle that case.
        if (userId == -1 ) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ShopManageFileUploadInteractor.this, null);
                }
            });
        } else {
            // Declared final so the anonymous Runnable below can capture it.
            final ApiResponseEntity<UploadPicResultEntity> apiResponseEntity = getApiManager().getMyAccountApi().shopManageFileUpload(userId, filePath);
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ShopManageFileUploadInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
