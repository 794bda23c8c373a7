/*
 * Fills the money overview screen from two requests started together in init. One returns balance,
 * income, collected money and today's income, each passed to its own view setter. The other, given
 * DAY, returns the order amount list. The two callbacks touch separate view fields, so neither
 * relies on the other finishing first, and a failure in either only shows that response's message.
 * pause and resume do nothing, so the data loads once per init.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.data.utils.ConstantUtil;
import com.talverel.lyshowvendor.entity.ApiResponseEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundManagementEntity;
import com.talverel.lyshowvendor.entity.MyAccountFundOrderAmountEntity;
import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.myaccount.FundManagementInteractor;
import com.talverel.lyshowvendor.interactor.myaccount.FundOrderAmountInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.MyAccountMoneyManagerView;

public class MyAccountMoneyManagerPresenter extends AbsPresenter<MyAccountMoneyManagerView>{

    public MyAccountMoneyManagerPresenter(MyAccountMoneyManagerView mView) {
        super(mView);
    }

    @Override
    public void init() {
        FundManagementInteractor fundManagementInteractor = new FundManagementInteractor(new Intetactor.Callback<ApiResponseEntity<MyAccountFundManagementEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountFundManagementEntity> response) {
                if(response.getResult() == ConstantUtil.ResultCode.OK) {
                    // All four setters read from the same data object, so the view is updated only
                    // when the result is OK.
                    MyAccountFundManagementEntity data = response.getData();
                    mView.setBalance(data.getBalance());
                    mView.setAmountIncome(data.getAmountIncome());
                    mView.setCollectMoney(data.getCollectMoney());
                    mView.setIncomeToday(data.getIncomeToday());
                } else {
                    if(mView != null)
                        mView.showMsg(response.getMessage());
                }
            }
        });
        fundManagementInteractor.execute();

        // DAY, fixed at 7, is the only value besides the callback that the order-amount request
        // receives.
        FundOrderAmountInteractor fundOrderAmountInteractor = new FundOrderAmountInteractor(DAY, new Intetactor.Callback<ApiResponseEntity<MyAccountFundOrderAmountEntity>>() {
            @Override
            public void onComplete(Intetactor interactor, ApiResponseEntity<MyAccountFundOrderAmountEntity> response) {
                if(response.getResult() == ConstantUtil.ResultCode.OK) {
                    mView.setOrderAmount(response.getData().getOrderAmountArray());
                } else {
                    mView.showMsg(response.getMessage());
                }
            }
        });
        fundOrderAmountInteractor.execute();


    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public static final int DAY = 7;
}
