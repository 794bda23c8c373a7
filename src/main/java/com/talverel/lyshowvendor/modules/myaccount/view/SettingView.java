/*
 * Contract for the settings screen: it shows a cache-size string and receives a logout-finished
 * callback.
 */
package com.talverel.lyshowvendor.modules.myaccount.view;

import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

/**
 * 【我的】 - 设置 View
 */
public interface SettingView extends LoadDataView {

    void setCacheSize(String cacheSize);
    void logoutComplete();
}
