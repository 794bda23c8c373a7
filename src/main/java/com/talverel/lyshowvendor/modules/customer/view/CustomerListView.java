/*
 * View contract driven by CustomerListPresenter: setCustomersData receives the sorted list, and
 * showNoCustomer is called when the response has no customer array.
 */
package com.talverel.lyshowvendor.modules.customer.view;

import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface CustomerListView extends LoadDataView {
    void setCustomersData(List<AllCustomerEntity.CustomerInfoEntity> data);

    void showNoCustomer();
}
