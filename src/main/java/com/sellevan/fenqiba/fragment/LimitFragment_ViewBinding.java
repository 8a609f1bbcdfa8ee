/*
 * Binds LimitFragment's listView and smartrefreshlayout fields to views found by id in the
 * inflated layout, throwing IllegalStateException if either view is missing or of another type.
 * unbind nulls both fields and throws if called a second time.
 */
package com.sellevan.fenqiba.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitFragment_ViewBinding implements Unbinder {
  private LimitFragment target;

  public LimitFragment_ViewBinding(LimitFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.smartrefreshlayout = null;
  }
}
