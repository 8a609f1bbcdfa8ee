package com.sellevan.fenqiba.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.base.BaseActivity;
import com.sellevan.fenqiba.fragment.HomePageFragment;
import com.sellevan.fenqiba.fragment.LoanFragment;
import com.sellevan.fenqiba.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three tabs: home, loan and my. Each fragment is added once, then only hidden or shown.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_home)
    RadioButton mainHome;
    @BindView(R.id.main_loan)
    RadioButton mainLoan;
    @BindView(R.id.main_my)
    RadioButton mainMy;

    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected int getLaoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        setTabSelection(0);
    }

    @OnClick({R.id.main_home, R.id.main_loan, R.id.main_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_home:
                setTabSelection(0);
                break;
            case R.id.main_loan:
                setTabSelection(1);
                break;
            case R.id.main_my:
                setTabSelection(2);
                break;
        }
    }

    private void setTabSelection(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomePageFragment() : index == 1 ? new LoanFragment() : new MyFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        (index == 0 ? mainHome : index == 1 ? mainLoan : mainMy).setChecked(true);
    }

    /**
     * A tab index posted from the home page: LoanFragment picks its sub-tab, this shows the loan tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(String message) {
        setTabSelection(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
