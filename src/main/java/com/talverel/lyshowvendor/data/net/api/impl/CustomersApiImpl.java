/*
 * Builds JSON request bodies for customer and customer-group operations and sends each one to its
 * own endpoint under a shared base URL through ApiHttpClient, returning the reply parsed as
 * ApiResponseEntity. Every method follows the same steps. It creates a JSONObject, puts the
 * identifying id (userId or customerId) and any other fields, serializes it, and passes it with a
 * Gson TypeToken to postSync, or to upLoadFile for the two avatar methods. Reads ask for a typed
 * data payload, while writes use the raw ApiResponseEntity. A JSONException while building the
 * body is printed and the method returns null, so callers must be ready for a null result.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.api.CustomersApi;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerDetailsEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomersApiImpl implements CustomersApi {

    /**
     * Base path that each of the fourteen endpoint constants below is appended to; changing it
     * moves all of them at once.
     */
    private static final String CUSTOMER_URL = "https://api.vendor.example/customer/";
    private static final String URL_ALLCUSTOMERS = CUSTOMER_URL + "allCustomers";
    private static final String URL_ADD_CUSTOMER = CUSTOMER_URL + "addCustomer";
    private static final String URL_GROUPS_ALL_CUSTOMER = CUSTOMER_URL + "groupsAllCustomer";
    /**
     * Public, unlike its neighbours. Both uploadUserAvatar and modifyUserAvatar send to this one
     * endpoint and differ only in whether the JSON part carries userId or customerId.
     */
    public static final String URL_FILE_UPLOAD = CUSTOMER_URL + "fileUpload";
    private static final String URL_GROUPS_LIST = CUSTOMER_URL + "groupsList";
    private static final String URL_CUSTOMER_DETAILS = CUSTOMER_URL + "customerInformation";
    private static final String URL_CUSTOMER_ADD_GROUP = CUSTOMER_URL + "addNewGroup";
    private static final String URL_MODIFY_GROUP_NAME = CUSTOMER_URL + "modifyGroupName";
    private static final String URL_DELETE_GROUP = CUSTOMER_URL + "deleteGroup";
    private static final String URL_DELETE_CUSTOMER = CUSTOMER_URL + "deleteCustomer";
    private static final String URL_MODIFY_REMARK = CUSTOMER_URL + "modifyRemark";
    private static final String URL_MODIFY_ADDR = CUSTOMER_URL + "modifyAddr";
    private static final String URL_MOVE_GROUP = CUSTOMER_URL + "moveGroup";
    private static final String URL_MODIFY_NAME = CUSTOMER_URL + "modifyName";


    /**
     * Taken from ApiHttpClient.getInstance() once, in the constructor, and final, so every request
     * from an instance goes through the same client.
     */
    private final ApiHttpClient apiHttpClient;

    public CustomersApiImpl() {
        apiHttpClient = ApiHttpClient.getInstance();
    }

    @Override
    public ApiResponseEntity<AllCustomerEntity> getAllCustomers(int userId) {
        // Stays null if building the body throws, and that null is what the method then returns.
        ApiResponseEntity<AllCustomerEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);

            // The anonymous TypeToken subclass keeps the full generic type
            // ApiResponseEntity<AllCustomerEntity> at runtime, which type erasure would otherwise
            // drop, so Gson can bind the data field to AllCustomerEntity.
            apiResponseEntity = apiHttpClient.postSync(URL_ALLCUSTOMERS, jsonObject.toString(), new TypeToken<ApiResponseEntity<AllCustomerEntity>>() {
            }.getType());

        } catch (JSONException e) {
            // The failure is only printed; no request is sent and null is returned.
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    /**
     * Sends all ten fields as one flat JSON object. The keys are written as literals, independent
     * of the parameter names, so renaming a parameter leaves the request unchanged, while editing
     * a key changes what the server receives.
     */
    @Override
    public ApiResponseEntity addCustomer(int userId, String name, String phone, String remark, String group, String headimgurl, String province, String city, String area, String address) {
        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // With org.json, putting a null value removes the key, so any null String argument is
            // left out of the body rather than sent as JSON null.
            jsonObject.put("name", name);
            jsonObject.put("phone", phone);
            jsonObject.put("remark", remark);
            jsonObject.put("group", group);
            jsonObject.put("headimgurl", headimgurl);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("area", area);
            jsonObject.put("address", address);

            // Raw TypeToken: no entity type is given for the data payload, so Gson has no specific
            // class to bind it to.
            apiResponseEntity = apiHttpClient.postSync(URL_ADD_CUSTOMER, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }


    /**
     * Same single-userId body as getAllCustomers but a different endpoint, with data bound to
     * AllGroupCustomerEntity instead.
     */
    @Override
    public ApiResponseEntity<AllGroupCustomerEntity> getGroupsAllCustomer(int userId) {

        ApiResponseEntity<AllGroupCustomerEntity> apiResponseEntity = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);

            apiResponseEntity = apiHttpClient.postSync(URL_GROUPS_ALL_CUSTOMER, jsonObject.toString(), new TypeToken<ApiResponseEntity<AllGroupCustomerEntity>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<CustomerFileUploadResultEntity> uploadUserAvatar(int userId, String filePath) {

        ApiResponseEntity<CustomerFileUploadResultEntity> apiResponseEntity = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // upLoadFile receives the JSON string and the local filePath as separate arguments;
            // how the file is read and combined with the JSON is decided inside ApiHttpClient.
            apiResponseEntity = apiHttpClient.upLoadFile(URL_FILE_UPLOAD, jsonObject.toString(), filePath,
                    new TypeToken<ApiResponseEntity<CustomerFileUploadResultEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<CustomerFileUploadResultEntity> modifyUserAvatar(int customerId, String filePath) {

        ApiResponseEntity<CustomerFileUploadResultEntity> apiResponseEntity = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Keyed by customerId instead of userId, which is the only difference in the request
            // from uploadUserAvatar; the endpoint and result type are the same.
            jsonObject.put("customerId", customerId);
            apiResponseEntity = apiHttpClient.upLoadFile(URL_FILE_UPLOAD, jsonObject.toString(), filePath,
                    new TypeToken<ApiResponseEntity<CustomerFileUploadResultEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<GroupListEntity> groupsList(int userId) {

        ApiResponseEntity<GroupListEntity> apiResponseEntity = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);

            // The group list is requested by userId alone and parsed into GroupListEntity.
            apiResponseEntity = apiHttpClient.postSync(URL_GROUPS_LIST, jsonObject.toString(), new TypeToken<ApiResponseEntity<GroupListEntity>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<CustomerDetailsEntity> customerInformation(int customerId) {

        ApiResponseEntity<CustomerDetailsEntity> apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            // The customer is looked up by customerId alone; no userId is sent with this request.
            jsonObject.put("customerId", customerId);
            apiResponseEntity = apiHttpClient.postSync(URL_CUSTOMER_DETAILS, jsonObject.toString(),
                    new TypeToken<ApiResponseEntity<CustomerDetailsEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity addNewGroup(int userId, String groupName) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // The new group is identified only by its name within the given userId; no group id is
            // involved.
            jsonObject.put("groupName", groupName);

            apiResponseEntity = apiHttpClient.postSync(URL_CUSTOMER_ADD_GROUP, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity modifyGroupName(int userId, String oldgroupName, String newgroupName) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // Groups are addressed by name, not id: oldgroupName selects the group and
            // newgroupName replaces it, both scoped by userId.
            jsonObject.put("oldgroupName", oldgroupName);
            jsonObject.put("newgroupName", newgroupName);

            apiResponseEntity = apiHttpClient.postSync(URL_MODIFY_GROUP_NAME, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity deleteGroup(int userId, String groupName) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            // The group to delete is selected by its name within userId, the same way addNewGroup
            // and modifyGroupName identify groups.
            jsonObject.put("groupName", groupName);

            apiResponseEntity = apiHttpClient.postSync(URL_DELETE_GROUP, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity deleteCustomer(int customerId) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            // Only the customerId is sent; no userId or group accompanies the delete.
            jsonObject.put("customerId", customerId);

            apiResponseEntity = apiHttpClient.postSync(URL_DELETE_CUSTOMER, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity modifyRemark(int customerId, String remark) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customerId", customerId);
            // A null remark is dropped from the body by org.json rather than sent as an explicit
            // JSON null.
            jsonObject.put("remark", remark);

            apiResponseEntity = apiHttpClient.postSync(URL_MODIFY_REMARK, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity modifyAddr(int customerId, String province, String city, String area, String address) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            // The four address parts travel together in one request, using the same keys as
            // addCustomer; any null part is omitted from the body.
            jsonObject.put("customerId", customerId);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("area", area);
            jsonObject.put("address", address);

            apiResponseEntity = apiHttpClient.postSync(URL_MODIFY_ADDR, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity moveGroup(int customerId, String groupName) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customerId", customerId);
            // The target group is given by name, matching how the group methods above identify
            // groups.
            jsonObject.put("groupName", groupName);

            apiResponseEntity = apiHttpClient.postSync(URL_MOVE_GROUP, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

    @Override
    public ApiResponseEntity modifyName(int customerId, String newName) {

        ApiResponseEntity apiResponseEntity = null;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customerId", customerId);
            // The newName parameter goes out under the key "name", the same key addCustomer uses
            // for a customer's name.
            jsonObject.put("name", newName);

            apiResponseEntity = apiHttpClient.postSync(URL_MODIFY_NAME, jsonObject.toString(), new TypeToken<ApiResponseEntity>() {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apiResponseEntity;

    }

}
