/*
 * Declares the account endpoints. These cover login by mobile and password or by WeChat openId,
 * and logout. They also cover registration and password recovery with verification codes, WeChat
 * binding, identity certification, and uploading shop application images. Most methods return an
 * ApiResponseEntity whose payload type, where given, is the reply's data.
 */
package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;

public interface UserApi {
    ApiResponseEntity<UserEntity> login(String mobile, String password);

    ApiResponseEntity userLogout();

    /**
     * newPassword comes before oldPassword; both are Strings, so swapping them still compiles.
     */
    ApiResponseEntity editPassword(int userId, String newPassword, String oldPassword);

    ApiResponseEntity<UserRegisterResultEntity> register(String mobile, String password, String vcode);

    ApiResponseEntity registerVcode(String mobile);

    /**
     * mobile, newPassword and vcode are all Strings, and their order is not type-checked.
     */
    ApiResponseEntity findPassword(String mobile, String newPassword, String vcode);

    ApiResponseEntity findPasswordVcode(String mobile);

    ApiResponseEntity<UserEntity> wxLogin(String openId);

    ApiResponseEntity<UserEntity> wxBand(String openId, String mobile, String password);

    ApiResponseEntity wxUnband();

    ApiResponseEntity wxBandByLogin(String openid);

    /**
     * The fourteen String parameters after userId are positional, so swapped arguments still
     * compile.
     */
    ApiResponseEntity certification(int userId, String name, String idcardno, String idcardimgfront, String idcardimgback, String businesslicense, String lease, String shopname, String brandname, String stalls, String province, String city, String area, String address, String branddesc);

    /**
     * Unlike the other methods, this returns a raw String instead of an ApiResponseEntity and
     * takes a ProgressRequestListener for upload progress.
     */
    String applyShopFileUpload(int userId, int imageUseType, String filePath, ProgressRequestListener progressRequestListener);

}
