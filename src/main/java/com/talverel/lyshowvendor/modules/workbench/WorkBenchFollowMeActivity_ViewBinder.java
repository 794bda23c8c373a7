/*
 * Each call creates a new WorkBenchFollowMeActivity_ViewBinding, returned as the Unbinder that
 * undoes that one binding.
 */
package com.talverel.lyshowvendor.modules.workbench;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ButterKnife to WorkBenchFollowMeActivity_ViewBinding for this activity.
 */
public final class WorkBenchFollowMeActivity_ViewBinder implements ViewBinder<WorkBenchFollowMeActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkBenchFollowMeActivity target, Object source) {
    return new WorkBenchFollowMeActivity_ViewBinding<>(target, finder, source);
  }
}
