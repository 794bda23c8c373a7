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
    ApiResponseEntity<MyAccountAccountEntity> account(int lyslyyq);

    ApiResponseEntity<MyAccountMyIncomeDetailEntity> myIncomeDetail(int lyslyyq);

    ApiResponseEntity<MyAccountFundOrderAmountEntity> fundOrderAmount(int lyslyyq);

    ApiResponseEntity<MyAccountExpenditureDetailEntity> expenditureDetail(int lyslyyq);

    /**
     * pageIndex, startTime and endTime are all ints, and id and zeronine are both Strings. The
     * compiler will not flag a swapped pair.
     */
    ApiResponseEntity<MyAccountFinancialDetailsEntity> financialDetails(int lyslyyq, int pageIndex, int startTime, int endTime, String id, String zeronine);

    ApiResponseEntity<MyAccountFundsReceivedEntity> fundsReceived(int lyslyyq, int asd);

    /**
     * This call and the two below it take no arguments at all.
     */
    ApiResponseEntity<MyAccountFundManagementEntity> fundManagement();

    ApiResponseEntity<BankNamesEntity> bankNames();

    ApiResponseEntity<MyAccountWithdrawMoneyEntity> withdrawMoney();

    /**
     * drawPrice is a binary double, so most decimal amounts are not stored exactly.
     */
    ApiResponseEntity withdrawMoneyApply(double drawPrice);

    ApiResponseEntity<MyAccountShopManageEntity> shopManage(int lyslyyq);

    ApiResponseEntity<UploadPicResultEntity> shopManageFileUpload(int lyslyyq, String filePath);

    ApiResponseEntity shopManageModifyName(int lyslyyq, String name);

    ApiResponseEntity shopManageModifyShopName(int lyslyyq, String shopName);

    /**
     * Four positional Strings in the order province, city, district, address.
     */
    ApiResponseEntity shopManageModifyAddr(int lyslyyq, String province, String city, String district, String address);

    ApiResponseEntity shopManageModifyIntroduction(int lyslyyq, String introduction);

    /**
     * Five positional Strings. Passing bankNo and bankMobile in the wrong order would still
     * compile.
     */
    ApiResponseEntity bindBank(int lyslyyq, String bankName, String bankNo, String bankUserName, String subbranch, String bankMobile);

    ApiResponseEntity bankMaterial(int lyslyyq);
}
