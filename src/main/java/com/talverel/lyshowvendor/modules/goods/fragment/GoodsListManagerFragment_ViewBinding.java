/*
 * Wires the fragment's dropDownMenu and add button from the source view when constructed, and
 * undoes all of it in unbind(), which may run only once because it nulls target and then throws on
 * a second call.
 */
package com.talverel.lyshowvendor.modules.goods.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;
import com.talverel.lyshowvendor.widgets.DropDownMenu;

/**
 * Binds the filter menu and the add button; the button's clicks go to target.onClick.
 */
public class GoodsListManagerFragment_ViewBinding<T extends GoodsListManagerFragment> implements Unbinder {
  protected T target;

  private View viewBtnGoodsManagerAdd;

  public GoodsListManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // One lookup serves both the field and the listener; the view is also kept in
    // viewBtnGoodsManagerAdd so unbind can reach it after the field is nulled.
    view = finder.findRequiredView(source, R.id.btn_goods_manager_add, "field 'btnGoodsManagerAdd' and method 'onClick'");
    target.btnGoodsManagerAdd = finder.castView(view, R.id.btn_goods_manager_add, "field 'btnGoodsManagerAdd'", Button.class);
    viewBtnGoodsManagerAdd = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dropDownMenu = null;
    target.btnGoodsManagerAdd = null;

    // The listener is cleared so the button no longer references the fragment.
    viewBtnGoodsManagerAdd.setOnClickListener(null);
    viewBtnGoodsManagerAdd = null;

    this.target = null;
  }
}
