/*
 * Contract for the account header screen, which takes a logo URL, a user name and an address as
 * strings.
 */
package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

/**
 * 【我的】 - 我的账户 View
 */
public interface MyAccountView extends LoadDataView {

    void setUserLogo(String url);
    void setUserName(String name);
    void setUserAddress(String address);
}
