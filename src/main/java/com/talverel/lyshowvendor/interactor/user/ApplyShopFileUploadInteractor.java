/*
 * Uploads one image for a shop application. run reads the stored user id, compresses the image at
 * filePath, and sends it with imageUseType through the user API, then reports the server's String
 * result. Upload progress arrives at an internal ProgressRequestListener, which re-posts each
 * update through mMainThread to the caller's listener. The final result reaches callback the same
 * way. When no user id is stored, nothing is uploaded and callback receives null.
 */
package com.talverel.lyshowvendor.interactor.user;

import android.content.Context;

import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.ImageUtils;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.SharedUtil;

import java.io.File;

public class ApplyShopFileUploadInteractor extends AbsInteractor {

    public static final String TAG = "ApplyShopFileUploadInteractor";
    int imageUseType;
    String filePath;
    ProgressRequestListener progressRequestListener;
    private Context context;


    public ApplyShopFileUploadInteractor(Context context, int imageUseType, String filePath, ProgressRequestListener progressRequestListener, Intetactor.Callback callback) {
        super(callback);
        this.imageUseType = imageUseType;
        this.filePath = filePath;
        this.progressRequestListener = progressRequestListener;
        this.context = context;
    }

    @Override
    public void run() {

        // -1 is the default when no "userId" is stored, and UserLogoutInteractor writes -1 on
        // logout, so this value means there is no session.
        int userId = SharedUtil.getInt("userId", -1);

        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ApplyShopFileUploadInteractor.this, null);
                }
            });

        } else {

            File file = new File(filePath);
            // Logs the length of the uncompressed source file; the bytes actually sent come from
            // compressImage below.
            LogUtil.d(TAG, "图片原始大小:" + file.getName() + ":" + file.length());

            // The API returns its result directly, so run waits for the upload before it posts.
            // The result is kept in a final local so the posted Runnable can read it.
            final String applyShopFileUploadResult = getApiManager().getUserApi()
                    .applyShopFileUpload(userId, imageUseType, ImageUtils.compressImage(context, filePath, 1024 * 1024), new ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(final long bytesWritten, final long contentLength, final boolean done) {

                            // The parameters are final so the anonymous Runnable can capture them;
                            // each progress update becomes a separate posted task.
                            mMainThread.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressRequestListener.onRequestProgress(bytesWritten, contentLength, done);
                                }
                            });

                        }
                    });

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(ApplyShopFileUploadInteractor.this, applyShopFileUploadResult);
                }
            });
        }
    }
}
