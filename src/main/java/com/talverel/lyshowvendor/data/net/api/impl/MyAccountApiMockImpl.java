/*
 * Answers the account API calls locally, without any network request. Three methods,
 * fundOrderAmount, fundsReceived and financialDetails, build random sample data wrapped in an
 * ApiResponseEntity with ConstantUtil.ResultCode.OK and a fixed message. Every other method
 * returns null. None of the methods reads its arguments, and each call draws new random values, so
 * repeated calls give different data.
 */
package com.talverel.lyshowvendor.data.net.api.impl;

import com.talverel.lyshowvendor.data.net.api.MyAccountApi;
import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BankNamesEntity;
import com.talverel.lyshowvendor.entity.MyAccountExpenditureDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundManagementEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.entity.MyAccountMyIncomeDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountShopManageEntity;
import com.talverel.lyshowvendor.entity.MyAccountWithdrawMoneyEntity;
import com.talverel.lyshowvendor.entity.UploadPicResultEntity;
import com.talverel.lyshowvendor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAccountApiMockImpl implements MyAccountApi {

    /**
     * Returns null, so code using this implementation must cope with a null response here and in
     * every other method that only returns null.
     */
    @Override
    public ApiResponseEntity account(int userId) {
        return null;
    }

    @Override
    public ApiResponseEntity bindBank(int userId, String name, String nameNum, String bankNum, String bankName, String branchName) {
        return null;
    }

    @Override
    public ApiResponseEntity<MyAccountShopManageEntity> shopManage(int userId) {
        return null;
    }

    @Override
    public ApiResponseEntity shopManageModifyShopName(int userId, String shopName) {
        return null;
    }

    @Override
    public ApiResponseEntity shopManageModifyName(int userId, String name) {
        return null;
    }

    @Override
    public ApiResponseEntity<UploadPicResultEntity> shopManageFileUpload(int userId, String filePath) {
        return null;
    }

    @Override
    public ApiResponseEntity shopManageModifyIntroduction(int userId, String introduction) {
        return null;
    }

    @Override
    public ApiResponseEntity shopManageModifyAddr(int userId, String province, String city, String area, String address) {
        return null;
    }

    @Override
    public ApiResponseEntity<MyAccountFundManagementEntity> fundManagement() {
        return null;
    }

    /**
     * Ignores day and always builds seven points. Labels run from "7月0日" for i = 0 to "7月6日" for i
     * = 6, and each amount is Math.random() * 10000, a value in [0, 10000).
     */
    @Override
    public ApiResponseEntity<MyAccountFundOrderAmountEntity> fundOrderAmount(int day) {
        List<MyAccountFundOrderAmountEntity.OrderAmountArrayBean> orderAmountArray = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            MyAccountFundOrderAmountEntity.OrderAmountArrayBean arrayBean = new MyAccountFundOrderAmountEntity.OrderAmountArrayBean();
            arrayBean.setTime("7月" + i + "日");
            double amount = Math.random() * 10000;
            arrayBean.setAmount(amount);
            orderAmountArray.add(arrayBean);
        }

        MyAccountFundOrderAmountEntity orderAmountEntity = new MyAccountFundOrderAmountEntity();
        orderAmountEntity.setOrderAmountArray(orderAmountArray);

        // The response is wrapped with result code OK and a fixed message, so a caller checking
        // the result code treats it as a successful reply.
        ApiResponseEntity<MyAccountFundOrderAmountEntity> apiResponseEntity = new ApiResponseEntity<MyAccountFundOrderAmountEntity>();
        apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
        apiResponseEntity.setMessage("成功");
        apiResponseEntity.setData(orderAmountEntity);


        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<MyAccountWithdrawMoneyEntity> withdrawMoney() {
        return null;
    }

    @Override
    public ApiResponseEntity bankMaterial(int userId) {
        return null;
    }

    @Override
    public ApiResponseEntity<BankNamesEntity> bankNames() {
        return null;
    }

    @Override
    public ApiResponseEntity withdrawMoneyApply(double withdrawMoney) {
        return null;
    }

    /**
     * Ignores page and rows and always returns ten orders, with total set to the list size, so
     * total is 10 whatever paging was requested.
     */
    @Override
    public ApiResponseEntity<MyAccountFundsReceivedEntity> fundsReceived(int page, int rows) {

        List<MyAccountFundsReceivedEntity.OrdersArrayBean> ordersArray = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MyAccountFundsReceivedEntity.OrdersArrayBean arrayBean = new MyAccountFundsReceivedEntity.OrdersArrayBean();
            double money = Math.random() * 10000;
            // Money is a random value below 10000 passed to StringUtil.getPriceByFormat with 2 as
            // its second argument, so the order stores that formatted value rather than the raw
            // double.
            arrayBean.setMoney(StringUtil.getPriceByFormat(money, 2));
            // 10000 + Math.random() * 100000 stays below 110000, so the cast gives ids from 10000
            // to 109999; for example, random 0.5 gives 60000. Ids can repeat within one list.
            arrayBean.setOrdersId((int) (10000 + Math.random() * 100000));
            // Every order gets the same time, taken from StringUtil.getCurrTime with a fixed
            // argument.
            arrayBean.setOrdersTime(StringUtil.getCurrTime("2016-08-24"));
            ordersArray.add(arrayBean);
        }
        MyAccountFundsReceivedEntity myAccountFundsReceivedEntity = new MyAccountFundsReceivedEntity();
        myAccountFundsReceivedEntity.setOrdersArray(ordersArray);
        myAccountFundsReceivedEntity.setTotal(ordersArray.size());

        ApiResponseEntity<MyAccountFundsReceivedEntity> apiResponseEntity = new ApiResponseEntity<MyAccountFundsReceivedEntity>();
        apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
        apiResponseEntity.setMessage("成功");
        apiResponseEntity.setData(myAccountFundsReceivedEntity);


        return apiResponseEntity;
    }

    /**
     * Ignores every filter argument and returns ten random fund entries with total 10.
     */
    @Override
    public ApiResponseEntity<MyAccountFinancialDetailsEntity> financialDetails(int financialType, int page, int rows, int days, String startTime, String endTime) {
        String[] names = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        List<MyAccountFinancialDetailsEntity.FundArrayBean> fundArray = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MyAccountFinancialDetailsEntity.FundArrayBean fundArrayBean = new MyAccountFinancialDetailsEntity.FundArrayBean();
            double money = Math.random() * 10000;
            fundArrayBean.setMoney(StringUtil.getPriceByFormat(money, 2));

            double balance = Math.random() * 10000;
            // Balance is kept as a raw double, unlike money, which goes through getPriceByFormat.
            fundArrayBean.setBalance(balance);

            // The id lies in [1000000, 101000000), well inside int range, so the cast only drops
            // the fraction; for example, random 0.25 gives 26000000.
            double fundId = 1000000 + Math.random() * 100000000;
            fundArrayBean.setFundid((int) fundId);

            // 1 + Math.random() lies in [1, 2), so the cast always yields 1; for example, 1.73
            // becomes 1.
            double fundTypeValue = 1 + Math.random();
            fundArrayBean.setFundType((int) fundTypeValue);
            fundArrayBean.setTime("2016-8-24 11:34");

            // random name of 1..10 letters
            int count = (int) (1 + Math.random() * 10);
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < count; j++) {
                // With seven names, m = (int)(1 + Math.random() * 6) ranges from 1 to 6, so it
                // stays within the array bounds.
                int m = (int) (1 + Math.random() * (names.length - 1));
                stringBuilder.append(names[m]);
            }
            fundArrayBean.setName(stringBuilder.toString());

            fundArray.add(fundArrayBean);
        }
        MyAccountFinancialDetailsEntity myAccountFinancialDetailsEntity = new MyAccountFinancialDetailsEntity();
        myAccountFinancialDetailsEntity.setTotal(fundArray.size());
        myAccountFinancialDetailsEntity.setFundArray(fundArray);


        // Wraps the ten entries the same way as the other sample methods: result code OK, a fixed
        // message, and the entity as data.
        ApiResponseEntity<MyAccountFinancialDetailsEntity> apiResponseEntity = new ApiResponseEntity<MyAccountFinancialDetailsEntity>();
        apiResponseEntity.setResult(ConstantUtil.ResultCode.OK);
        apiResponseEntity.setMessage("成功");
        apiResponseEntity.setData(myAccountFinancialDetailsEntity);


        return apiResponseEntity;
    }

    @Override
    public ApiResponseEntity<MyAccountMyIncomeDetailEntity> myIncomeDetail(int fundid) {
        return null;
    }

    @Override
    public ApiResponseEntity<MyAccountExpenditureDetailEntity> expenditureDetail(int fundid) {
        return null;
    }

}
