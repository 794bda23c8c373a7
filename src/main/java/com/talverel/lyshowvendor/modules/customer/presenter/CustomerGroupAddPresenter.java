/*
 * Runs the group management screen: init loads the current group names into the view, and add,
 * rename and delete each send one request for a named group. Add and rename refuse an empty name
 * locally with a message and send nothing, while delete sends whatever name it is given. Every
 * callback hides the progress or loading state first. It then reports a null response with a fixed
 * failure message, an OK result with a success message plus a view callback carrying the names
 * involved, and any other result with the server's message.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.GroupListEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.AddCustomerGroupInteractor;
import com.talverel.lyshowvendor.interactor.customer.DeleteCustomerGroupInteractor;
import com.talverel.lyshowvendor.interactor.customer.GetGroupListInteractor;
import com.talverel.lyshowvendor.interactor.customer.ModifyCustomerGroupNameInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerGroupAddView;
import com.talverel.lyshowvendor.utils.StringUtil;

/**
 * 管理分组页的Presenter实现类
 */
public class CustomerGroupAddPresenter extends AbsPresenter<CustomerGroupAddView> implements ICustomerGroupAddPresenter {

    public CustomerGroupAddPresenter(CustomerGroupAddView mView) {
        super(mView);

    }

    @Override
    public void addCustomerGroup() {
        // Declared final so the success callback can hand the view the same name that was sent.
        final String groupName = mView.getGroupName();
        if (StringUtil.isEmpty(groupName)){
            mView.showMsg("请填写分组名称！");
        }else {
            mView.showProgress("添加分组中...");
            AddCustomerGroupInteractor addCustomerGroupInteractor = new AddCustomerGroupInteractor(groupName, new Intetactor.Callback<ApiResponseEntity>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                    mView.hideProgress();
                    if (apiResponseEntity == null) {
                        mView.showMsg("添加分组失败！");
                    } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                        mView.showMsg("添加分组成功！");
                        // The sent name is passed back to the view; the group list is not fetched
                        // again here.
                        mView.addCustomerGroupOK(groupName);
                    } else {
                        mView.showMsg(apiResponseEntity.getMessage());
                    }
                }
            });
            addCustomerGroupInteractor.execute();
        }
    }

    @Override
    public void editCustomerGroup(final String oldGroupName, final String newGroupName) {
        if (StringUtil.isEmpty(newGroupName)){
            mView.showMsg("分组名称不能为空！");
        }else {
            mView.showProgress("修改分组名称中...");
            ModifyCustomerGroupNameInteractor modifyCustomerGroupNameInteractor = new ModifyCustomerGroupNameInteractor(oldGroupName, newGroupName, new Intetactor.Callback<ApiResponseEntity>() {
                @Override
                public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                    mView.hideProgress();
                    if (apiResponseEntity == null) {
                        mView.showMsg("修改分组名称失败！");
                    } else if (apiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                        mView.showMsg("修改分组名称成功！");
                        // Both names go back to the view, old first, matching the order they were
                        // sent in.
                        mView.editCustomerGroupOK(oldGroupName,newGroupName);
                    } else {
                        mView.showMsg(apiResponseEntity.getMessage());
                    }
                }
            });
            modifyCustomerGroupNameInteractor.execute();
        }
    }

    @Override
    public void deleteCustomerGroup(final String groupName) {
        // Unlike add and rename, this method does no empty-name check before showing progress and
        // sending the request.
        mView.showProgress("正在删除分组...");
        DeleteCustomerGroupInteractor deleteCustomerGroupInteractor = new DeleteCustomerGroupInteractor(groupName, new Intetactor.Callback<ApiResponseEntity>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity apiResponseEntity) {
                mView.hideProgress();
                if (apiResponseEntity==null){
                    mView.showMsg("删除分组失败！");
                }else if (apiResponseEntity.getResult()==ConstantUtil.ResultCode.OK){
                    mView.showMsg("删除分组成功！");
                    mView.deleteCustomerGroupOK(groupName);
                }else {
                    mView.showMsg(apiResponseEntity.getMessage());
                }
            }
        });
        deleteCustomerGroupInteractor.execute();
    }

    @Override
    public void init() {
        // hideLoading runs in this callback for every response, including null, before the result
        // is examined.
        GetGroupListInteractor getGroupListInteractor = new GetGroupListInteractor(new Intetactor.Callback<ApiResponseEntity<GroupListEntity>>() {
            @Override
            public void onComplete(Intetactor intetactor, ApiResponseEntity<GroupListEntity> groupListEntityApiResponseEntity) {
                mView.hideLoading();
                // A null response and a non-1 result both show a message, and the view's list is
                // left as it was. Result 1 without data (no groups yet) hands the view a null list.
                if (groupListEntityApiResponseEntity==null){
                    mView.showMsg("获取分组数据失败");
                }else if (groupListEntityApiResponseEntity.getResult()==ConstantUtil.ResultCode.OK){
                    final GroupListEntity groupListEntity = groupListEntityApiResponseEntity.getData();
                    mView.SetGroupList(groupListEntity == null ? null : groupListEntity.getGroupArray());
                }else {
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


}
