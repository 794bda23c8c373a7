/*
 * Wires CertificationActivity's views for ButterKnife. The constructor looks up each view by id in
 * the source and stores it in the target's package-visible fields. The region row, the four image
 * slots and the submit button also get a debouncing click listener that forwards to
 * target.onClick(View). Those clickable views are kept in private fields, so unbind() can remove
 * their listeners after it has nulled the target's fields. The constructor must finish before
 * unbind() is called, and unbind() runs once per binding, since a second call throws.
 */
package com.talverel.lyshowvendor.modules.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talverel.lyshowvendor.R;

/**
 * Binds CertificationActivity's fields, region row and image slots; the region row, the four images
 * and the submit button send their clicks to target.onClick(View). unbind() undoes both.
 */
public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * Private references to the clickable views. The submit button has no field on the target, and
   * the target's fields are nulled before the listeners are removed, so unbind() needs these
   * copies.
   */
  private View viewTvCertificationRegion;

  private View viewIvCertificationIdcardFront;

  private View viewIvCertificationIdcardBack;

  private View viewIvCertificationLicense;

  private View viewIvCertificationLease;

  private View viewBtnCertificationSubmit;

  public CertificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view is not the stated type,
    // and the quoted text names the field in that error. Lookups run in order, so the first
    // failing one stops the constructor and every later field stays unset.
    target.etCertificationName = finder.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
    target.etCertificationIdcardno = finder.findRequiredViewAsType(source, R.id.et_certification_idcardno, "field 'etCertificationIdcardno'", EditText.class);
    target.etCertificationShopname = finder.findRequiredViewAsType(source, R.id.et_certification_shopname, "field 'etCertificationShopname'", EditText.class);
    target.etCertificationBrandname = finder.findRequiredViewAsType(source, R.id.et_certification_brandname, "field 'etCertificationBrandname'", EditText.class);
    target.etCertificationStalls = finder.findRequiredViewAsType(source, R.id.et_certification_stalls, "field 'etCertificationStalls'", EditText.class);
    // The region row is both a field and a click target. It is found once and cast separately, and
    // the same view then gets the listener.
    view = finder.findRequiredView(source, R.id.tv_certification_region, "field 'tvCertificationRegion' and method 'onClick'");
    target.tvCertificationRegion = finder.castView(view, R.id.tv_certification_region, "field 'tvCertificationRegion'", TextView.class);
    viewTvCertificationRegion = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a double tap calls onClick once. Every listener passes
    // the clicked view, and onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCertificationAddress = finder.findRequiredViewAsType(source, R.id.et_certification_address, "field 'etCertificationAddress'", EditText.class);
    target.etCertificationBranddesc = finder.findRequiredViewAsType(source, R.id.et_certification_branddesc, "field 'etCertificationBranddesc'", EditText.class);
    // Each image slot pairs a TextView, bound only as a field, with a clickable ImageView. The
    // same pattern repeats for the back of the card, the license and the lease.
    target.tvCertificationIdcardFront = finder.findRequiredViewAsType(source, R.id.tv_certification_idcard_front, "field 'tvCertificationIdcardFront'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_certification_idcard_front, "field 'ivCertificationIdcardFront' and method 'onClick'");
    target.ivCertificationIdcardFront = finder.castView(view, R.id.iv_certification_idcard_front, "field 'ivCertificationIdcardFront'", ImageView.class);
    viewIvCertificationIdcardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCertificationIdcardBack = finder.findRequiredViewAsType(source, R.id.tv_certification_idcard_back, "field 'tvCertificationIdcardBack'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_certification_idcard_back, "field 'ivCertificationIdcardBack' and method 'onClick'");
    target.ivCertificationIdcardBack = finder.castView(view, R.id.iv_certification_idcard_back, "field 'ivCertificationIdcardBack'", ImageView.class);
    viewIvCertificationIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCertificationLicense = finder.findRequiredViewAsType(source, R.id.tv_certification_license, "field 'tvCertificationLicense'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_certification_license, "field 'ivCertificationLicense' and method 'onClick'");
    target.ivCertificationLicense = finder.castView(view, R.id.iv_certification_license, "field 'ivCertificationLicense'", ImageView.class);
    viewIvCertificationLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCertificationLease = finder.findRequiredViewAsType(source, R.id.tv_certification_lease, "field 'tvCertificationLease'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_certification_lease, "field 'ivCertificationLease' and method 'onClick'");
    target.ivCertificationLease = finder.castView(view, R.id.iv_certification_lease, "field 'ivCertificationLease'", ImageView.class);
    viewIvCertificationLease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit has no field on the target and only gets the listener, so the private field is its
    // sole reference here.
    view = finder.findRequiredView(source, R.id.btn_certification_submit, "method 'onClick'");
    viewBtnCertificationSubmit = view;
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
    // A second unbind() fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCertificationName = null;
    target.etCertificationIdcardno = null;
    target.etCertificationShopname = null;
    target.etCertificationBrandname = null;
    target.etCertificationStalls = null;
    target.tvCertificationRegion = null;
    target.etCertificationAddress = null;
    target.etCertificationBranddesc = null;
    target.tvCertificationIdcardFront = null;
    target.ivCertificationIdcardFront = null;
    target.tvCertificationIdcardBack = null;
    target.ivCertificationIdcardBack = null;
    target.tvCertificationLicense = null;
    target.ivCertificationLicense = null;
    target.tvCertificationLease = null;
    target.ivCertificationLease = null;

    // Removing each listener drops the view's reference to the anonymous listener that holds
    // target. Clearing the private field then drops this binding's own reference to the view.
    viewTvCertificationRegion.setOnClickListener(null);
    viewTvCertificationRegion = null;
    viewIvCertificationIdcardFront.setOnClickListener(null);
    viewIvCertificationIdcardFront = null;
    viewIvCertificationIdcardBack.setOnClickListener(null);
    viewIvCertificationIdcardBack = null;
    viewIvCertificationLicense.setOnClickListener(null);
    viewIvCertificationLicense = null;
    viewIvCertificationLease.setOnClickListener(null);
    viewIvCertificationLease = null;
    viewBtnCertificationSubmit.setOnClickListener(null);
    viewBtnCertificationSubmit = null;

    // Cleared last. The null check at the top relies on it to reject later calls.
    this.target = null;
  }
}
