package com.talverel.lyshowvendor.data.net.api;

import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerDetailsEntity;
import com.talverel.lyshowvendor.entity.CustomerFileUploadResultEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;

/**
 * Calls that return a raw ApiResponseEntity declare no payload type.
 */
public interface CustomersApi {
    ApiResponseEntity<AllCustomerEntity> getAllCustomers(int lyslyyq);

    ApiResponseEntity getGroupsAllCustomer(int lyslyyq);

    ApiResponseEntity<GroupListEntity> groupsList(int lyslyyq);

    ApiResponseEntity<CustomerDetailsEntity> customerInformation(int lyslyyq);

    ApiResponseEntity deleteCustomer(int lyslyyq);

    ApiResponseEntity<CustomerFileUploadResultEntity> uploadUserAvatar(int lyslyyq, String filePath);

    ApiResponseEntity<CustomerFileUploadResultEntity> modifyUserAvatar(int lyslyyq, String filePath);

    ApiResponseEntity modifyName(int lyslyyq, String name);

    ApiResponseEntity modifyRemark(int lyslyyq, String remark);

    /**
     * name comes before id. Both are Strings, so a swap is not caught by the compiler.
     */
    ApiResponseEntity modifyGroupName(int lyslyyq, String name, String id);

    ApiResponseEntity moveGroup(int lyslyyq, String id);

    /**
     * The ten String parameters after lyslyyq are positional. Swapping two of them still compiles,
     * so argument order must match this declaration.
     */
    ApiResponseEntity addCustomer(int lyslyyq, String name, String remark, String mobile, String modifyName, String gender, String birthday, String province, String city, String area);

    ApiResponseEntity modifyAddr(int lyslyyq, String province, String city, String area, String address);

    ApiResponseEntity addNewGroup(int lyslyyq, String name);

    ApiResponseEntity deleteGroup(int lyslyyq, String id);
}
