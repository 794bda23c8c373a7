/*
 * Implements the account calls of UserApi: login, registration, password recovery, WeChat binding,
 * the shop application and logout. Each call posts a JSON string to a path under USER_URL through
 * the shared ApiHttpClient. Most methods build a JSONObject inside a try and return null when a
 * JSONException is raised, so a null result can mean the body was never built. applyShopFileUpload
 * is the one call that goes through upLoadFile and returns a raw string instead of a parsed
 * entity.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.data.net.api.UserApi;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 用户API实现类
 */
public class UserApiImpl implements UserApi {
    /**
     * Base for every user endpoint. Paths that contain a slash, such as "applyShop/submit", nest
     * one level deeper under it.
     */
    static final String USER_URL = "https://seller-api.example/user/";
    private String TAG = UserApiImpl.class.getSimpleName();
    /**
     * 登录
     */
    public static final String URL_LOGIN = USER_URL + "login";
    /**
     * 注册
     */
    public static final String URL_REGISTER = USER_URL + "register";
    /**
     * 找回密码
     */
    public static final String URL_FIND_PASSWORD = USER_URL + "findPassword";
    /**
     * 注册获取验证码
     */
    public static final String URL_REGISTER_VCODE = USER_URL + "registerVcode";
    /**
     * 找回密码获取验证码
     */
    public static final String URL_FIND_PASSWORD_VCODE = USER_URL + "findPasswordVcode";
    /**
     * 修改密码
     */
    public static final String URL_EDIT_PASSWORD = USER_URL + "editPassword";
    /**
     * 开店申请文件上传
     */
    public static final String URL_APPLY_SHOP_FILE_UPLOAD = USER_URL + "applyShop/fileUpload";
    /**
     * 微信登录
     */
    public static final String WX_LOGIN = USER_URL + "wxLogin";

    /**
     * 开店申请提交
     */
    public static final String APPLY_SHOP_SUBMIT = USER_URL + "applyShop/submit";

    /**
     * 微信绑定
     */
    public static final String WX_BAND = USER_URL + "wxBand";

    /**
     * 已登录时绑定微信
     */
    public static final String WX_BAND_BY_LOGIN = USER_URL + "wxBandByLogin";

    /**
     * 微信解绑
     */
    public static final String WX_UNBAND = USER_URL + "wxUnband";

    /**
     * 退出登录
     */
    public static final String URL_LOGOUT = USER_URL + "logout";

    /**
     * Set once in the constructor from the shared instance. Unlike the other API classes it is not
     * final, but nothing here reassigns it.
     */
    private ApiHttpClient apiHttpClient;

    public UserApiImpl() {
        apiHttpClient = ApiHttpClient.getInstance();
    }

    /**
     * Sends mobile and password as strings and parses the reply data as a UserEntity. Returns null
     * if the body cannot be built.
     */
    @Override
    public ApiResponseEntity<UserEntity> login(String mobile, String password) {

        ApiResponseEntity<UserEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<UserEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_LOGIN, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * The WeChat id is sent under the lowercase key "openid", and the reply is parsed the same way
     * as login.
     */
    @Override
    public ApiResponseEntity<UserEntity> wxLogin(String openId) {
        ApiResponseEntity<UserEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openid", openId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<UserEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(WX_LOGIN, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Links a WeChat id to an existing mobile-and-password account in one request. All three
     * values go as strings, and the reply data is typed as UserEntity.
     */
    @Override
    public ApiResponseEntity<UserEntity> wxBand(String openId, String mobile, String password) {
        ApiResponseEntity<UserEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openid", openId);
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<UserEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(WX_BAND, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Registration carries the verification code beside mobile and password. The reply data is
     * parsed as a UserRegisterResultEntity.
     */
    @Override
    public ApiResponseEntity<UserRegisterResultEntity> register(String mobile, String password, String vcode) {

        ApiResponseEntity<UserRegisterResultEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("vcode", vcode);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<UserRegisterResultEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_REGISTER, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * The new password goes under the key "password", not "newPassword", so the wire name differs
     * from the parameter name. The vcode travels with it in the same body.
     */
    @Override
    public ApiResponseEntity findPassword(String mobile, String newPassword, String vcode) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", newPassword);
            jsonObject.put("vcode", vcode);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_FIND_PASSWORD, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Requests a registration code with only the mobile number. The raw token gives no payload
     * type.
     */
    @Override
    public ApiResponseEntity registerVcode(String mobile) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_REGISTER_VCODE, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Same body as registerVcode, but posted to the password-recovery code endpoint.
     */
    @Override
    public ApiResponseEntity findPasswordVcode(String mobile) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_FIND_PASSWORD_VCODE, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Identifies the user by numeric id, sending the new value as "password" and the current one
     * as "oldPassword". For example, (23, "b", "a") posts userId 23, password "b" and oldPassword
     * "a".
     */
    @Override
    public ApiResponseEntity editPassword(int userId, String newPassword, String oldPassword) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("password", newPassword);
            jsonObject.put("oldPassword", oldPassword);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_EDIT_PASSWORD, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Only the metadata, userId and imageUseType, is serialized to JSON. The file is handed to
     * upLoadFile by path, together with the listener for progress callbacks. The reply comes back
     * as an unparsed string, or null if the metadata could not be built.
     */
    @Override
    public String applyShopFileUpload(int userId, int imageUseType, String filePath, ProgressRequestListener progressRequestListener) {

        String apiResponse = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("imageUseType", imageUseType);
            String postString = jsonObject.toString();

            apiResponse = apiHttpClient.upLoadFile(URL_APPLY_SHOP_FILE_UPLOAD, postString, filePath, progressRequestListener);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponse;
    }

    /**
     * Binds a WeChat id for the user who is already logged in, so unlike wxBand it sends no mobile
     * or password.
     */
    @Override
    public ApiResponseEntity wxBandByLogin(String openid) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openid", openid);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(WX_BAND_BY_LOGIN, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Posts an empty string rather than "{}" as the body, so there is no JSONObject and no try
     * block. The request carries no user or WeChat id.
     */
    @Override
    public ApiResponseEntity wxUnband() {

        String postString = "";
        Type resultType = new TypeToken<ApiResponseEntity>() {
        }.getType();
       return  apiHttpClient.postSync(WX_UNBAND, postString, resultType);
    }

    /**
     * Submits the shop application form: the numeric userId plus fourteen string fields go into
     * one JSON object under the parameter names as spelled. Any null argument is left out of the
     * body, because put removes a key given null.
     */
    @Override
    public ApiResponseEntity certification(int userId, String name, String idcardno, String idcardimgfront, String idcardimgback, String businesslicense, String lease, String shopname, String brandname, String stalls, String province, String city, String area, String address, String branddesc) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("name", name);
            jsonObject.put("idcardno", idcardno);
            jsonObject.put("idcardimgfront", idcardimgfront);
            jsonObject.put("idcardimgback", idcardimgback);
            jsonObject.put("businesslicense", businesslicense);
            jsonObject.put("lease", lease);
            jsonObject.put("shopname", shopname);
            jsonObject.put("brandname", brandname);
            jsonObject.put("stalls", stalls);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("area", area);
            jsonObject.put("address", address);
            jsonObject.put("branddesc", branddesc);

            String postString = jsonObject.toString();

            // Posted to APPLY_SHOP_SUBMIT. The raw token gives no payload type for the reply.
            Type resultType = new TypeToken<ApiResponseEntity>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(APPLY_SHOP_SUBMIT, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Unlike wxUnband, this builds an empty JSONObject, so the body is "{}". With no put call it
     * needs no try block.
     */
    @Override
    public ApiResponseEntity userLogout() {

        JSONObject jsonObject = new JSONObject();
        String postString = jsonObject.toString();
        Type resultType = new TypeToken<ApiResponseEntity>() {
        }.getType();
        return apiHttpClient.postSync(URL_LOGOUT, postString, resultType);
    }
}
