/*
 * Sends encrypted, signed POST requests synchronously through OkHttp and turns the replies into
 * ApiResponseEntity objects. Each request takes the same path: jsonString is encrypted with
 * AesApp, joined with appKey, the stored userToken and version "1.0", and signed with SHA1. It is
 * then posted either as a plain form (creatRequest) or as a multipart body with a file
 * (creatUploadFileRequest). The String overloads return the raw body, or "" on an IOException,
 * while the typed overloads map network and parse failures onto result codes. execute() blocks, so
 * every public call blocks its calling thread until the server replies.
 */
package com.talverel.lyshowvendor.data.net;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talverel.lyshowvendor.data.utils.AesApp;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.utils.LogUtil;
import com.talverel.lyshowvendor.utils.SharedUtil;
import com.talverel.lyshowvendor.utils.StringUtil;
import com.talverel.lyshowvendor.utils.Util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 专为api接口调用方便而开启大门
 * <p>
 * 使用okhttp3 单例模式
 */

public class ApiHttpClient {

    /**
     * Built once and shared by every call, so all requests pass through the same interceptor and
     * connection pool.
     */
    private final OkHttpClient okHttpClient;

    /**
     * Sent both as a body field and inside the string that is signed.
     */
    private static final String appKey = "00003";

    public static final String TAG = "ApiHttpClient";

    public static final String FILE = "file";

    /**
     * The holder class is loaded, and the single instance created, only on the first call; the
     * JVM's class initialisation makes this thread-safe.
     */
    public static ApiHttpClient getInstance() {
        return ApiHttpClientHold.Instance;
    }

    private static class ApiHttpClientHold {
        private static final ApiHttpClient Instance = new ApiHttpClient();
    }

    private ApiHttpClient() {
        this.okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Setting: with the system property api.url (e.g. http://127.0.0.1:8089), every
                // request goes to its scheme, host and port, the path kept.
                HttpUrl apiUrl = HttpUrl.parse(System.getProperty("api.url", ""));
                Request request = chain.request();
                // HttpUrl.parse returns null for an empty or malformed string, so with the
                // property unset every request passes through unchanged.
                if (apiUrl != null) {
                    request = request.newBuilder().url(request.url().newBuilder().scheme(apiUrl.scheme())
                            .host(apiUrl.host()).port(apiUrl.port()).build()).build();
                }
                return chain.proceed(request);
            }
        }).build();
    }

    /**
     * Key for the encrypted payload in both the form and the multipart bodies.
     */
    public static final String JSON_STRING = "jsonString";

    /**
     * Returns the raw response text, or "" when execute or reading the body throws an IOException.
     */
    public String postSync(String url, String jsonString) {

        Request request = creatRequest(url, jsonString);

        Response response;
        try {
            response = okHttpClient.newCall(request).execute();
            String resultStr = response.body().string();
            LogUtil.d("ApiHttpClient返回responseString:", resultStr);

            return resultStr;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Gson builds the result from type, so type must describe ApiResponseEntity together with its
     * type argument.
     */
    public <T> ApiResponseEntity<T> postSync(String url, String jsonString, Type type) {
        LogUtil.d("ApiHttpClient请求：:" + url + "---------" + jsonString);

        Request request = creatRequest(url, jsonString);

        return getApiResponseEntity(type, request);
    }

    private Request creatRequest(String url, String jsonString) {
        String encryptStr;
        try {
            // getBytes() uses the platform default charset.
            encryptStr = AesApp.Encrypt(jsonString.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "请求数据加密失败。。。");
            // When encryption fails, no request is built and null is returned.
            return null;
        }

        HashMap<String, String> paramMap = new HashMap<>();

        // Yields "" when no token is stored, and that empty value is sent and signed as well.
        String userToken = SharedUtil.getString("userToken", "");

        paramMap.put("appKey", appKey);
        paramMap.put("userToken", userToken);
        paramMap.put("v", "1.0");
        paramMap.put(JSON_STRING, encryptStr);

        // The signature is computed before "sign" is put into the map, so it covers only the four
        // other fields.
        String linkString = Util.CreateLinkString(paramMap).toString();
        // appSecret is placed both before and after the link string before hashing.
        String sign = Util.SHA1(AesApp.appSecret + linkString + AesApp.appSecret);
        paramMap.put("sign", sign);


        // Field order in the body follows HashMap iteration, which is not fixed.
        FormBody formBody = getFormBody(paramMap);

        return new Request.Builder()
                .post(formBody)
                .url(url)
                .build();
    }

    /**
     * Same as the raw postSync, but the body is a multipart upload of filePath, and upload
     * progress goes to the listener.
     */
    public String upLoadFile(String url, String jsonString, String filePath, ProgressRequestListener progressRequestListener) {

            Request request = creatUploadFileRequest(url, jsonString, filePath, progressRequestListener);
            Response response;
            try {
                response = okHttpClient.newCall(request).execute();
                String resultStr = response.body().string();
                LogUtil.d("ApiHttpClient返回responseString:", resultStr);

                return resultStr;

            } catch (IOException e) {
                e.printStackTrace();
            }

        return "";
    }


    /**
     * Passes a null listener, so no progress is reported on this path.
     */
    public <T> ApiResponseEntity<T> upLoadFile(String url, String jsonString, String filePath, Type type) {
        LogUtil.d("ApiHttpClient请求：:" + url + "---------" + jsonString);
        LogUtil.d("ApiHttpClientfilePath：:" + url + "---------" + filePath);

        Request request = creatUploadFileRequest(url, jsonString, filePath, null);

        return getApiResponseEntity(type, request);
    }

    public Request creatUploadFileRequest(String url, String jsonString, String filePath, ProgressRequestListener progressRequestListener) {
        String encryptStr;
        try {
            encryptStr = AesApp.Encrypt(jsonString.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "数据加密失败。。。");
            return null;
        }

        String userToken = SharedUtil.getString("userToken", "");

        // File.length() returns 0 for a missing file; the file is not checked for existence here.
        File file = new File(filePath);

        LogUtil.d(TAG + "---File-size:--" + file.getName(), "" + file.length());

        HashMap<String, String> paramMap = new HashMap<>();

        paramMap.put("appKey", appKey);
        paramMap.put("userToken", userToken);
        paramMap.put("v", "1.0");
        paramMap.put(JSON_STRING, encryptStr);

        String linkString = Util.CreateLinkString(paramMap).toString();
        String sign = Util.SHA1(AesApp.appSecret + linkString + AesApp.appSecret);
        paramMap.put("sign", sign);


        RequestBody fileBody = RequestBody.create(MediaType.parse("image/**"), file);
        // Carries the same signed text fields as the form request plus the file under "file"; the
        // signature covers only the text fields, not the file bytes.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(FILE, file.getName(), fileBody)
                .addFormDataPart(JSON_STRING, encryptStr)
                .addFormDataPart("appKey", appKey)
                .addFormDataPart("userToken", userToken)
                .addFormDataPart("v", "1.0")
                .addFormDataPart("sign", sign)
                .build();

        // Wraps the multipart body so that bytes written are reported to the listener.
        ProgressRequestBody body = new ProgressRequestBody(requestBody, progressRequestListener);

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    /**
     * Runs the call and maps the outcome to an entity: unknown host or other IOException gives
     * NetWorkErro, a socket timeout gives TimeOut, an empty body gives NetWorkErro, and unparsable
     * JSON gives DataParseErro.
     */
    private <T> ApiResponseEntity<T> getApiResponseEntity(Type type, Request request) {
        String responseString;
        ApiResponseEntity<T> ares = new ApiResponseEntity<>();
        try {
            Response response = okHttpClient.newCall(request).execute();
            responseString = response.body().string();
            LogUtil.d("ApiHttpClient返回responseString:", responseString);

        } catch (UnknownHostException e) {
            e.printStackTrace();
            ares.setResult(ConstantUtil.ResultCode.NetWorkErro);
            ares.setMessage("获取数据失败！请检查网络连接！");
            return ares;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            ares.setResult(ConstantUtil.ResultCode.TimeOut);
            ares.setMessage("连接服务器超时,请检查您的网络，或稍后再试！");
            return ares;
        } catch (IOException e) {
            e.printStackTrace();
            ares.setResult(ConstantUtil.ResultCode.NetWorkErro);
            ares.setMessage("获取数据失败！请检查网络连接！");
            return ares;
        }

        if (StringUtil.isEmpty(responseString)) {
            ares.setResult(ConstantUtil.ResultCode.NetWorkErro);
            ares.setMessage("获取数据失败！请检查网络连接！");
        } else {
            try {

                // On success Gson's result replaces ares entirely; if parsing throws, ares is
                // still the blank entity and only its code and message are set.
                ares = new Gson().fromJson(responseString, type);

            } catch (JsonParseException e) {
                e.printStackTrace();
                LogUtil.d(TAG, "服务器返回数据解析失败。。。");
                ares.setResult(ConstantUtil.ResultCode.DataParseErro);
                ares.setMessage("解析服务器数据失败！");
            }
        }

        return ares;
    }

    @NonNull
    private FormBody getFormBody(Map<String, String> requestBody) {
        FormBody.Builder bodysBuilder = new FormBody.Builder();

        Set<Map.Entry<String, String>> entries = requestBody.entrySet();

        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            String value = entry.getValue();
            bodysBuilder.add(key, value);
        }

        return bodysBuilder.build();
    }
}
