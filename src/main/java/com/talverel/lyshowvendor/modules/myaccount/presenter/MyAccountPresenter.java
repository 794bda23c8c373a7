/*
 * Shows the account's logo, brand name and location in MyAccountView, reloading them from the
 * server on every resume rather than at init. A null response or a non-OK result shows a message.
 * An OK result with null data changes nothing on the view.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountAccountEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.MyAccountAccountInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountView;
import com.talverel.lyshowvendor.utils.StringUtil;

public class MyAccountPresenter extends AbsPresenter<MyAccountView> {

    public MyAccountPresenter(MyAccountView mView) {
        super(mView);
    }

    /**
     * Empty because resume performs the load, so a screen that is never resumed gets no data.
     */
    @Override
    public void init() {
    }

    private void loadData() {
        MyAccountAccountInteractor myAccountAccountInteractor = new MyAccountAccountInteractor(new Intetactor.Callback<ApiResponseEntity<MyAccountAccountEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountAccountEntity> response) {
                if(response == null) {
                    mView.showMsg("获取数据失败！");
                } else {
                    if(response.getResult() == ConstantUtil.ResultCode.OK) {
                        MyAccountAccountEntity data = response.getData();
                        if(data != null) {
                            String logo = data.getLogo();
                            String name = data.getBrandName();
                            String province = data.getProvince();
                            String city = data.getCity();
                            // A null logo becomes an empty string, whereas the brand name is
                            // passed through as returned.
                            mView.setUserLogo(logo == null ? "" : logo);
                            mView.setUserName(name);
                            // Both parts must be non-empty; otherwise setUserAddress is not called
                            // and the view keeps whatever address it already showed. Example: a
                            // province that is set with an empty city gives no address update.
                            if(!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city))
                                mView.setUserAddress(province + " · " + city);
                        }


                    } else {
                        if(mView != null) {
                            mView.showMsg(response.getMessage());
                        }
                    }
                }

            }
        });
        myAccountAccountInteractor.execute();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        loadData();
    }
}
