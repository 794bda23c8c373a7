package com.talverel.lyshowvendor.modules.workbench;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point for MyWorkbenchFragment. It only creates the matching binding.
 */
public final class MyWorkbenchFragment_ViewBinder implements ViewBinder<MyWorkbenchFragment> {
  @Override
  public Unbinder bind(Finder finder, MyWorkbenchFragment target, Object source) {
    return new MyWorkbenchFragment_ViewBinding<>(target, finder, source);
  }
}
