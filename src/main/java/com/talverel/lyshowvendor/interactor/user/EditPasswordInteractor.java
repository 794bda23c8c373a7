/*
 * Changes the current user's password. run sends the stored user id with the new and old passwords
 * to the user API and posts the response to callback through mMainThread. When no user id is
 * stored, it posts null without calling the API.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.utils.SharedUtil;

public class EditPasswordInteractor extends AbsInteractor {

    private String password;
    private String oldPassword;

    /**
     * The first String is the new password and the second is the current one; swapping them at a
     * call site compiles but sends them reversed.
     */
    public EditPasswordInteractor(String password, String OldPassword, Intetactor.Callback callback) {
        super(callback);
        this.password = password;
        this.oldPassword = OldPassword;
    }

    @Override
    public void run() {

        int userId = SharedUtil.getInt("userId", -1);

        if (userId == -1) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(EditPasswordInteractor.this, null);
                }
            });

        } else {

            final ApiResponseEntity apiResponseEntity = getApiManager().getUserApi().editPassword(userId, password, oldPassword);

            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(EditPasswordInteractor.this, apiResponseEntity);
                }
            });
        }
    }
}
