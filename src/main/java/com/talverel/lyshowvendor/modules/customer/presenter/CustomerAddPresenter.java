/*
 * Drives the add-customer screen. init shows a loading state and fetches the group names so the
 * view can offer them. savaCustemer reads every form field from the view, checks that a name and a
 * mobile number are present, then submits them. Each request is an interactor built with an
 * anonymous callback whose onComplete first hides the indicator it started. It then reports a null
 * response with a fixed message, an OK result with a view update, and any other result with the
 * server's message. The two interactor fields hold the last request built.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.AddCustomerInteractor;
import com.talverel.lyshowvendor.interactor.customer.GetGroupListInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerAddView;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 添加客户的Presenter
 */
public class CustomerAddPresenter extends AbsPresenter<CustomerAddView> implements ICustomerAddPresenter {
    private AddCustomerInteractor addCustomerInteractor;
    private GetGroupListInteractor getGroupListInteractor;

    public CustomerAddPresenter(final CustomerAddView mView) {
        super(mView);
    }

    String headimgurl = "";

    @Override
    public void init() {
        mView.showLoading();
        // The callback hides the loading state started just above before it branches, so every
        // outcome, including a null response, clears it.
        getGroupListInteractor = new GetGroupListInteractor(new Intetactor.Callback<ApiResponseEntity<GroupListEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<GroupListEntity> groupListEntityApiResponseEntity) {
                mView.hideLoading();
                if (groupListEntityApiResponseEntity == null) {
                    mView.showMsg("获取分组数据失败");
                } else if (groupListEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    // The view takes a String array, so the list is copied element by element. An
                    // empty list, or no data or group array (no groups yet), yields an empty array.
                    GroupListEntity data = groupListEntityApiResponseEntity.getData();
                    int size = data == null || data.getGroupArray() == null ? 0 : data.getGroupArray().size();
                    String[] strings = new String[size];
                    for (int i = 0; i < size; i++) {
                        strings[i] = data.getGroupArray().get(i);
                    }
                    mView.setGroupList(strings);
                } else {
                    // For a result other than OK, the server's message is shown and setGroupList
                    // is not called, so the view keeps whatever list it had.
                    mView.showMsg(groupListEntityApiResponseEntity.getMessage());
                }
            }
        });
        getGroupListInteractor.execute();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void savaCustemer() {
        // All nine fields are read before validation even though only userName and mobile are
        // checked; the rest go into the request as returned, empty or not.
        String logourl = mView.getLogourl();
        String userName = mView.getUserName();
        String mobile = mView.getMobile();
        String group = mView.getGroup();
        String province = mView.getProvince();
        String city = mView.getCity();
        String address = mView.getAddress();
        String descr = mView.getDescr();
        String area = mView.getArea();
        // Checks run in order, so with both name and mobile blank only the name message is shown,
        // and nothing is sent until both are filled.
        if (StringUtil.isEmpty(userName)) {
            mView.showMsg("请填写客户名称！");
        } else if (StringUtil.isEmpty(mobile)) {
            mView.showMsg("请填写客户手机号！");
        } else {
            // The logo URL read from the view is passed into the parameter named headimgurl.
            addCustomer(userName, mobile, group, logourl, province, city, address, descr, area);

        }
    }


    /**
     * 添加新客户
     */
    private void addCustomer(String userName, String mobile, String group, String headimgurl, String province, String city, String address, String descr, String area) {
        // The progress message shown here is hidden in onComplete for every response, including
        // null.
        mView.showProgress("正在添加客户...");
        // The constructor takes the fields in a different order than this method's parameters:
        // descr comes third, and area precedes address. Keep the argument order matched if either
        // signature changes.
        addCustomerInteractor = new AddCustomerInteractor(userName, mobile, descr, group, headimgurl, province, city, area, address, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                mView.hideProgress();
                if (apiResponseEntity == null) {
                    mView.showMsg("获取数据失败");
                } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    // Success only notifies the view; the form fields are not read again or
                    // cleared here.
                    mView.showAddCustomerOk();
                } else {
                    mView.showMsg(apiResponseEntity.getMessage());
                }
            }
        });
        addCustomerInteractor.execute();
    }


}
