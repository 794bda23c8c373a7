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
    ApiResponseEntity<AllCustomerEntity> getAllCustomers(int userId);

    ApiResponseEntity getGroupsAllCustomer(int userId);

    ApiResponseEntity<GroupListEntity> groupsList(int userId);

    ApiResponseEntity<CustomerDetailsEntity> customerInformation(int customerId);

    ApiResponseEntity deleteCustomer(int customerId);

    ApiResponseEntity<CustomerFileUploadResultEntity> uploadUserAvatar(int userId, String filePath);

    ApiResponseEntity<CustomerFileUploadResultEntity> modifyUserAvatar(int customerId, String filePath);

    ApiResponseEntity modifyName(int customerId, String newName);

    ApiResponseEntity modifyRemark(int customerId, String remark);

    /**
     * oldgroupName comes before newgroupName. Both are Strings, so a swap is not caught by the
     * compiler.
     */
    ApiResponseEntity modifyGroupName(int userId, String oldgroupName, String newgroupName);

    ApiResponseEntity moveGroup(int customerId, String groupName);

    /**
     * The nine String parameters after userId are positional. Swapping two of them still compiles,
     * so argument order must match this declaration.
     */
    ApiResponseEntity addCustomer(int userId, String name, String phone, String remark, String group, String headimgurl, String province, String city, String area, String address);

    ApiResponseEntity modifyAddr(int customerId, String province, String city, String area, String address);

    ApiResponseEntity addNewGroup(int userId, String groupName);

    ApiResponseEntity deleteGroup(int userId, String groupName);
}
