/*
 * Adds a single logout action to the base presenter contract.
 */
package com.talverel.lyshowvendor.modules.myaccount.presenter;

import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public interface IMyAccountSettingPresenter extends Presenter {
    void logout();

}
