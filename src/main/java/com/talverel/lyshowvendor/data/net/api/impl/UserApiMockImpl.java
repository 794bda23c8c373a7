/*
 * Gives canned UserApi answers without touching the network. login succeeds only for one fixed
 * mobile and password pair, and register always reports success with an empty result. Every other
 * method returns null. Nothing is kept between calls, so each reply is built fresh.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.data.net.api.UserApi;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;

public class UserApiMockImpl implements UserApi {
    public UserApiMockImpl() {
    }

    @Override
    public ApiResponseEntity<UserEntity> login(String mobile, String password) {

        ApiResponseEntity<UserEntity> apiResponseEntity = null;

        // Starts from a failure reply with result 5 and an error message, which is what any
        // non-matching pair gets back.
        try {
            apiResponseEntity = new ApiResponseEntity<>();
            apiResponseEntity.setResult(5);
            apiResponseEntity.setMessage("账号或者密码错误！");

            // Calls equals on the arguments, so a null mobile or password throws
            // NullPointerException. The catch below turns that into a null result.
            if (mobile.equals("13800000000") && password.equals("MOCK_PASSWORD")) {
                apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
                apiResponseEntity.setMessage("登录成功！");

                // The user returned on success has fixed field values, such as userId 23 and type
                // 1, whatever else the caller holds.
                UserEntity user = new UserEntity();
                user.setMobile("13800000000");

                user.setType(1);
                user.setUserToken("00000000-0000-0000-0000-000000000000");
                user.setLastLoginTime("2016-07-31 00:13:38");
                user.setUserId(23);
                user.setApplyStatus(5);
                apiResponseEntity.setData(user);
            }

        } catch (Exception e) {
            // Any exception discards the partly built reply, so callers see null, the same value
            // the other stub methods return.
            e.printStackTrace();
            apiResponseEntity = null;
        }

        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<UserEntity> wxLogin(String openId) {
        return null;
    }

    @Override
    public ApiResponseEntity wxBand(String openId, String mobile, String password) {
        return null;
    }

    /**
     * Ignores its arguments and always returns result OK with a new, unfilled
     * UserRegisterResultEntity.
     */
    @Override
    public ApiResponseEntity<UserRegisterResultEntity> register(String mobile, String password, String vcode) {

        ApiResponseEntity<UserRegisterResultEntity> apiResponseEntity = new ApiResponseEntity<>();
        UserRegisterResultEntity userRegisterResultEntity = new UserRegisterResultEntity();

        apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
        apiResponseEntity.setData(userRegisterResultEntity);

        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity findPassword(String mobile, String newPassword, String vcode) {
        return null;
    }

    @Override
    public ApiResponseEntity registerVcode(String mobile) {
        return null;
    }

    @Override
    public ApiResponseEntity findPasswordVcode(String mobile) {
        return null;
    }

    @Override
    public ApiResponseEntity editPassword(int userId, String newPassword, String oldPassword) {
        return null;
    }

    @Override
    public String applyShopFileUpload(int userId, int imageUseType, String filePath, ProgressRequestListener progressRequestListener) {
        return null;
    }

    @Override
    public ApiResponseEntity wxBandByLogin(String openid) {
        return null;
    }

    @Override
    public ApiResponseEntity wxUnband() {
        return null;
    }

    @Override
    public ApiResponseEntity certification(int userId, String name, String idcardno, String idcardimgfront, String idcardimgback, String businesslicense, String lease, String shopname, String brandname, String stalls, String province, String city, String area, String address, String branddesc) {
        return null;
    }

    @Override
    public ApiResponseEntity userLogout() {
        return null;
    }
}
