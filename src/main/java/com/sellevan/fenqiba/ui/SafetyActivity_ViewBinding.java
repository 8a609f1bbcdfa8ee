package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevan.fenqiba.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  private View viewRlBack;

  private View viewRlInformation;

  private View viewRlIdcard;

  private View viewRlPhone;

  private View viewRlContact;

  private View viewButtonOk;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_t = Utils.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvDayLoanRate = Utils.findRequiredViewAsType(source, R.id.tv_dayLoanRate, "field 'tvDayLoanRate'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
    target.rlInformation = Utils.castView(view, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
    viewRlInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard' and method 'onViewClicked'");
    target.rlIdcard = Utils.castView(view, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    viewRlIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    viewRlContact = view;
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
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.ivIcon = null;
    target.tv_title = null;
    target.tv_t = null;
    target.tvMax = null;
    target.tvDayLoanRate = null;
    target.tv4 = null;
    target.rlInformation = null;
    target.rlIdcard = null;
    target.rlPhone = null;
    target.rlContact = null;
    target.buttonOk = null;
    target.ivInformation = null;
    target.ivIdcard = null;
    target.ivPhone = null;
    target.ivContact = null;
    target.lin1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlInformation.setOnClickListener(null);
    viewRlInformation = null;
    viewRlIdcard.setOnClickListener(null);
    viewRlIdcard = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlContact.setOnClickListener(null);
    viewRlContact = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
