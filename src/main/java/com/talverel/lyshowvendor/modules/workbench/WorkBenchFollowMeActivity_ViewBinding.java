/*
 * Looks up WorkBenchFollowMeActivity's three views by resource id and stores them in its fields,
 * then clears them on unbind. The constructor must run before the activity reads those fields.
 * findRequiredViewAsType fails if an id is absent or the view has another type. After unbind the
 * activity holds no view references.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talverel.lyshowvendor.R;

/**
 * Binds the total, the loading container and the follower list.
 */
public class WorkBenchFollowMeActivity_ViewBinding<T extends WorkBenchFollowMeActivity> implements Unbinder {
  protected T target;

  public WorkBenchFollowMeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvFollowMeTotal = finder.findRequiredViewAsType(source, R.id.tv_follow_me_total, "field 'tvFollowMeTotal'", TextView.class);
    target.llFollowMeContainer = finder.findRequiredViewAsType(source, R.id.ll_follow_me_container, "field 'llFollowMeContainer'", LinearLayout.class);
    target.rvFollowMeList = finder.findRequiredViewAsType(source, R.id.rv_follow_me_list, "field 'rvFollowMeList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFollowMeTotal = null;
    target.llFollowMeContainer = null;
    target.rvFollowMeList = null;

    // Clearing target is what makes a second unbind fail at the null check above.
    this.target = null;
  }
}
