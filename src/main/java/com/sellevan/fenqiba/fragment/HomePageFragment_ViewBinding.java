/*
 * Binds HomePageFragment to its layout. The constructor looks up each view in the inflated source
 * tree by resource id and casts it to the declared widget type. It stores the result in the
 * matching fragment field and, for clickable views, attaches a listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls the fragment fields, detaches every
 * listener it attached and drops its own references. The fragment's view fields are valid only
 * between construction and the single unbind call.
 */
package com.sellevan.fenqiba.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.widget.HighlyListView;
import com.sellevan.fenqiba.widget.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. A non-null value means the bindings are live; unbind clears it.
   */
  private HomePageFragment target;

  /**
   * Each of these sixteen fields keeps a view that received a click listener, so unbind can remove
   * that listener later. Four of them (loan1, kf3, message11, message3) hold views the fragment
   * itself has no field for.
   */
  private View home1ClickView;

  private View home2ClickView;

  private View home3ClickView;

  private View home4ClickView;

  private View statementClickView;

  private View reviewBanClickView;

  private View kfClickView;

  private View moreClickView;

  private View loanClickView;

  private View bannerClickView;

  private View mflqClickView;

  private View mflq2ClickView;

  private View loan1ClickView;

  private View kf3ClickView;

  private View message11ClickView;

  private View message3ClickView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Scratch reference. Each clickable view is looked up once into it, then cast into the
    // fragment field, stored for unbind and given its listener.
    View view;
    // If the id is absent from source, findRequiredViewAsType throws IllegalStateException quoting
    // the description string. It also throws if the view is not of the requested class. Either
    // failure stops binding at that view.
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listView'", HighlyListView.class);
    target.bga = Utils.findRequiredViewAsType(source, R.id.bga, "field 'bga'", BGABanner.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_appName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'tv_appName'", TextView.class);
    // For clickable views the description names both the field and the handler, so an error for a
    // missing id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.home_1, "field 'home1' and method 'onViewClicked'");
    target.home1 = Utils.castView(view, R.id.home_1, "field 'home1'", ImageView.class);
    home1ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the tapped view, which is the only way
        // the fragment can tell the sixteen sources apart. The call goes through the constructor's
        // final target parameter rather than this.target.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_2, "field 'home2' and method 'onViewClicked'");
    target.home2 = Utils.castView(view, R.id.home_2, "field 'home2'", ImageView.class);
    home2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_3, "field 'home3' and method 'onViewClicked'");
    target.home3 = Utils.castView(view, R.id.home_3, "field 'home3'", ImageView.class);
    home3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_4, "field 'home4' and method 'onViewClicked'");
    target.home4 = Utils.castView(view, R.id.home_4, "field 'home4'", ImageView.class);
    home4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement, "field 'statement' and method 'onViewClicked'");
    target.statement = Utils.castView(view, R.id.statement, "field 'statement'", ImageView.class);
    statementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_review2_ban, "field 'iv_review2_ban' and method 'onViewClicked'");
    target.iv_review2_ban = Utils.castView(view, R.id.iv_review2_ban, "field 'iv_review2_ban'", ImageView.class);
    reviewBanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kf, "field 'iv_kf' and method 'onViewClicked'");
    target.iv_kf = Utils.castView(view, R.id.iv_kf, "field 'iv_kf'", ImageView.class);
    kfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan, "field 'tv_loan' and method 'onViewClicked'");
    target.tv_loan = Utils.castView(view, R.id.tv_loan, "field 'tv_loan'", TextView.class);
    loanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener goes on the whole RelativeLayout, so a tap anywhere inside the container
    // reaches onViewClicked unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.rl_banner, "field 'rl_banner' and method 'onViewClicked'");
    target.rl_banner = Utils.castView(view, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_banner is display-only: it gets no listener and has no click field, so unbind just nulls
    // it.
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mflq, "field 'tv_mflq' and method 'onViewClicked'");
    target.tv_mflq = Utils.castView(view, R.id.tv_mflq, "field 'tv_mflq'", Button.class);
    mflqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mflq2, "field 'tv_mflq2' and method 'onViewClicked'");
    target.tv_mflq2 = Utils.castView(view, R.id.tv_mflq2, "field 'tv_mflq2'", Button.class);
    mflq2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five bindings attach no listener; findRequiredViewAsType does the lookup and the cast
    // in one step.
    target.verticaltextview = Utils.findRequiredViewAsType(source, R.id.verticaltextview, "field 'verticaltextview'", VerticalTextview.class);
    target.verticaltextview2 = Utils.findRequiredViewAsType(source, R.id.verticaltextview2, "field 'verticaltextview2'", VerticalTextview.class);
    target.srcollviewUser = Utils.findRequiredViewAsType(source, R.id.srcollview_user, "field 'srcollviewUser'", ScrollView.class);
    target.srcollviewSs = Utils.findRequiredViewAsType(source, R.id.srcollview_ss3, "field 'srcollviewSs'", ScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // From here on, views are bound only for clicks. The description names no field, so the click
    // field is the only reference kept and the fragment cannot reach these views through a field.
    view = Utils.findRequiredView(source, R.id.tv_loan1, "method 'onViewClicked'");
    loan1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kf3, "method 'onViewClicked'");
    kf3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message11, "method 'onViewClicked'");
    message11ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message3, "method 'onViewClicked'");
    message3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is cleared, so the nulling below still
    // reaches the fragment.
    HomePageFragment target = this.target;
    // After the first call this.target is null, so any later unbind throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so they are not held past the view's lifetime.
    // Any later use of these fields fails with a NullPointerException.
    target.listView = null;
    target.bga = null;
    target.tv1 = null;
    target.tv_appName = null;
    target.home1 = null;
    target.home2 = null;
    target.home3 = null;
    target.home4 = null;
    target.statement = null;
    target.iv_review2_ban = null;
    target.iv_kf = null;
    target.tv_more = null;
    target.tv_loan = null;
    target.rl_banner = null;
    target.tv_banner = null;
    target.tv_mflq = null;
    target.tv_mflq2 = null;
    target.verticaltextview = null;
    target.verticaltextview2 = null;
    target.srcollviewUser = null;
    target.srcollviewSs = null;
    target.refreshLayout = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // fragment, so leaving them on the views would keep it reachable from the view tree.
    home1ClickView.setOnClickListener(null);
    home1ClickView = null;
    home2ClickView.setOnClickListener(null);
    home2ClickView = null;
    home3ClickView.setOnClickListener(null);
    home3ClickView = null;
    home4ClickView.setOnClickListener(null);
    home4ClickView = null;
    statementClickView.setOnClickListener(null);
    statementClickView = null;
    reviewBanClickView.setOnClickListener(null);
    reviewBanClickView = null;
    kfClickView.setOnClickListener(null);
    kfClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    loanClickView.setOnClickListener(null);
    loanClickView = null;
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
    mflqClickView.setOnClickListener(null);
    mflqClickView = null;
    mflq2ClickView.setOnClickListener(null);
    mflq2ClickView = null;
    loan1ClickView.setOnClickListener(null);
    loan1ClickView = null;
    kf3ClickView.setOnClickListener(null);
    kf3ClickView = null;
    message11ClickView.setOnClickListener(null);
    message11ClickView = null;
    message3ClickView.setOnClickListener(null);
    message3ClickView = null;
  }
}
