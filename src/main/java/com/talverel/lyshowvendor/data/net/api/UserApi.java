package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.data.net.ProgressRequestListener;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.UserEntity;
import com.talverel.lyshowvendor.entity.UserRegisterResultEntity;

public interface UserApi {
    ApiResponseEntity<UserEntity> login(String phone, String account_pwd);

    ApiResponseEntity userLogout();

    ApiResponseEntity editPassword(int lyslyyq, String password, String new_pwd);

    ApiResponseEntity<UserRegisterResultEntity> register(String regMobile, String regPass, String vcode);

    ApiResponseEntity registerVcode(String regMobile);

    ApiResponseEntity findPassword(String regMobile, String vcode, String password);

    ApiResponseEntity findPasswordVcode(String phone);

    ApiResponseEntity<UserEntity> wxLogin(String openid);

    ApiResponseEntity<UserEntity> wxBand(String account_userpasswd, String account_mobile, String mobile_code);

    ApiResponseEntity wxUnband();

    ApiResponseEntity wxBandByLogin(String openid);

    /**
     * The fourteen String parameters after lyslyyq are positional, so swapped arguments still
     * compile.
     */
    ApiResponseEntity certification(int lyslyyq, String new_name, String idcard_num, String shop_name, String shop_area, String shop_desc, String bank_mobile, String bank_name, String bank_account, String bank_branch, String idcard_front, String idcard_back, String idcard_hold, String front, String business_license);

    /**
     * Unlike the other calls, this one returns the raw response String and accepts a progress
     * listener, so the caller parses the result itself.
     */
    String applyShopFileUpload(int lyslyyq, int type, String filePath, ProgressRequestListener progressRequestListener);

}
