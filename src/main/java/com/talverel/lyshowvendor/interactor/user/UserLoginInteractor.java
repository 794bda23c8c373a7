/*
 * Logs in with a mobile number and password. run calls the user API's login and posts the typed
 * ApiResponseEntity<UserEntity> to callback through mMainThread. Nothing is written to SharedUtil
 * here; SaveUserInfoInteractor is what stores a UserEntity's id, token and type.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.interactor.base.Intetactor;

import java.io.File;

public class UserLoginInteractor extends AbsInteractor {

    public static final String TAG = "UserLoginInteractor";
    private String mobile;
    private String password;
    private UserEntity userEntity;
    private File file;

    public UserLoginInteractor(String mobile, String password, File fileDir, Intetactor.Callback callback) {
        super(callback);
        this.mobile = mobile;
        this.password = password;
        // The path is fileDir joined with the child name "user"; creating the File object touches
        // nothing on disk.
        this.file = new File(fileDir, "user");
    }

    @Override
    public void run() {
        final ApiResponseEntity<UserEntity> apiResponseEntity = getApiManager().getUserApi()
                .login(mobile, password);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(UserLoginInteractor.this, apiResponseEntity);
            }
        });
    }
}
