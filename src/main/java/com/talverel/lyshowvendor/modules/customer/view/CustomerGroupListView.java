/*
 * View contract that receives grouped customers as CustomerGroupArrayBean entries, plus loading
 * and message calls inherited from LoadDataView.
 */
package com.talverel.lyshowvendor.modules.customer.view;

import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import java.util.List;

public interface CustomerGroupListView extends LoadDataView {
    void setCustomerListDatas(List<AllGroupCustomerEntity.CustomerGroupArrayBean> customerGroupEntity);

}
