/*
 * Posts the three workbench requests through the shared ApiHttpClient. index and followMe send the
 * user id as JSON, with followMe adding page and rows, while myVisitor sends an empty-string body.
 * A JSONException while building a body is printed and turns into a null return.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.api.WorkbenchApi;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.entity.WorkbenchIndexEntity;
import com.talverel.lyshowvendor.entity.WorkbenchMyVisitorEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 工作台API
 */
public class WorkbenchApiImpl implements WorkbenchApi {
    static final String WORK_BENCH_URL = "https://seller-api.example/workbench/";
    public static final String URL_INDEX = WORK_BENCH_URL + "index";
    public static final String URL_FOLLOW_ME = WORK_BENCH_URL + "followMe";
    public static final String URL_MY_VISITOR = WORK_BENCH_URL + "myVisitor";

    private final ApiHttpClient apiHttpClient;

    public WorkbenchApiImpl() {
        apiHttpClient = ApiHttpClient.getInstance();
    }

    /**
     * Sends only userId. The typed token lets Gson fill the data field as a WorkbenchIndexEntity.
     */
    @Override
    public ApiResponseEntity<WorkbenchIndexEntity> index(int userId) {

        ApiResponseEntity<WorkbenchIndexEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<WorkbenchIndexEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_INDEX, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    /**
     * Paged list: page and rows go as numbers beside userId. For example, (23, 2, 10) asks for
     * page 2, with 10 rows, for user 23.
     */
    @Override
    public ApiResponseEntity<WorkbenchFollowMeEntity> followMe(int userId, int page, int rows) {
        ApiResponseEntity<WorkbenchFollowMeEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("page", page);
            jsonObject.put("rows", rows);
            String postString = jsonObject.toString();

            Type resultType = new TypeToken<ApiResponseEntity<WorkbenchFollowMeEntity>>() {
            }.getType();
            apiResponseEntity = apiHttpClient.postSync(URL_FOLLOW_ME, postString, resultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    /**
     * Takes no user id and posts "" rather than "{}", so nothing in the body names the user. With
     * no JSONObject there is no try block.
     */
    @Override
    public ApiResponseEntity<WorkbenchMyVisitorEntity> myVisitor() {

        String postString = "";
        Type resultType = new TypeToken<ApiResponseEntity<WorkbenchMyVisitorEntity>>() {
        }.getType();
        return apiHttpClient.postSync(URL_MY_VISITOR, postString, resultType);
    }
}
