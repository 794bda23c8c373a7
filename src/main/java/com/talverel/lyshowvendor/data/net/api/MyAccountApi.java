package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.BankNamesEntity;
import com.talverel.lyshowvendor.entity.MyAccountAccountEntity;
import com.talverel.lyshowvendor.entity.MyAccountExpenditureDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountFinancialDetailsEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundManagementEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundsReceivedEntity;
import com.talverel.lyshowvendor.entity.MyAccountMyIncomeDetailEntity;
import com.talverel.lyshowvendor.entity.MyAccountShopManageEntity;
import com.talverel.lyshowvendor.entity.MyAccountWithdrawMoneyEntity;
import com.talverel.lyshowvendor.entity.UploadPicResultEntity;

public interface MyAccountApi {
    ApiResponseEntity<MyAccountAccountEntity> account(int userId);

    ApiResponseEntity<MyAccountMyIncomeDetailEntity> myIncomeDetail(int fundid);

    ApiResponseEntity<MyAccountFundOrderAmountEntity> fundOrderAmount(int day);

    ApiResponseEntity<MyAccountExpenditureDetailEntity> expenditureDetail(int fundid);

    /**
     * financialType, page, rows and days are all ints, and startTime and endTime are both Strings.
     * The compiler will not flag a swapped pair.
     */
    ApiResponseEntity<MyAccountFinancialDetailsEntity> financialDetails(int financialType, int page, int rows, int days, String startTime, String endTime);

    ApiResponseEntity<MyAccountFundsReceivedEntity> fundsReceived(int page, int rows);

    /**
     * This call and the two below it take no arguments at all.
     */
    ApiResponseEntity<MyAccountFundManagementEntity> fundManagement();

    ApiResponseEntity<BankNamesEntity> bankNames();

    ApiResponseEntity<MyAccountWithdrawMoneyEntity> withdrawMoney();

    /**
     * withdrawMoney is a binary double, so most decimal amounts are not stored exactly.
     */
    ApiResponseEntity withdrawMoneyApply(double withdrawMoney);

    ApiResponseEntity<MyAccountShopManageEntity> shopManage(int userId);

    ApiResponseEntity<UploadPicResultEntity> shopManageFileUpload(int userId, String filePath);

    ApiResponseEntity shopManageModifyName(int userId, String name);

    ApiResponseEntity shopManageModifyShopName(int userId, String shopName);

    /**
     * Four positional Strings in the order province, city, area, address.
     */
    ApiResponseEntity shopManageModifyAddr(int userId, String province, String city, String area, String address);

    ApiResponseEntity shopManageModifyIntroduction(int userId, String introduction);

    /**
     * Five positional Strings. Passing nameNum and bankNum in the wrong order would still
     * compile.
     */
    ApiResponseEntity bindBank(int userId, String name, String nameNum, String bankNum, String bankName, String branchName);

    ApiResponseEntity bankMaterial(int userId);
}
