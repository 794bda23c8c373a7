/*
 * View contract for the add-customer form: the presenter reads each field through the getters,
 * fills group choices with setGroupList and reports success through showAddCustomerOk.
 */
package com.talverel.lyshowvendor.modules.customer.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

public interface CustomerAddView extends LoadDataView {
    void setGroupList(String[] groups);

    String getUserName();

    String getLogourl();

    String getMobile();

    String getProvince();

    String getCity();

    String getArea();

    String getAddress();

    String getGroup();

    String getDescr();

    void showAddCustomerOk();

    String getAvatarFilePath();
}
