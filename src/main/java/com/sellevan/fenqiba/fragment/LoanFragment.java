/*
 * Hosts three child fragments in one container and switches between them from a radio-button tab
 * bar and from sticky string events carrying a tab index. Each child is created and added on first
 * selection, then only hidden and shown, so it keeps its state across switches. shownTab tracks
 * the child on screen so that re-tapping its tab does nothing, while item holds the index from the
 * latest event. Icon taps open the message, feedback and finance activities, and a stored UI flag
 * decides which of two header layouts is visible.
 */
package com.sellevan.fenqiba.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseFragment;
import com.sellevan.fenqiba.ui.FeedbackActivity;
import com.sellevan.fenqiba.ui.FinanceNowActivity;
import com.sellevan.fenqiba.ui.MessageActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoanFragment extends BaseFragment {

    @BindView(R.id.fl)
    FrameLayout flContent;
    @BindView(R.id.main_tab)
    RadioGroup mainTab;
    @BindView(R.id.main_radioButton1)
    RadioButton mainRadioButton1;
    @BindView(R.id.main_radioButton2)
    RadioButton mainRadioButton2;
    @BindView(R.id.main_radioButton3)
    RadioButton mainRadioButton3;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_ss2)
    LinearLayout linSs;
    @BindView(R.id.iv_jyb)
    ImageView iv_jyb;
    @BindView(R.id.iv_sys)
    ImageView iv_sys;
    @BindView(R.id.button_sub)
    Button buttonSub;
    @BindView(R.id.lin)
    LinearLayout lin;
    /**
     * Used only in initdata; setTabSelection opens its own local transaction.
     */
    private FragmentTransaction transaction;
    private AmountFragment amountFragment;
    private LimitFragment limitFragment;
    private SortFragmet sortFragmet;
    private FragmentManager fragmentManager;

    /**
     * Tab index taken from the latest event, 0 until one arrives; tab() shows and checks the tab
     * it names.
     */
    int item = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_loan;
    }

    @Override
    protected void initdata() {
        title.setText(getResources().getString(R.string.app_name));
        fragmentManager = getChildFragmentManager();
        // Registration is paired with unregister in onDestroy. Because the subscriber is sticky,
        // the last posted tab index is delivered as soon as it registers, so fragmentManager is
        // set first.
        EventBus.getDefault().register(this);
        // If a sticky event delivered during registration selected index 0, amountFragment already
        // exists, and this branch shows it instead of adding it a second time.
        transaction = fragmentManager.beginTransaction();
        if (amountFragment == null) {
            amountFragment = new AmountFragment();
            transaction.add(R.id.fl, amountFragment);
        } else {
            transaction.show(amountFragment);
        }
        // Unlike commitAllowingStateLoss in setTabSelection, commit throws if the fragment state
        // has already been saved.
        transaction.commit();
        // Switches to item afterwards, hiding amountFragment again when item is not 0. For
        // example, item 1 hides amountFragment, adds limitFragment and checks mainRadioButton2.
        tab();
        // A stored value of "1" shows linSs and hides lin; otherwise lin is shown and linSs
        // hidden.
        if (SharedPreferencesUtils.getUi(mActivity).equals("1")) {
            linSs.setVisibility(View.VISIBLE);
            lin.setVisibility(View.GONE);
        } else {
            linSs.setVisibility(View.GONE);
            lin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the child on screen, set by setTabSelection. It starts at 0 to match the
     * amountFragment that initdata shows.
     */
    private int shownTab = 0;

    @OnClick({R.id.iv_jyb, R.id.iv_kf, R.id.iv_sys, R.id.main_radioButton1, R.id.main_radioButton2, R.id.main_radioButton3, R.id.button_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sys:
                //系统消息
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;

            case R.id.iv_kf:
                //客服
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;

            case R.id.iv_jyb:
                //借一笔
                startActivity(new Intent(mActivity, FinanceNowActivity.class));
                break;

            case R.id.main_radioButton1:
                // Re-tapping the tab already shown is skipped, so no hide-then-show transaction is
                // committed for it.
                if (shownTab != 0) {
                    setTabSelection(0);
                }
                break;
            case R.id.main_radioButton2:
                if (shownTab != 1) {
                    setTabSelection(1);
                }
                break;
            case R.id.main_radioButton3:
                if (shownTab != 2) {
                    setTabSelection(2);
                }
                break;
        }
    }


    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 每次选中之前先隐藏掉上次显示的Fragment
        hideFragments(transaction);
        // An index outside 0..2 falls to default. For example, 3 leaves every child hidden,
        // commits only the hides and keeps shownTab unchanged.
        switch (index) {
            case 0:
                if (amountFragment == null) {
                    amountFragment = new AmountFragment();
                    transaction.add(R.id.fl, amountFragment);
                } else {
                    transaction.show(amountFragment);
                }
                shownTab = 0;
                break;
            case 1:
                if (limitFragment == null) {
                    limitFragment = new LimitFragment();
                    transaction.add(R.id.fl, limitFragment);
                } else {
                    transaction.show(limitFragment);
                }
                shownTab = 1;
                break;
            case 2:
                if (sortFragmet == null) {
                    sortFragmet = new SortFragmet();
                    transaction.add(R.id.fl, sortFragmet);
                } else {
                    transaction.show(sortFragmet);
                }
                shownTab = 2;
                break;

            default:
                break;
        }
        // commitAllowingStateLoss lets a switch triggered by an event go through even after state
        // was saved, at the cost of that change not being restored.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Hides each child created so far. Children that are still null were never added, so there is
     * nothing to hide for them.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (amountFragment != null) {
            transaction.hide(amountFragment);
        }
        if (limitFragment != null) {
            transaction.hide(limitFragment);
        }
        if (sortFragmet != null) {
            transaction.hide(sortFragmet);
        }

    }

    /**
     * 获取消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBus(String message) {
        // Integer.parseInt throws NumberFormatException for a non-numeric message such as "abc";
        // "1" selects the LimitFragment tab.
        item = Integer.parseInt(message);
        tab();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops sticky deliveries to this fragment once it is destroyed, when its child manager
        // and views are no longer usable.
        EventBus.getDefault().unregister(this);
    }

    private void tab() {
        // Unlike the click path, this runs setTabSelection even when item equals shownTab.
        // setChecked does not fire click listeners, so checking a button here does not re-enter
        // onViewClicked. An index outside 0..2 checks no button.
        setTabSelection(item);
        if (item == 0) {
            mainRadioButton1.setChecked(true);

        }

        if (item == 1) {
            mainRadioButton2.setChecked(true);

        }
        if (item == 2) {
            mainRadioButton3.setChecked(true);

        }
    }
}
