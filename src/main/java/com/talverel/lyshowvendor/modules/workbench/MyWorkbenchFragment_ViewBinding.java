/*
 * Sets the fragment's ten view fields by id and type, then gives seven clickable views each its
 * own debouncing listener that calls the same target.onClick with the tapped view, where the id
 * decides the action. The clickable views are held in private fields for unbind, which nulls the
 * target's fields, strips the listeners and clears target last. The lookups here must stay in step
 * with the @BindView and @OnClick ids on the fragment, since any id missing from the layout makes
 * binding throw.
 */
package com.talverel.lyshowvendor.modules.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds the workbench's views and routes clicks on its seven entries to target.onClick.
 */
public class MyWorkbenchFragment_ViewBinding<T extends MyWorkbenchFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means this binding is spent.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View viewWaitDeliver;
  private View viewWaitPay;
  private View viewWaitReceive;
  private View viewTradeManager;
  private View viewFollowMe;
  private View viewShare;
  private View viewMyShop;

  public MyWorkbenchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists in source and that the view has the
    // given class; either failure throws with the quoted field name in the message.
    target.ivWorkbenchLogo = finder.findRequiredViewAsType(source, R.id.iv_workbench_logo, "field 'ivWorkbenchLogo'", ImageView.class);
    target.tvWorkbenchName = finder.findRequiredViewAsType(source, R.id.tv_workbench_name, "field 'tvWorkbenchName'", TextView.class);
    target.tvWorkbenchAddress = finder.findRequiredViewAsType(source, R.id.tv_workbench_address, "field 'tvWorkbenchAddress'", TextView.class);
    target.tvWorkbenchDeliverCount = finder.findRequiredViewAsType(source, R.id.tv_workbench_deliver_count, "field 'tvWorkbenchDeliverCount'", TextView.class);
    target.tvWorkbenchPayCount = finder.findRequiredViewAsType(source, R.id.tv_workbench_pay_count, "field 'tvWorkbenchPayCount'", TextView.class);
    target.tvWorkbenchReceiptCount = finder.findRequiredViewAsType(source, R.id.tv_workbench_receipt_count, "field 'tvWorkbenchReceiptCount'", TextView.class);
    target.tvWorkbenchSubscribeCount = finder.findRequiredViewAsType(source, R.id.tv_workbench_subscribe_count, "field 'tvWorkbenchSubscribeCount'", TextView.class);
    target.tvWorkbenchVisitorCount = finder.findRequiredViewAsType(source, R.id.tv_workbench_visitor_count, "field 'tvWorkbenchVisitorCount'", TextView.class);
    target.lineChartWorkbenchVisitor = finder.findRequiredViewAsType(source, R.id.line_chart_workbench_visitor, "field 'lineChartWorkbenchVisitor'", LineChartView.class);
    target.tvWorkbenchSalesAmount = finder.findRequiredViewAsType(source, R.id.tv_workbench_sales_amount, "field 'tvWorkbenchSalesAmount'", TextView.class);
    // The same local is reused for each clickable view; its value is copied into a field first so
    // the listener can later be removed.
    view = finder.findRequiredView(source, R.id.ll_workbench_wait_deliver, "method 'onClick'");
    viewWaitDeliver = view;
    // A debouncing listener drops rapid repeat taps, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view on, so MyWorkbenchFragment.onClick can switch on its id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_workbench_wait_pay, "method 'onClick'");
    viewWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_workbench_wait_receive, "method 'onClick'");
    viewWaitReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_workbench_trade_manager, "method 'onClick'");
    viewTradeManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_workbench_follow_me, "method 'onClick'");
    viewFollowMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The share button goes through the same handler, which reads the shop details stored from the
    // index answer.
    view = finder.findRequiredView(source, R.id.btn_workbench_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last of the seven; adding an entry means a new field here, a lookup with listener, and
    // matching clean-up in unbind.
    view = finder.findRequiredView(source, R.id.tv_workbench_my_shop, "method 'onClick'");
    viewMyShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled so the fragment's load callbacks, which test tvWorkbenchName and
    // lineChartWorkbenchVisitor for null, skip their work once the views are gone.
    target.ivWorkbenchLogo = null;
    target.tvWorkbenchName = null;
    target.tvWorkbenchAddress = null;
    target.tvWorkbenchDeliverCount = null;
    target.tvWorkbenchPayCount = null;
    target.tvWorkbenchReceiptCount = null;
    target.tvWorkbenchSubscribeCount = null;
    target.tvWorkbenchVisitorCount = null;
    target.lineChartWorkbenchVisitor = null;
    target.tvWorkbenchSalesAmount = null;

    // Each listener is removed before its field is dropped, so taps after unbind reach nothing.
    viewWaitDeliver.setOnClickListener(null);
    viewWaitDeliver = null;
    viewWaitPay.setOnClickListener(null);
    viewWaitPay = null;
    viewWaitReceive.setOnClickListener(null);
    viewWaitReceive = null;
    viewTradeManager.setOnClickListener(null);
    viewTradeManager = null;
    viewFollowMe.setOnClickListener(null);
    viewFollowMe = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewMyShop.setOnClickListener(null);
    viewMyShop = null;

    // Cleared last; this is what makes a repeat call throw above.
    this.target = null;
  }
}
