/*
 * Presenter contract for a customer details screen: edit the remark and address, move a customer
 * to a named group, or delete them.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface ICustomerDetailsPresenter extends Presenter {
    void modifyRemark(int customerUserId, String contents);

    void modifyAddress(String address);

    void moveGroup(int customerUserId, String groupName);

    void deleteCustomer(int customerId);
}
