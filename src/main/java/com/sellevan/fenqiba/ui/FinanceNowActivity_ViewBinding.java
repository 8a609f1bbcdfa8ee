/*
 * Binds FinanceNowActivity's back and submit views by id into its fields and sends both clicks to
 * onViewClicked, until unbind() clears them.
 */
package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class FinanceNowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which marks the binding as used up.
   */
  private FinanceNowActivity target;

  /**
   * The clicked views are kept apart from the activity's fields so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View viewRlBack;

  private View viewButtonOk;

  public FinanceNowActivity_ViewBinding(FinanceNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceNowActivity_ViewBinding(final FinanceNowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_back is absent from the layout or is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    viewButtonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.buttonOk = null;

    // Removing the listeners lets the views drop their hold on the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
