/*
 * The home tab: initdata() picks one of two layouts from the stored ui flag, wires the list, the
 * banner and pull-to-refresh, and asks MyPresenter for the hot list. Each successful answer fills
 * the list, the banner and both scrolling notice views from the same product list, so a position
 * means the same product everywhere. Product taps open X5WebActivity; other taps either post a
 * loan sub-tab index through EventBus or open another screen.
 */
package com.sellevan.fenqiba.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.adapter.HomeAdapter;
import com.sellevan.fenqiba.data.HomeListBean;
import com.sellevan.fenqiba.data.UserInfoBean;
import com.sellevan.fenqiba.other.MvpFragment;
import com.sellevan.fenqiba.presenter.MyPresenter;
import com.sellevan.fenqiba.presenter.MyView;
import com.sellevan.fenqiba.ui.FeedbackActivity;
import com.sellevan.fenqiba.ui.FinanceNowActivity;
import com.sellevan.fenqiba.ui.MessageActivity;
import com.sellevan.fenqiba.ui.X5WebActivity;
import com.sellevan.fenqiba.ui.reviewUi.AboutReviewActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;
import com.sellevan.fenqiba.widget.HighlyListView;
import com.sellevan.fenqiba.widget.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab with two alternative layouts: srcollviewSs when getUi is "1", otherwise srcollviewUser.
 * The banner, the scrolling notices and the list show the backend's hot products.
 */
public class HomePageFragment extends MvpFragment<MyPresenter> implements MyView, OnRefreshListener {

    /**
     * Views of both layouts are bound, since fragment_home holds both scroll views and only their
     * visibility switches; every id here must exist in it or binding throws.
     */
    @BindView(R.id.recyclerview)
    HighlyListView listView;
    @BindView(R.id.bga)
    BGABanner bga;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_appName)
    TextView tv_appName;
    @BindView(R.id.home_1)
    ImageView home1;
    @BindView(R.id.home_2)
    ImageView home2;
    @BindView(R.id.home_3)
    ImageView home3;
    @BindView(R.id.home_4)
    ImageView home4;
    @BindView(R.id.statement)
    ImageView statement;
    @BindView(R.id.iv_review2_ban)
    ImageView iv_review2_ban;
    @BindView(R.id.iv_kf)
    ImageView iv_kf;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_loan)
    TextView tv_loan;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_banner)
    TextView tv_banner;
    @BindView(R.id.tv_mflq)
    Button tv_mflq;
    @BindView(R.id.tv_mflq2)
    Button tv_mflq2;
    @BindView(R.id.verticaltextview)
    VerticalTextview verticaltextview;
    @BindView(R.id.verticaltextview2)
    VerticalTextview verticaltextview2;
    @BindView(R.id.srcollview_user)
    ScrollView srcollviewUser;
    @BindView(R.id.srcollview_ss3)
    ScrollView srcollviewSs;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until the first answer with code 0 and replaced on each later one; the list adapter and
     * the banner get this same list, so a click position indexes it directly.
     */
    private List<HomeListBean.DataBean.HotProductListBean> hotProductList;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initdata() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.loan_title).init();
        tv_appName.setText(getResources().getString(R.string.app_name));
        refreshLayout.setOnRefreshListener(this);
        // The flag is read once per view, so a changed value shows only after the view is created
        // again; any value other than exactly "1" gives the user layout.
        if (SharedPreferencesUtils.getUi(mActivity).equals("1")) {
            srcollviewSs.setVisibility(View.VISIBLE);
            srcollviewUser.setVisibility(View.GONE);
        } else {
            srcollviewUser.setVisibility(View.VISIBLE);
            srcollviewSs.setVisibility(View.GONE);
        }
        listView.setFocusable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into hotProductList because the adapter was built
                // from that list.
                openProduct(hotProductList.get(position));
            }
        });
        // Each banner page shows its product's logo; the pages come from the list given to
        // setData.
        bga.setAdapter(new BGABanner.Adapter<ImageView, HomeListBean.DataBean.HotProductListBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeListBean.DataBean.HotProductListBean model, int position) {
                Glide.with(mActivity).load(model.getProductLogo()).into(itemView);
            }
        });
        bga.setDelegate(new BGABanner.Delegate<ImageView, HomeListBean.DataBean.HotProductListBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeListBean.DataBean.HotProductListBean model, int position) {
                // A banner tap opens the product the same way as a list tap.
                openProduct(model);
            }
        });
        // The first load; the answer reaches getDataSuccess or getDataFail on the main thread.
        mvpPresenter.getIndex();
    }

    private void openProduct(HomeListBean.DataBean.HotProductListBean product) {
        // X5WebActivity gets the product's name, page address and id under the keys title, url and
        // id, which it must read by those names.
        Intent intent = new Intent(mActivity, X5WebActivity.class);
        intent.putExtra("title", product.getProductName());
        intent.putExtra("url", product.getProductH5Url());
        intent.putExtra("id", product.getProductId());
        startActivity(intent);
    }

    /**
     * Opens the loan tab on the given sub-tab: LoanFragment and MainActivity receive the index.
     */
    private void showLoanTab(String index) {
        // Sticky, so a subscriber that registers after this post still receives the last index;
        // the event is the bare String, for example "1" from home_2.
        EventBus.getDefault().postSticky(index);
    }

    @OnClick({R.id.home_1, R.id.home_2, R.id.home_3, R.id.home_4, R.id.statement, R.id.iv_review2_ban, R.id.iv_kf, R.id.tv_more, R.id.tv_loan, R.id.rl_banner, R.id.tv_mflq, R.id.tv_mflq2, R.id.tv_loan1, R.id.iv_kf3, R.id.iv_message11, R.id.iv_message3})
    public void onViewClicked(View view) {
        // Several ids share a destination: home_1, home_4 and tv_more all open sub-tab "0".
        switch (view.getId()) {
            case R.id.home_1:
            case R.id.tv_more:
                showLoanTab("0");
                break;
            case R.id.home_2:
                showLoanTab("1");
                break;
            case R.id.home_3:
                showLoanTab("2");
                break;
            case R.id.home_4:
                showLoanTab("0");
                break;
            case R.id.tv_loan:
            case R.id.tv_loan1:
            case R.id.tv_mflq:
            case R.id.tv_mflq2:
            case R.id.iv_review2_ban:
                startActivity(new Intent(mActivity, FinanceNowActivity.class));
                break;
            case R.id.iv_kf:
            case R.id.iv_kf3:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case R.id.iv_message11:
            case R.id.iv_message3:
            case R.id.rl_banner:
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;
            case R.id.statement:
                startActivity(new Intent(mActivity, AboutReviewActivity.class));
                break;
        }
    }

    @Override
    protected MyPresenter createPresenter() {
        // Called from MvpFragment.onCreate, before the view exists, so initdata() finds the
        // presenter ready.
        return new MyPresenter(this);
    }

    @Override
    public void getDataSuccess(HomeListBean bean) {
        // Only code 0 replaces the products. Any other code leaves the previous ones in place.
        if (bean.getCode() == 0) {
            hotProductList = bean.getData().getHotProductList();
            // A new adapter is set each time rather than updating the old one, so the rows always
            // match the new list.
            listView.setAdapter(new HomeAdapter(mActivity, hotProductList));
            // The second argument holds banner tip texts; null shows none.
            bga.setData(hotProductList, null);
            // Names follow list order: products A then B give the notices A then B, the same order
            // as the list rows.
            List<String> names = new ArrayList<>();
            for (HomeListBean.DataBean.HotProductListBean product : hotProductList) {
                names.add(product.getProductName());
            }
            // Both notice views get the same names, whichever layout is showing.
            verticaltextview.setTextList(names);
            verticaltextview2.setTextList(names);
        }
    }

    /** The home page asks for no user info. */
    @Override
    public void getUserInfo(UserInfoBean bean) {
    }

    @Override
    public void getDataFail(String error) {
        // The message comes from ApiCallback; the products shown stay as they were.
        toastShow(error);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mvpPresenter.getIndex();
        // The spinner is closed at once, not when the answer comes; the list changes later, when
        // getDataSuccess runs.
        refreshLayout.finishRefresh();
    }
}
