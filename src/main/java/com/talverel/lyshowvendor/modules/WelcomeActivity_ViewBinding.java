/*
 * Wires WelcomeActivity's enter button to its onClick() and releases that wiring in unbind().
 */
package com.talverel.lyshowvendor.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds the enter button's click to target.onClick(); unbind() removes it.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  /**
   * Null after unbind(); that null is how a second unbind is detected.
   */
  protected T target;

  private View viewBtnWelcomeEnter;

  public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_welcome_enter. The string names the bound method in that
    // error.
    view = finder.findRequiredView(source, R.id.btn_welcome_enter, "method 'onClick'");
    viewBtnWelcomeEnter = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops the anonymous class's hold on target.
    viewBtnWelcomeEnter.setOnClickListener(null);
    viewBtnWelcomeEnter = null;

    this.target = null;
  }
}
