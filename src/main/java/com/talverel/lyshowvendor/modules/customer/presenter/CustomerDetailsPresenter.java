/*
 * Backs the customer details screen for the customer id given at construction. init starts two
 * requests, one for the group names the view can offer and one for the customer's details, which
 * it copies field by field into the view. The edit actions (remark, group move, delete) each take
 * a customer id as an argument, show a progress message, and run an interactor whose callback
 * hides it. On an OK result, remark and group push the value that was sent, captured as a final
 * parameter, straight into the view rather than reloading the details.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.CustomerDetailsEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.DelectCustomerInteractor;
import com.talverel.lyshowvendor.interactor.customer.GetCustomerDetailsInteractor;
import com.talverel.lyshowvendor.interactor.customer.GetGroupListInteractor;
import com.talverel.lyshowvendor.interactor.customer.ModifyCustomerRemarkInteractor;
import com.talverel.lyshowvendor.interactor.customer.MoveGroupInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerDetailsView;

import java.util.List;

/**
 * 客户详情页的Presenter
 */
public class CustomerDetailsPresenter extends AbsPresenter<CustomerDetailsView> implements ICustomerDetailsPresenter {
    /**
     * Used only by init for the details request; the edit methods use the id they are passed.
     */
    private int customerid;

    public CustomerDetailsPresenter(final CustomerDetailsView mView, int customerid) {
        super(mView);
        this.customerid = customerid;
    }

    @Override
    public void modifyAddress(String address) {

    }

    /**
     * The view gets the remark that was sent, not a value read back from the server, and only on
     * an OK result. A null response or any other result leaves the shown remark unchanged and
     * shows a message instead.
     */
    @Override
    public void modifyRemark(int customerId, final String remark) {
        mView.showProgress("正在修改...");
        ModifyCustomerRemarkInteractor modifyCustomerRemarkInteractor = new ModifyCustomerRemarkInteractor(customerId, remark, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                mView.hideProgress();
                if (apiResponseEntity == null) {
                    mView.showMsg("修改备注失败");
                } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    mView.setRemark(remark);
                } else {
                    mView.showMsg(apiResponseEntity.getMessage());
                }
            }
        });
        modifyCustomerRemarkInteractor.execute();
    }

    /**
     * Same flow as modifyRemark: on an OK result the view shows the group name that was sent,
     * otherwise a message is shown and the displayed group stays as it was.
     */
    @Override
    public void moveGroup(int customerId, final String groupItme) {
        mView.showProgress("正在修改...");
        MoveGroupInteractor moveGroupInteractor = new MoveGroupInteractor(customerId, groupItme, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                mView.hideProgress();
                if (apiResponseEntity == null) {
                    mView.showMsg("移动分组失败");
                } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    mView.setGroup(groupItme);
                } else {
                    mView.showMsg(apiResponseEntity.getMessage());
                }
            }
        });
        moveGroupInteractor.execute();
    }

    @Override
    public void deleteCustomer(int customerId) {
        mView.showProgress("删除客户中...");
        // Progress is hidden for every response. Only a null response shows a message, and
        // onDeleteCustomerOk runs only on an OK result.
        DelectCustomerInteractor delectCustomerInteractor = new DelectCustomerInteractor(customerId, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                mView.hideProgress();
                if (apiResponseEntity == null) {
                    mView.showMsg("获取数据失败");
                } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    mView.onDeleteCustomerOk();
                }
            }
        });
        delectCustomerInteractor.execute();

    }

    @Override
    public void init() {

        // This callback does not check the result code. Any non-null response whose data holds a
        // group array is copied into a String array for the view, and missing data or a missing
        // array is skipped without a message.
        GetGroupListInteractor getGroupListInteractor = new GetGroupListInteractor(new Intetactor.Callback<ApiResponseEntity<GroupListEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<GroupListEntity> groupListEntityApiResponseEntity) {
                mView.hideLoading();
                if (groupListEntityApiResponseEntity != null) {
                    GroupListEntity data = groupListEntityApiResponseEntity.getData();
                    if (data != null) {
                        List<String> groupArray = data.getGroupArray();
                        if (groupArray != null) {
                            int size = groupArray.size();
                            String[] strings = new String[size];
                            for (int i = 0; i < size; i++) {
                                strings[i] = groupArray.get(i);
                            }
                            mView.setGroupList(strings);
                        }
                    }
                } else {
                    mView.showMsg("获取分组数据失败");
                }
            }
        });
        // The group request is started before showLoading is called, and both this callback and
        // the details callback call hideLoading.
        getGroupListInteractor.execute();
        mView.showLoading();
        GetCustomerDetailsInteractor getCustomerDetailsInteractor = new GetCustomerDetailsInteractor(customerid, new Intetactor.Callback<ApiResponseEntity<CustomerDetailsEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<CustomerDetailsEntity> customerDetailsEntityApiResponseEntity) {
                mView.hideLoading();
                if (customerDetailsEntityApiResponseEntity == null) {
                    mView.showMsg("获取数据失败");
                } else if (customerDetailsEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    // Nine fields are copied one by one, from name through the avatar URL, and
                    // each value is passed to its setter without checks.
                    CustomerDetailsEntity data = customerDetailsEntityApiResponseEntity.getData();
                    mView.setUserName(data.getName());
                    mView.setPhone(data.getPhone());
                    mView.setGroup(data.getGroupName());
                    mView.setProvince(data.getProvince());
                    mView.setCity(data.getCity());
                    mView.setArea(data.getArea());
                    mView.setAddress(data.getAddress());
                    mView.setRemark(data.getRemark());
                    mView.setUserAvatar(data.getHeadimgurl());
                } else {
                    if (mView != null) {
                        mView.showMsg(customerDetailsEntityApiResponseEntity.getMessage());
                    }
                }
            }
        });
        getCustomerDetailsInteractor.execute();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
