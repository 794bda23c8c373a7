/*
 * Writes a user's session values (login flag, token, id and type) through SharedUtil; no result is
 * posted and no callback is used.
 */
package com.talverel.lyshowvendor.interactor.user;

import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.interactor.base.AbsInteractor;
import com.talverel.lyshowvendor.utils.SharedUtil;

import java.io.File;

public class SaveUserInfoInteractor extends AbsInteractor {

    private String TAG = "SaveUserInfoInteractor";
    private UserEntity userEntity;
    private File fileDir;

    public SaveUserInfoInteractor(UserEntity entity) {
        super(null);
        this.userEntity = entity;
    }

    @Override
    public void run() {

        // only users of type 2 are marked as logged in
        if (userEntity.getType() == 2) {

            // For any other type isLogin is left as it was rather than set to false, so an earlier
            // true value survives.
            SharedUtil.putBoolean("isLogin", true);
        }

        SharedUtil.putString("userToken", userEntity.getUserToken());
        // The other interactors read this id back with a -1 default to decide whether a user is
        // present.
        SharedUtil.putInt("userId", userEntity.getUserId());

        SharedUtil.putInt("userType", userEntity.getType());
    }
}
