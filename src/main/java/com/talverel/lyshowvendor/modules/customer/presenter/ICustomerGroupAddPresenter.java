/*
 * Presenter contract for customer groups: rename a group from oldName to newName, add a group, or
 * delete one by name.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ICustomerGroupAddPresenter extends Presenter {
    void editCustomerGroup(String oldName,String newName);

    void addCustomerGroup();

    void deleteCustomerGroup(String groupName);//删除客户组
}
