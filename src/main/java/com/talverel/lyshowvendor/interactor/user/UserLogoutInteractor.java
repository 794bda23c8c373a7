/*
 * Logs out. run clears the stored login flag, token and user id, deletes the cached QR image if it
 * exists, and then posts the string "ok" to callback through mMainThread.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

import java.io.File;

public class UserLogoutInteractor extends AbsInteractor {


    public UserLogoutInteractor(Intetactor.Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        // The QR file is named by the user id, so its name is taken before the id is reset.
        String qrImage = ConstantUtil.FILE_PATH.qrImage();
        SharedUtil.putBoolean("isLogin", false);
        SharedUtil.putString("userToken", "");
        // Writing -1 makes the interactors that check "userId" see no user, so they return null
        // without calling the API.
        SharedUtil.putInt("userId", -1);

        // IMAGE_PATH and the QR name are joined by plain concatenation, so any separator must
        // already be part of one of them.
        File file = new File(ConstantUtil.FILE_PATH.IMAGE_PATH + qrImage);
        if (file.exists()) {
            try {

                file.delete();

            } catch (Exception e) {

                // A failure is only printed; the callback below still receives "ok".
                e.printStackTrace();
            }
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(UserLogoutInteractor.this, "ok");
            }
        });
    }
}
