/*
 * Connects MyFragment to its inflated layout. The constructor looks up twenty-one views by id into
 * the fragment's fields and sends clicks on ten of them to the fragment's onViewClicked, which
 * chooses an action by view id. Each clickable view is also kept in a field of this class, so
 * unbind can detach its listener after nulling the fragment's fields. Both containers the fragment
 * switches between, the refresh layout and the review scroll view, are bound here together, so
 * every id must be present in the layout whichever one is later shown.
 */
package com.sellevan.fenqiba.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.widget.CircleImageView;
import com.sellevan.fenqiba.widget.HighlyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is cleared at the start of unbind, and a null value there means unbind
   * already ran.
   */
  private MyFragment target;

  /**
   * Views with click handlers are kept here only because unbind needs them to remove the
   * listeners; views without handlers have no such field.
   */
  private View rlSetupView;

  private View rlWeView;

  private View rlFeedbackView;

  private View rlDataView;

  private View tvMoreView;

  private View rlWeReviewView;

  private View rlRecordView;

  private View rlServiceView;

  private View rlAboutView;

  private View rlSettingReviewView;

  /**
   * Each lookup throws when the id is absent from source, naming the quoted member in the message,
   * so a missing id fails at bind time instead of showing up later as a null field.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so the iv_avatar id must point at a
    // CircleImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Clickable views are first found as plain Views and then cast for the field, so the same
    // object serves as the field value and as the owner of the listener.
    view = Utils.findRequiredView(source, R.id.rl_setup, "field 'rlSetup' and method 'onViewClicked'");
    target.rlSetup = Utils.castView(view, R.id.rl_setup, "field 'rlSetup'", RelativeLayout.class);
    rlSetupView = view;
    // The anonymous listener captures target, which keeps the fragment reachable from the view
    // until unbind clears it; the debouncing base class ignores a click that arrives while a
    // previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.imgWe = Utils.findRequiredViewAsType(source, R.id.img_we, "field 'imgWe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_we, "field 'rlWe' and method 'onViewClicked'");
    target.rlWe = Utils.castView(view, R.id.rl_we, "field 'rlWe'", RelativeLayout.class);
    rlWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rl_feedback' and method 'onViewClicked'");
    target.rl_feedback = Utils.castView(view, R.id.rl_feedback, "field 'rl_feedback'", RelativeLayout.class);
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
    target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listView must be a HighlyListView, the view the fragment fills through HomeAdapter.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", HighlyListView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_we_review, "field 'rlWeReview' and method 'onViewClicked'");
    target.rlWeReview = Utils.castView(view, R.id.rl_we_review, "field 'rlWeReview'", RelativeLayout.class);
    rlWeReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_review, "field 'rlSettingReview' and method 'onViewClicked'");
    target.rlSettingReview = Utils.castView(view, R.id.rl_setting_review, "field 'rlSettingReview'", RelativeLayout.class);
    rlSettingReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both alternative containers are bound at once; the fragment later sets one to VISIBLE and
    // the other to GONE.
    target.scrollviewReview = Utils.findRequiredViewAsType(source, R.id.scrollview_review, "field 'scrollviewReview'", ScrollView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Copying target to a local before nulling the field makes a second call fail here with a
    // clear message instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its hold on the destroyed view tree; fragment code that
    // reads these fields after unbind gets null.
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tv_phone = null;
    target.rlSetup = null;
    target.iv = null;
    target.imgWe = null;
    target.rlWe = null;
    target.rl_feedback = null;
    target.iv1 = null;
    target.rlData = null;
    target.tvMore = null;
    target.listView = null;
    target.scrollview = null;
    target.ivUser = null;
    target.rlWeReview = null;
    target.rlRecord = null;
    target.rlService = null;
    target.rlAbout = null;
    target.rlSettingReview = null;
    target.scrollviewReview = null;
    target.smartrefreshlayout = null;

    // Setting each listener to null removes the view's reference to the fragment through the
    // captured target, and then the stored view reference itself is dropped.
    rlSetupView.setOnClickListener(null);
    rlSetupView = null;
    rlWeView.setOnClickListener(null);
    rlWeView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlWeReviewView.setOnClickListener(null);
    rlWeReviewView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlSettingReviewView.setOnClickListener(null);
    rlSettingReviewView = null;
  }
}
