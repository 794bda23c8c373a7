/*
 * Loads the signed-in user's customers through GetAllCustomersInteractor and hands them to the
 * list view ordered by customer type letter. Both resume and onRefresh call loadCustomerListData.
 * That method reads the stored userId and, when one exists, starts a new interactor that reports
 * back to onComplete on this presenter. onComplete hides the loading indicator and accepts only an
 * OK response from the latest interactor. It then splits, sorts and pushes the list, or shows a
 * message, the empty state or a retry.
 */
package com.talverel.lyshowvendor.modules.customer.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.AllCustomerEntity;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.customer.GetAllCustomersInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.customer.view.CustomerListView;
import com.talverel.lyshowvendor.utils.SharedUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomerListPresenter extends AbsPresenter<CustomerListView> implements ICustomerListPresenter, Intetactor.Callback<ApiResponseEntity<AllCustomerEntity>> {
    /**
     * Stays true until the first resume with a stored userId, so the loading indicator is shown
     * once, for a load that runs; later resumes and refreshes reload silently.
     */
    private boolean isFrist = true;
    /**
     * The interactor started most recently. onComplete compares the reporting interactor against
     * this field, so a response from an older request that finishes after a newer one started
     * shows nothing.
     */
    private Intetactor getAllCustomersInteractor;

    public CustomerListPresenter(CustomerListView mView) {
        super(mView);
    }

    @Override
    public void init() {

    }

    //加载客户列表数据
    private void loadCustomerListData() {
        //得到用户ID
        int userId = SharedUtil.getInt("userId", -1);
        //假如用户ID不为空，则执行得到客户列表联网获取
        if (userId != -1) {
            // Each load builds a new interactor instead of reusing the last one. When userId is
            // the -1 default, no request starts and no callback follows.
            getAllCustomersInteractor = new GetAllCustomersInteractor(userId, this);
            getAllCustomersInteractor.execute();
        }
    }

    @Override
    public void resume() {
        // The flag is cleared as soon as loading is shown, not when the load completes, so a
        // failed first load is not followed by the indicator on the next resume.
        if (isFrist && SharedUtil.getInt("userId", -1) != -1) {
            mView.showLoading();
            isFrist = false;
        }
        loadCustomerListData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void onComplete(Intetactor intetactor, ApiResponseEntity<AllCustomerEntity> allCustomerEntityApiResponseEntity) {
        // Runs before any check, so a null response or one from a replaced interactor still clears
        // the indicator.
        mView.hideLoading();
        if (allCustomerEntityApiResponseEntity != null) {
            if (intetactor == getAllCustomersInteractor) {
                if (allCustomerEntityApiResponseEntity.getResult() == ConstantUtil.ResultCode.OK) {
                    AllCustomerEntity data = allCustomerEntityApiResponseEntity.getData();
                    if (data == null) {
                        mView.showMsg("获取数据失败！");
                    } else {
                        List<AllCustomerEntity.CustomerInfoEntity> customerArray = data.getCustomerArray();
                        if (customerArray == null) {
                            // Only a null array shows the empty state. An empty, non-null array
                            // goes on and passes an empty list to setCustomersData.
                            mView.showNoCustomer();
                        } else {

                            List<AllCustomerEntity.CustomerInfoEntity> unletteredCustomers = new ArrayList<>();
                            List<AllCustomerEntity.CustomerInfoEntity> letteredCustomers = new ArrayList<>();
                            for (AllCustomerEntity.CustomerInfoEntity c : customerArray) {
                                // Customers typed "#" are held back so they land after every
                                // lettered customer.
                                if ("#".equals(c.getCustomerType())) {
                                    unletteredCustomers.add(c);
                                } else {
                                    letteredCustomers.add(c);
                                }
                            }

                            //对客户列表按首字母排序
                            Collections.sort(letteredCustomers, new Comparator<AllCustomerEntity.CustomerInfoEntity>() {
                                @Override
                                public int compare(AllCustomerEntity.CustomerInfoEntity lhs, AllCustomerEntity.CustomerInfoEntity rhs) {
                                    // Types "b", "A", "c" sort to A, b, c, ignoring case.
                                    // Collections.sort is stable, so customers that share a letter
                                    // keep their server order.
                                    return lhs.getCustomerType().compareToIgnoreCase(rhs.getCustomerType());
                                }
                            });

                            // Appended after sorting, so with types "b", "#", "A" the result is A,
                            // b, #, and the "#" entries keep their original order.
                            letteredCustomers.addAll(unletteredCustomers);
                            mView.setCustomersData(letteredCustomers);
                        }
                    }
                } else {
                    // A non-OK result shows the server's message and offers a retry. A null
                    // response below shows a fixed message with no retry.
                    mView.showMsg(allCustomerEntityApiResponseEntity.getMessage());
                    mView.showRetry(null);
                }

            }
        } else {
            mView.showMsg("获取数据失败！");
        }
    }

    @Override
    public void onRefresh() {
        // Reloads without showing the loading indicator, which only the first qualifying resume
        // shows.
        loadCustomerListData();
    }
}
