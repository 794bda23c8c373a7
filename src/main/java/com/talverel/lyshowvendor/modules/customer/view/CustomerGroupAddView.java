/*
 * View contract for group management: the presenter sets the group list, reads the entered name,
 * and reports each add, rename and delete with the names involved.
 */
package com.talverel.lyshowvendor.modules.customer.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface CustomerGroupAddView extends LoadDataView {
    void SetGroupList(List<String> groups);//设置客户组列表

    void addCustomerGroupOK(String groupName);//添加客户组

    String getGroupName();//获取客户组名字

    void editCustomerGroupOK(String oldName, String newName);//编辑客户组名

    void deleteCustomerGroupOK(String groupName);//删除客户组
}
