/*
 * Loads every group along with its customers for the group list screen. The presenter is its own
 * interactor callback, so the request and its result handling share this one object. The fetch
 * happens in resume rather than init, so it runs each time the presenter resumes, and only when a
 * user id is stored.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.AllGroupCustomerEntity;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.GetGroupsAllCustomerInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerGroupListView;
import com.talverel.lyshowvendor.utils.SharedUtil;

/**
 * 顾客分组管理的Presenter实现
 */
public class CustomerGroupPresenter extends AbsPresenter<CustomerGroupListView> implements Intetactor.Callback<ApiResponseEntity<AllGroupCustomerEntity>>{
    public CustomerGroupPresenter(CustomerGroupListView mView) {
        super(mView);

    }

    @Override
    public void init() {

    }

    @Override
    public void resume() {
        // -1 is the default returned when no userId is stored; in that case no request is sent, so
        // onComplete is not reached from here.
        int userId = SharedUtil.getInt("userId",-1);
        if (userId!=-1){
            // Passes this as the callback, so the result arrives in onComplete below.
            GetGroupsAllCustomerInteractor getGroupsAllCustomerInteractor = new GetGroupsAllCustomerInteractor(userId,this);
            getGroupsAllCustomerInteractor.execute();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void onComplete(Intetactor intetactor, ApiResponseEntity<AllGroupCustomerEntity> allGroupCustomerEntityApiResponseEntity) {
        // hideLoading runs first for every response, including null, before the branches below.
        mView.hideLoading();
        // Retry is offered only when the server returns a non-1 result. A null response only shows
        // a message. Result 1 without data (no groups yet) hands the view a null list.
        if (allGroupCustomerEntityApiResponseEntity==null){
            mView.showMsg("获取数据失败");
        }else if (allGroupCustomerEntityApiResponseEntity.getResult()==ConstantUtil.ResultCode.OK){
            AllGroupCustomerEntity data = allGroupCustomerEntityApiResponseEntity.getData();
            mView.setCustomerListDatas(data == null ? null : data.getCustomerGroupArray());
        }else {
            mView.showMsg(allGroupCustomerEntityApiResponseEntity.getMessage());
            mView.showRetry(null);
        }
    }
}
