/*
 * Sends the vendor account, shop-profile, bank and fund requests to the server and returns typed
 * responses. Most methods follow one path: build a JSONObject from their arguments, serialize it,
 * post it through the shared ApiHttpClient with postSync, and let Gson deserialize the reply into
 * the ApiResponseEntity type captured by a TypeToken. The methods that take no arguments post an
 * empty string instead of a JSON object. The shop image upload goes through upLoadFile, passing a
 * file path alongside the JSON. Each result from postSync or upLoadFile is returned as received,
 * and the class keeps no state between calls beyond the shared client.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.google.gson.reflect.TypeToken;
import com.talverel.lyshowvendor.data.net.ApiHttpClient;
import com.talverel.lyshowvendor.data.net.api.MyAccountApi;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BankNamesEntity;
import com.talverel.lyshowvendor.entity.MyAccountAccountEntity;
import com.talverel.lyshowvendor.entity.MyAccountBankMaterialEntity;
import com.talverel.lyshowvendor.entity.MyAccountExpenditureDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundManagementEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.entity.MyAccountMyIncomeDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountShopManageEntity;
import com.talverel.lyshowvendor.entity.MyAccountWithdrawMoneyEntity;
import com.talverel.lyshowvendor.entity.UploadPicResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("PointlessBooleanExpression")
public class MyAccountApiImpl implements MyAccountApi {

    /**
     * Shared client from ApiHttpClient.getInstance(), fetched once when an instance is
     * constructed; every request in this class goes through it.
     */
    private final ApiHttpClient apiHttpClient = ApiHttpClient.getInstance();

    /**
     * Base path that every endpoint constant below is appended to, so changing it moves all
     * requests of this class at once.
     */
    private static final String MY_ACCOUNT_URL = "https://vendor-api.example/myAccount/";

    /**
     * Full endpoint addresses are built by joining a path segment onto the base path when the
     * class initialises. The segments are used exactly as written, including the capitalised
     * BankMaterial and BankNames, so their case is part of the request path.
     */
    public static final String MY_ACCOUNT_ACCOUNT = MY_ACCOUNT_URL + "account";
    public static final String BIND_BANK = MY_ACCOUNT_URL + "bindBank";
    public static final String SHOP_MANAGE_MODIFY_SHOP_NAME = MY_ACCOUNT_URL + "shopManage/modifyShopName";
    public static final String SHOP_MANAGE_MODIFY_NAME = MY_ACCOUNT_URL + "shopManage/modifyName";
    public static final String SHOP_MANAGE_FILE_UPLOAD = MY_ACCOUNT_URL + "shopManage/fileUpload";
    public static final String URL_SHOP_MANAGE = MY_ACCOUNT_URL + "shopManage";
    public static final String SHOP_MANAGE_MODIFY_INTRODUCTION = MY_ACCOUNT_URL + "shopManage/modifyIntroduction";
    public static final String SHOP_MANAGE_MODIFY_ADDR = MY_ACCOUNT_URL + "shopManage/modifyAddr";
    public static final String URL_FUND_MANAGEMENT = MY_ACCOUNT_URL + "fundManagement";
    public static final String URL_FUND_ORDER_AMOUNT = MY_ACCOUNT_URL + "fundOrderAmount";
    public static final String URL_WITHDRAW_MONEY = MY_ACCOUNT_URL + "withdrawMoney";
    public static final String BANK_MATERIAL = MY_ACCOUNT_URL + "BankMaterial";
    public static final String BANK_NAMES = MY_ACCOUNT_URL + "BankNames";
    public static final String URL_WITHDRAW_MONEY_APPLY = MY_ACCOUNT_URL + "withdrawMoneyApply";
    public static final String URL_FUNDS_RECEIVED = MY_ACCOUNT_URL + "fundsReceived";
    public static final String URL_FINANCIAL_DETAILS = MY_ACCOUNT_URL + "financialDetails";
    public static final String URL_MY_INCOME_DETAIL = MY_ACCOUNT_URL + "myIncomeDetail";
    public static final String URL_EXPENDITURE_DETAIL = MY_ACCOUNT_URL + "expenditureDetail";


    /**
     * Posts {"userId": n}, for example {"userId":42}, and returns the parsed account data. If
     * building the JSON throws JSONException, the stack trace is printed and null is returned, so
     * callers must handle a null result as well as a failed response.
     */
    @Override
    public ApiResponseEntity<MyAccountAccountEntity> account(int userId) {
        ApiResponseEntity<MyAccountAccountEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            // The anonymous TypeToken subclass, created with the trailing {}, keeps the full
            // generic type ApiResponseEntity<MyAccountAccountEntity> at runtime. A plain class
            // literal would lose the type argument to erasure, and Gson could not build the nested
            // data object.
            result = apiHttpClient.<MyAccountAccountEntity>postSync(MY_ACCOUNT_ACCOUNT, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountAccountEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Sends the six bank-binding fields as one JSON object and returns the untyped response. With
     * org.json, passing a null String to put removes that key, so a null argument leaves its field
     * out of the body rather than sending JSON null.
     */
    @Override
    public ApiResponseEntity bindBank(int userId, String name, String nameNum, String bankNum, String bankName, String branchName) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            root.put("name", name);
            root.put("nameNum", nameNum);
            root.put("bankNum", bankNum);
            root.put("bankName", bankName);
            root.put("branchName", branchName);
            // The token names the raw ApiResponseEntity, so no element type is given for the data
            // part of the reply; only the envelope type is fixed.
            result = apiHttpClient.postSync(BIND_BANK, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Fetches the shop-management details for userId. It uses the same build, post and parse path
     * as account, with the same null return on JSONException.
     */
    @Override
    public ApiResponseEntity<MyAccountShopManageEntity> shopManage(int userId) {
        ApiResponseEntity<MyAccountShopManageEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            result = apiHttpClient.<MyAccountShopManageEntity>postSync(URL_SHOP_MANAGE, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountShopManageEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Updates the shop name with a body such as {"userId":42,"shopName":"x"}; the response is
     * untyped, like the other modify calls.
     */
    @Override
    public ApiResponseEntity shopManageModifyShopName(int userId, String shopName) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            root.put("shopName", shopName);
            result = apiHttpClient.postSync(SHOP_MANAGE_MODIFY_SHOP_NAME, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same request shape as shopManageModifyShopName, but with the field key name, sent to the
     * modifyName endpoint.
     */
    @Override
    public ApiResponseEntity shopManageModifyName(int userId, String name) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            root.put("name", name);
            result = apiHttpClient.postSync(SHOP_MANAGE_MODIFY_NAME, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Uploads the file at filePath through upLoadFile, which takes the JSON body holding userId as
     * a separate argument; the reply is parsed as UploadPicResultEntity. The path is passed on as
     * given, so any handling of a missing file happens inside upLoadFile.
     */
    @Override
    public ApiResponseEntity<UploadPicResultEntity> shopManageFileUpload(int userId, String filePath) {
        ApiResponseEntity<UploadPicResultEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            result = apiHttpClient.<UploadPicResultEntity>upLoadFile(SHOP_MANAGE_FILE_UPLOAD, root.toString(), filePath,
                    new TypeToken<ApiResponseEntity<UploadPicResultEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the shop introduction text under the key introduction, alongside userId.
     */
    @Override
    public ApiResponseEntity shopManageModifyIntroduction(int userId, String introduction) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            root.put("introduction", introduction);
            result = apiHttpClient.postSync(SHOP_MANAGE_MODIFY_INTRODUCTION, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Sends all four address parts (province, city, area and address) in one body, so a change to
     * any one part posts all four.
     */
    @Override
    public ApiResponseEntity shopManageModifyAddr(int userId, String province, String city, String area, String address) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            root.put("province", province);
            root.put("city", city);
            root.put("area", area);
            root.put("address", address);
            result = apiHttpClient.postSync(SHOP_MANAGE_MODIFY_ADDR, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Takes no arguments and posts an empty string body, so no JSON is built and there is no
     * JSONException path; the client's result is returned directly.
     */
    @Override
    public ApiResponseEntity<MyAccountFundManagementEntity> fundManagement() {
        return apiHttpClient.postSync(URL_FUND_MANAGEMENT, "",
                new TypeToken<ApiResponseEntity<MyAccountFundManagementEntity>>() {
                }.getType());
    }

    /**
     * Posts {"day": day}, for example {"day":7}, and returns the parsed order-amount data.
     */
    @Override
    public ApiResponseEntity<MyAccountFundOrderAmountEntity> fundOrderAmount(int day) {
        ApiResponseEntity<MyAccountFundOrderAmountEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("day", day);
            result = apiHttpClient.<MyAccountFundOrderAmountEntity>postSync(URL_FUND_ORDER_AMOUNT, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountFundOrderAmountEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Works like fundManagement: an empty body, no try block, and the result returned as received.
     */
    @Override
    public ApiResponseEntity<MyAccountWithdrawMoneyEntity> withdrawMoney() {
        return apiHttpClient.postSync(URL_WITHDRAW_MONEY, "",
                new TypeToken<ApiResponseEntity<MyAccountWithdrawMoneyEntity>>() {
                }.getType());
    }

    /**
     * Requests the bank material for userId, posting to the capitalised BankMaterial path.
     */
    @Override
    public ApiResponseEntity<MyAccountBankMaterialEntity> bankMaterial(int userId) {
        ApiResponseEntity<MyAccountBankMaterialEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("userId", userId);
            result = apiHttpClient.<MyAccountBankMaterialEntity>postSync(BANK_MATERIAL, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountBankMaterialEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends an empty-body request for the bank name list and parses the reply as BankNamesEntity.
     */
    @Override
    public ApiResponseEntity<BankNamesEntity> bankNames() {
        return apiHttpClient.postSync(BANK_NAMES, "",
                new TypeToken<ApiResponseEntity<BankNamesEntity>>() {
                }.getType());
    }

    /**
     * Sends the amount as a JSON number; for example, 150.5 gives {"withdrawMoney":150.5}.
     * org.json's put rejects NaN and infinite doubles with JSONException, so such an amount is
     * never sent and the method returns null.
     */
    @Override
    public ApiResponseEntity withdrawMoneyApply(double withdrawMoney) {
        ApiResponseEntity result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("withdrawMoney", withdrawMoney);
            result = apiHttpClient.postSync(URL_WITHDRAW_MONEY_APPLY, root.toString(),
                    new TypeToken<ApiResponseEntity>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends page and rows unchanged; for example, page 2 and rows 10 give {"page":2,"rows":10}. No
     * range check is made here.
     */
    @Override
    public ApiResponseEntity<MyAccountFundsReceivedEntity> fundsReceived(int page, int rows) {
        ApiResponseEntity<MyAccountFundsReceivedEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("page", page);
            root.put("rows", rows);
            result = apiHttpClient.<MyAccountFundsReceivedEntity>postSync(URL_FUNDS_RECEIVED, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountFundsReceivedEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Posts all six filter values together, so both the days count and the startTime/endTime
     * strings are sent. A null time string drops its key from the body, as in bindBank.
     */
    @Override
    public ApiResponseEntity<MyAccountFinancialDetailsEntity> financialDetails(int financialType, int page, int rows, int days, String startTime, String endTime) {
        ApiResponseEntity<MyAccountFinancialDetailsEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("financialType", financialType);
            root.put("page", page);
            root.put("rows", rows);
            root.put("days", days);
            root.put("startTime", startTime);
            root.put("endTime", endTime);
            result = apiHttpClient.<MyAccountFinancialDetailsEntity>postSync(URL_FINANCIAL_DETAILS, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountFinancialDetailsEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches one income record using the lower-case key fundid.
     */
    @Override
    public ApiResponseEntity<MyAccountMyIncomeDetailEntity> myIncomeDetail(int fundid) {
        ApiResponseEntity<MyAccountMyIncomeDetailEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("fundid", fundid);
            result = apiHttpClient.<MyAccountMyIncomeDetailEntity>postSync(URL_MY_INCOME_DETAIL, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountMyIncomeDetailEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the same request as myIncomeDetail, but to the expenditure-detail endpoint.
     */
    @Override
    public ApiResponseEntity<MyAccountExpenditureDetailEntity> expenditureDetail(int fundid) {
        ApiResponseEntity<MyAccountExpenditureDetailEntity> result = null;
        JSONObject root = null;
        try {
            root = new JSONObject();
            root.put("fundid", fundid);
            result = apiHttpClient.<MyAccountExpenditureDetailEntity>postSync(URL_EXPENDITURE_DETAIL, root.toString(),
                    new TypeToken<ApiResponseEntity<MyAccountExpenditureDetailEntity>>() {
                    }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
