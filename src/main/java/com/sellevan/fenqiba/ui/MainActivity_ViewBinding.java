package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewMainHome;

  private View viewMainLoan;

  private View viewMainMy;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onViewClicked'");
    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", RadioButton.class);
    viewMainHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_loan, "field 'mainLoan' and method 'onViewClicked'");
    target.mainLoan = Utils.castView(view, R.id.main_loan, "field 'mainLoan'", RadioButton.class);
    viewMainLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my, "field 'mainMy' and method 'onViewClicked'");
    target.mainMy = Utils.castView(view, R.id.main_my, "field 'mainMy'", RadioButton.class);
    viewMainMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainHome = null;
    target.mainLoan = null;
    target.mainMy = null;

    viewMainHome.setOnClickListener(null);
    viewMainHome = null;
    viewMainLoan.setOnClickListener(null);
    viewMainLoan = null;
    viewMainMy.setOnClickListener(null);
    viewMainMy = null;
  }
}
