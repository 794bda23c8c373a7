/*
 * Shows the fan total and a pageable fan list, with paging driven by the presenter that
 * getPresenter creates for this view. Pull-to-refresh and scrolling to the end call refresh and
 * loadMore; the presenter answers through setFollowMeTotal, setFollowMeDatas for a fresh first
 * page and addFollowMeDatas for further pages. Loading more stays enabled only while the adapter
 * holds fewer rows than total, so the total must arrive before the rows to be compared against it.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.entity.WorkbenchFollowMeEntity;
import com.talverel.lyshowvendor.modules.common.activity.AbsBaseActivity;

import java.util.List;

/**
 * 工作台-关注我的：粉丝总数和分页的粉丝列表
 */
public class WorkBenchFollowMeActivity extends AbsBaseActivity<IWorkbenchFollowMePresenter> implements WorkbenchFollowMeView {

    @BindView(R.id.tv_follow_me_total)
    TextView tvFollowMeTotal;
    @BindView(R.id.ll_follow_me_container)
    LinearLayout llFollowMeContainer;
    @BindView(R.id.rv_follow_me_list)
    XRecyclerView rvFollowMeList;

    private WorkbenchFollowMeAdapter followMeAdapter;
    /**
     * Total from the last answer; load more stops once the list holds this many rows.
     */
    private int total;

    @Override
    protected IWorkbenchFollowMePresenter getPresenter() {
        return new WorkbenchFollowMePresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.act_workbench_follow_me;
    }

    @Override
    protected int getWindowTitleResID() {
        // No string resource; the title is the text from getWindowTitle.
        return 0;
    }

    @Override
    protected String getWindowTitle() {
        return "我的粉丝";
    }

    @Override
    protected View getLoadingTargetView() {
        return llFollowMeContainer;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        followMeAdapter = new WorkbenchFollowMeAdapter();
        rvFollowMeList.setLayoutManager(new LinearLayoutManager(this));
        rvFollowMeList.setAdapter(followMeAdapter);
        rvFollowMeList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void setFollowMeTotal(int total) {
        this.total = total;
        tvFollowMeTotal.setText("共 " + total + " 位粉丝");
    }

    @Override
    public void setFollowMeDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> followMeDatas) {
        // Ends the refresh spinner first, even when no rows arrived; null keeps the old rows on
        // screen.
        rvFollowMeList.refreshComplete();
        if (followMeDatas != null) {
            followMeAdapter.setDatas(followMeDatas);
        }
        // Example: total 25 and 20 rows gives true; with total still 0 it is always false.
        rvFollowMeList.setLoadingMoreEnabled(followMeAdapter.getItemCount() < total);
    }

    @Override
    public void addFollowMeDatas(List<WorkbenchFollowMeEntity.FollowMeArrayBean> followMeDatas) {
        // Ends the footer spinner whatever the page held.
        rvFollowMeList.loadMoreComplete();
        if (followMeDatas != null) {
            followMeAdapter.addDatas(followMeDatas);
        }
        // An empty page also ends paging, so a short server list does not ask again forever.
        boolean more = followMeDatas != null && !followMeDatas.isEmpty();
        // Example: 20 rows, a page of 5 and total 25 reaches 25 rows and stops paging.
        rvFollowMeList.setLoadingMoreEnabled(more && followMeAdapter.getItemCount() < total);
    }
}
