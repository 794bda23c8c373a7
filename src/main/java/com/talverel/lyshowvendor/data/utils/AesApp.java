package com.talverel.lyshowvendor.data.utils;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the request's jsonString: AES/ECB/PKCS5Padding under ConstantUtil.KEY.APP_KEY
 * (its UTF-8 bytes, zero-padded to 16), as Base64 on one line. appSecret signs the request.
 */
public class AesApp {

    public static String appSecret = ConstantUtil.KEY.APP_SECRET;

    public static SecretKeySpec key() {
        return new SecretKeySpec(Arrays.copyOf(ConstantUtil.KEY.APP_KEY.getBytes(Charset.forName("UTF-8")), 16), "AES");
    }

    public static String Encrypt(byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key());
        return android.util.Base64.encodeToString(cipher.doFinal(plain), android.util.Base64.NO_WRAP);
    }
}
