/*
 * Wires a LoanFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and routes clicks on seven views to the fragment's single
 * onViewClicked method, which tells them apart by the clicked view. The binding also keeps its own
 * reference to each clickable view, so that unbind can later clear both the fragment's fields and
 * those listeners. The constructor must run after the layout exists, and unbind may run only once,
 * because a second call throws.
 */
package com.sellevan.fenqiba.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class LoanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here marks the binding as already cleared.
   */
  private LoanFragment target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can detach its listener; the
   * fragment's own fields are nulled separately.
   */
  private View mainRadioButton1View;

  private View mainRadioButton2View;

  private View mainRadioButton3View;

  private View ivJybView;

  private View ivSysView;

  private View buttonSubView;

  private View ivKfView;

  /**
   * Every lookup throws if the id is missing from source, and the quoted text names the member in
   * the error, so a layout change that drops one of these ids fails here rather than later on a
   * null field.
   */
  public LoanFragment_ViewBinding(final LoanFragment target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.main_radioButton1, "field 'mainRadioButton1' and method 'onViewClicked'");
    // castView checks that the found view really is a RadioButton and throws otherwise; the same
    // object is also kept as a plain View for unbinding.
    target.mainRadioButton1 = Utils.castView(view, R.id.main_radioButton1, "field 'mainRadioButton1'", RadioButton.class);
    mainRadioButton1View = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind sets its
    // listener to null; the debouncing base class ignores a click that arrives while a previous
    // one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_radioButton2, "field 'mainRadioButton2' and method 'onViewClicked'");
    target.mainRadioButton2 = Utils.castView(view, R.id.main_radioButton2, "field 'mainRadioButton2'", RadioButton.class);
    mainRadioButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_radioButton3, "field 'mainRadioButton3' and method 'onViewClicked'");
    target.mainRadioButton3 = Utils.castView(view, R.id.main_radioButton3, "field 'mainRadioButton3'", RadioButton.class);
    mainRadioButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_jyb, "field 'iv_jyb' and method 'onViewClicked'");
    target.iv_jyb = Utils.castView(view, R.id.iv_jyb, "field 'iv_jyb'", ImageView.class);
    ivJybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "field 'iv_sys' and method 'onViewClicked'");
    target.iv_sys = Utils.castView(view, R.id.iv_sys, "field 'iv_sys'", ImageView.class);
    ivSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sub, "field 'buttonSub' and method 'onViewClicked'");
    target.buttonSub = Utils.castView(view, R.id.button_sub, "field 'buttonSub'", Button.class);
    buttonSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field linSs is bound to the view whose id is lin_ss2.
    target.linSs = Utils.findRequiredViewAsType(source, R.id.lin_ss2, "field 'linSs'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // iv_kf has no field in the fragment; it is looked up only to attach the click handler, so
    // ivKfView is its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_kf, "method 'onViewClicked'");
    ivKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanFragment target = this.target;
    // Reading target into a local and nulling this.target first makes a second unbind throw
    // instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view tree be released while the
    // fragment instance itself stays alive.
    target.flContent = null;
    target.mainRadioButton1 = null;
    target.mainRadioButton2 = null;
    target.mainRadioButton3 = null;
    target.mainTab = null;
    target.iv_jyb = null;
    target.iv_sys = null;
    target.lin = null;
    target.buttonSub = null;
    target.linSs = null;
    target.title = null;

    // Removing each listener breaks the reference the view holds to the fragment through its
    // captured target; after that the stored view is dropped.
    mainRadioButton1View.setOnClickListener(null);
    mainRadioButton1View = null;
    mainRadioButton2View.setOnClickListener(null);
    mainRadioButton2View = null;
    mainRadioButton3View.setOnClickListener(null);
    mainRadioButton3View = null;
    ivJybView.setOnClickListener(null);
    ivJybView = null;
    ivSysView.setOnClickListener(null);
    ivSysView = null;
    buttonSubView.setOnClickListener(null);
    buttonSubView = null;
    ivKfView.setOnClickListener(null);
    ivKfView = null;
  }
}
