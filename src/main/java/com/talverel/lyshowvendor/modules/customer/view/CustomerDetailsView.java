/*
 * View contract for customer details: one setter per displayed field, group choices through
 * setGroupList, and onDeleteCustomerOk after a delete, with loading and messages from
 * LoadDataView.
 */
package com.talverel.lyshowvendor.modules.customer.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

public interface CustomerDetailsView extends LoadDataView {
    void setUserName(String userName);

    void setPhone(String phone);

    void setProvince(String province);

    void setCity(String city);

    void setArea(String area);

    void setAddress(String address);

    void setUserAvatar(String userAvatar);

    void setGroup(String group);

    void setRemark(String remark);

    void onDeleteCustomerOk();

    void setGroupList(String[] groups);
}
