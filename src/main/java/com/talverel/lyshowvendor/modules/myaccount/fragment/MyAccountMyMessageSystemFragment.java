/*
 * Displays the system-message layout and nothing more. It has no presenter, no loading target view
 * and no setup in initialize, so this class adds nothing beyond what the layout resource itself
 * defines.
 */
package com.talverel.lyshowvendor.modules.myaccount.fragment;

import android.os.Bundle;
import android.view.View;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.fragment.AbsBaseFragment;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;

public class MyAccountMyMessageSystemFragment extends AbsBaseFragment {

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fra_my_message_systen_msg;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initialize(View view, Bundle savedInstanceState) {

    }
}
