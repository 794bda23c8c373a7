/*
 * Base for fragments with a layout, an optional presenter and an optional loading/retry overlay.
 * onCreateView inflates getLayoutResID() and binds the annotated views. onViewCreated then builds
 * the overlay helper, calls initialize() and only after that fetches and initialises the
 * presenter, whose resume, pause and destroy follow the fragment's lifecycle. Progress and
 * messages are forwarded to the host activity cast to BaseView, and the loading and retry layouts
 * go through AbsBaseActivity.showVaryLayout.
 */
package com.talverel.lyshowvendor.modules.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;
import com.talverel.lyshowvendor.modules.common.VaryViewHelper;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.common.view.BaseView;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: binds the layout's views, builds the loading/retry helper on
 * getLoadingTargetView(), runs initialize() and then getPresenter() and its init(). Progress and
 * messages go through the host activity; child fragments are shown with the child manager.
 */
public abstract class AbsBaseFragment<T extends Presenter> extends Fragment implements LoadDataView {

    /**
     * Null before onViewCreated and whenever getPresenter returns null; each lifecycle call checks
     * for that.
     */
    protected T mPresenter;

    /**
     * Stays null when getLoadingTargetView returns null; hideLoading checks for that case.
     */
    protected VaryViewHelper varyViewHelper;

    private Unbinder unbinder;

    protected abstract T getPresenter();

    protected abstract int getLayoutResID();

    protected abstract View getLoadingTargetView();

    protected abstract void initialize(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResID(), container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getLoadingTargetView is called once for this test and again to build the helper, so it
        // must return the same view both times.
        if (getLoadingTargetView() != null) {
            varyViewHelper = new VaryViewHelper(getLoadingTargetView());
        }
        // initialize runs before getPresenter, so mPresenter has not yet been set from
        // getPresenter() here.
        initialize(view, savedInstanceState);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields become null here, while the fragment and its presenter live on until
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected void showFragment(int containerId, Class<? extends Fragment> cls) {
        AbsBaseActivity.showFragment(getChildFragmentManager(), containerId, cls);
    }

    @Override
    public Context context() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void showProgress(String msg) {
        ((BaseView) getActivity()).showProgress(msg);
    }

    @Override
    public void hideProgress() {
        // When the fragment is detached, getActivity() is null and the call is skipped.
        if (getActivity() != null) {
            ((BaseView) getActivity()).hideProgress();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (getActivity() != null) {
            ((BaseView) getActivity()).showMsg(msg);
        }
    }

    @Override
    public void showLoading() {
        AbsBaseActivity.showVaryLayout(varyViewHelper, getActivity(), R.layout.layout_loading, null);
    }

    @Override
    public void hideLoading() {
        if (varyViewHelper != null) {
            varyViewHelper.restoreView();
        }
    }

    @Override
    public void showRetry(OnRetryClickListener listener) {
        AbsBaseActivity.showVaryLayout(varyViewHelper, getActivity(), R.layout.layout_retry, listener);
    }

    @Override
    public void hideRetry() {
        // Loading and retry share one overlay, so hiding either one restores the original content
        // view.
        hideLoading();
    }
}
