/*
 * Logs the user out through UserLogoutInteractor while a progress indicator is shown. logout is
 * the only action; init, pause and resume do nothing. The interactor reports a plain string, and
 * only the exact, case-sensitive text "ok" counts as success and leads to logoutComplete on the
 * view.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.interactor.base.Intetactor;
import com.talverel.lyshowvendor.interactor.user.UserLogoutInteractor;
import com.talverel.lyshowvendor.modules.common.presenter.AbsPresenter;
import com.talverel.lyshowvendor.modules.myaccount.view.SettingView;

public class MyAccountSettingPresenter extends AbsPresenter<SettingView> implements IMyAccountSettingPresenter {

    public MyAccountSettingPresenter(SettingView mView) {
        super(mView);
    }

    @Override
    public void init() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void logout() {
        // The progress indicator stays visible until the interactor reports.
        mView.showProgress("正在删除用户信息...");
        UserLogoutInteractor userLogoutInteractor = new UserLogoutInteractor(new Intetactor.Callback<String>() {
            @Override
            public void onComplete(Intetactor interactor, String messger) {
                // Any other message is shown as the failure, and logoutComplete is not called.
                if(messger.equals("ok")) {
                    // Hidden in both branches, so the indicator is cleared whichever way the
                    // logout ends.
                    mView.hideProgress();
                    mView.logoutComplete();
                } else {
                    mView.hideProgress();
                    mView.showMsg(messger);
                }
            }
        });
        userLogoutInteractor.execute();
    }
}
