/*
 * Wires PermissionActivity's annotated fields to views found under a root view, and routes taps on
 * tv and tv_no to onViewClicked. The constructor must run before any of those fields is used.
 * unbind reverses it, clearing the fields and listeners, and may be called only once.
 */
package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View viewTv;

  private View viewTvNo;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout. The found view is kept in
    // viewTv so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    viewTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    viewTvNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_appName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'tv_appName'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind finds target already null and throws instead of going on to null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv_content = null;
    target.tv = null;
    target.tvNo = null;
    target.tv_appName = null;
    target.lin1 = null;

    viewTv.setOnClickListener(null);
    viewTv = null;
    viewTvNo.setOnClickListener(null);
    viewTvNo = null;
  }
}
