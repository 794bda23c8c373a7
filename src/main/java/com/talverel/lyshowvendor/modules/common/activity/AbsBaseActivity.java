/*
 * Base screen that implements LoadDataView, so presenters can show progress dialogs, toasts and
 * loading or retry layouts through any activity. Subclasses supply the layout, title, loading
 * target and presenter through the abstract getters. The static helpers are public so other code
 * can switch fragments in a container and cover a target view with a layout.
 */
package com.talverel.lyshowvendor.modules.common.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.modules.common.ActivitysManager;
import com.talverel.lyshowvendor.modules.common.OnRetryClickListener;
import com.talverel.lyshowvendor.modules.common.VaryViewHelper;
import com.talverel.lyshowvendor.modules.common.presenter.Presenter;
import com.talverel.lyshowvendor.modules.common.view.LoadDataView;
import com.talverel.lyshowvendor.navigation.Navigator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: binds the layout's views, sets the toolbar title, builds the loading/retry helper
 * on getLoadingTargetView(), runs initialize() and only then getPresenter() and its init(), and
 * passes resume, pause and destroy on to the presenter.
 */
public abstract class AbsBaseActivity<T extends Presenter> extends AppCompatActivity implements LoadDataView {

    /**
     * Null until getPresenter() runs at the end of onCreate, and it stays null on screens without
     * a presenter. Every lifecycle call checks it first.
     */
    protected T mPresenter;

    protected Navigator navigator;

    protected ActivitysManager activitysManager;

    protected Toolbar toolBar;

    protected TextView toolBarTitle;

    protected FragmentManager mFragmentManager;

    /**
     * Null when getLoadingTargetView() returns null. The loading and retry methods then do
     * nothing.
     */
    protected VaryViewHelper varyViewHelper;

    /**
     * Set right after setContentView and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Holds at most one dialog: showProgress replaces the old one and hideProgress clears it.
     */
    private ProgressDialog progressDialog;

    protected abstract T getPresenter();

    protected abstract int getLayoutResID();

    /**
     * 0 for none: then getWindowTitle() gives the title.
     */
    protected abstract int getWindowTitleResID();

    /**
     * Called after views are bound, so it can return a bound view. It is called twice in onCreate.
     */
    protected abstract View getLoadingTargetView();

    protected abstract void initialize(Bundle savedInstanceState);

    protected String getWindowTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity makes its own ActivitysManager, but the list inside is static, so they all
        // share one list.
        activitysManager = new ActivitysManager();
        activitysManager.addActivity(this);
        navigator = new Navigator();
        mFragmentManager = getSupportFragmentManager();

        setContentView(getLayoutResID());
        // Must follow setContentView, because ButterKnife finds its views in the layout that was
        // just set.
        unbinder = ButterKnife.bind(this);

        // Layouts without a toolbar skip this whole block. A layout that has a toolbar also needs
        // toolbar_title, or setText fails.
        toolBar = (Toolbar) findViewById(R.id.toolbar);
        if (toolBar != null) {
            toolBarTitle = (TextView) findViewById(R.id.toolbar_title);
            // For example, with getWindowTitleResID() returning 0 and getWindowTitle() returning
            // "Orders", the title shown is Orders.
            toolBarTitle.setText(getWindowTitleResID() != 0 ? getString(getWindowTitleResID()) : getWindowTitle());
            setSupportActionBar(toolBar);
            // Hides the action bar's own title so only toolbar_title shows text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The navigation icon behaves like the Back key.
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (getLoadingTargetView() != null) {
            varyViewHelper = new VaryViewHelper(getLoadingTargetView());
        }

        // Runs before the presenter exists, so mPresenter is still null inside initialize().
        initialize(savedInstanceState);

        // getPresenter() is called once. Its result is kept in mPresenter for the lifecycle calls.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down in order: the presenter is destroyed first, then the dialog is dismissed so
        // it does not outlive the window, then the views are unbound, and last the activity leaves
        // the shared list.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        hideProgress();
        unbinder.unbind();
        activitysManager.removeActivity(this);
    }

    /**
     * Uses this activity's fragment manager, taken once in onCreate.
     */
    protected void showFragment(int containerId, Class<? extends Fragment> cls) {
        showFragment(mFragmentManager, containerId, cls);
    }

    /**
     * Shows the fragment of cls, tagged with its class name, in the container (adding it the
     * first time) and hides the container's others.
     */
    public static void showFragment(FragmentManager fragmentManager, int containerId, Class<? extends Fragment> cls) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The lookup is by the tag cls.getName(), so only fragments added through this method are
        // found again. Switching A, B, A adds A and B once and afterwards only hides and shows
        // them.
        Fragment fragment = fragmentManager.findFragmentByTag(cls.getName());
        for (Fragment shown : fragmentManager.getFragments()) {
            // Fragments in other containers are left alone; only those whose id is containerId are
            // hidden.
            if (shown != fragment && shown.getId() == containerId) {
                transaction.hide(shown);
            }
        }
        if (fragment == null) {
            try {
                // cls.newInstance() needs a public no-argument constructor. Any failure is
                // rethrown as an IllegalStateException.
                transaction.add(containerId, cls.newInstance(), cls.getName());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets this run even after onSaveInstanceState; the change can
        // then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Puts the layout in place of the loading target; its btn_retry, if any, runs the listener.
     */
    public static void showVaryLayout(VaryViewHelper helper, Context context, int layoutResID, final OnRetryClickListener listener) {
        // Screens without a loading target pass a null helper, and no layout is shown.
        if (helper == null) {
            return;
        }
        // Inflated with no parent, so the root view's layout_ attributes are dropped at this
        // point.
        View view = LayoutInflater.from(context).inflate(layoutResID, null);
        View retry = view.findViewById(R.id.btn_retry);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, as it is in showLoading; the retry button then
                    // does nothing.
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            });
        }
        helper.showLayout(view);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(String msg) {
        // Dismisses any open dialog first, so repeated calls leave one dialog rather than a stack
        // of them.
        hideProgress();
        progressDialog = ProgressDialog.show(this, null, msg);
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog is shown, which is why onDestroy can call it without a
        // check.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Passes no listener, since the loading layout needs no retry action.
        showVaryLayout(varyViewHelper, this, R.layout.layout_loading, null);
    }

    @Override
    public void hideLoading() {
        // Loading and retry share the same helper, so restoring the view here clears whichever one
        // is shown.
        if (varyViewHelper != null) {
            varyViewHelper.restoreView();
        }
    }

    @Override
    public void showRetry(OnRetryClickListener listener) {
        showVaryLayout(varyViewHelper, this, R.layout.layout_retry, listener);
    }

    @Override
    public void hideRetry() {
        // Delegates to hideLoading, because both layouts cover the same target view.
        hideLoading();
    }
}
