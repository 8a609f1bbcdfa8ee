/*
 * Shows the user profile screen in one of two layouts chosen by a stored UI flag, fetches user
 * info and a hot-product list through MyPresenter, and opens other activities from row clicks.
 * initdata picks the layout and the status-bar style, then starts both presenter requests. The
 * presenter answers through the MyView callbacks getUserInfo, getDataSuccess or getDataFail.
 * getDataSuccess stores the product list that the item-click handler later indexes by row
 * position, so the list and the adapter must stay the same list. Pull-to-refresh repeats both
 * requests, and onResume and onHiddenChanged restore the logged-out label and the status bar when
 * the screen comes back.
 */
package com.sellevan.fenqiba.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.adapter.HomeAdapter;
import com.sellevan.fenqiba.constants.Constants;
import com.sellevan.fenqiba.data.HomeListBean;
import com.sellevan.fenqiba.data.UserInfoBean;
import com.sellevan.fenqiba.other.MvpFragment;
import com.sellevan.fenqiba.presenter.MyPresenter;
import com.sellevan.fenqiba.presenter.MyView;
import com.sellevan.fenqiba.ui.FeedbackActivity;
import com.sellevan.fenqiba.ui.MessageActivity;
import com.sellevan.fenqiba.ui.SetUpActivity;
import com.sellevan.fenqiba.ui.X5WebActivity;
import com.sellevan.fenqiba.ui.reviewUi.AboutReviewActivity;
import com.sellevan.fenqiba.ui.reviewUi.MyNewsActivity;
import com.sellevan.fenqiba.utils.SharedPreferencesUtils;
import com.sellevan.fenqiba.widget.CircleImageView;
import com.sellevan.fenqiba.widget.HighlyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyFragment extends MvpFragment<MyPresenter> implements MyView, OnRefreshListener {


    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_setup)
    RelativeLayout rlSetup;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.img_we)
    ImageView imgWe;
    @BindView(R.id.rl_we)
    RelativeLayout rlWe;
    @BindView(R.id.rl_feedback)
    RelativeLayout rl_feedback;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.listview)
    HighlyListView listView;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.rl_we_review)
    RelativeLayout rlWeReview;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_setting_review)
    RelativeLayout rlSettingReview;
    @BindView(R.id.scrollview_review)
    ScrollView scrollviewReview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Set only by a successful getDataSuccess; it is the same list handed to HomeAdapter, so a row
     * position is also an index into it.
     */
    private List<HomeListBean.DataBean.HotProductListBean> hotProductList;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initdata() {
        // Registering this fragment as the refresh listener routes pulls on the refresh layout to
        // onRefresh.
        smartrefreshlayout.setOnRefreshListener(this);
        // A UI flag of "1" shows scrollviewReview with the loan_title status bar and the masked
        // phone; any other value shows the refresh layout with a white bar and dark status icons.
        if (SharedPreferencesUtils.getUi(mActivity).equals("1")) {
            scrollviewReview.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.loan_title).init();
            String phone = SharedPreferencesUtils.getPhone(mActivity);
            // The pattern keeps the first three and last four digits of a run of eleven digits and
            // masks the middle four, so 12345678901 becomes 123****8901; a phone with no such run
            // is shown unchanged.
            String pat = "(\\d{3})\\d{4}(\\d{4})";
            tv_phone.setText(phone.replaceAll(pat, "$1****$2"));
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
            smartrefreshlayout.setVisibility(View.VISIBLE);
            scrollviewReview.setVisibility(View.GONE);
        }
        // Both requests are issued on every initdata, and their results come back through
        // getUserInfo and getDataSuccess.
        mvpPresenter.userInfo(SharedPreferencesUtils.getToken(mActivity));
        mvpPresenter.getIndex();

        // Making the list non-focusable keeps it from taking focus, so filling it does not scroll
        // the enclosing view to the list.
        listView.setFocusable(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position indexes hotProductList directly, and that product's name, H5
                // URL and id are passed as the title, url and id extras.
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                intent.putExtra("title", hotProductList.get(position).getProductName());
                intent.putExtra("url", hotProductList.get(position).getProductH5Url());
                intent.putExtra("id", hotProductList.get(position).getProductId());
                startActivity(intent);
            }
        });
    }


    /**
     * Every id here shares this handler, and the switch on the clicked view's id picks the target;
     * rl_we_review and rl_record open the same MyNewsActivity and differ only in the title extra.
     */
    @OnClick({R.id.rl_setup, R.id.rl_we, R.id.rl_data, R.id.tv_more, R.id.rl_feedback, R.id.rl_we_review, R.id.rl_record, R.id.rl_service, R.id.rl_about, R.id.rl_setting_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setup:
                startActivity(new Intent(mActivity, SetUpActivity.class));
                break;
            case R.id.rl_we:
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case R.id.rl_data:

                break;
            case R.id.rl_we_review:
                startActivity(new Intent(mActivity, MyNewsActivity.class).putExtra("title", "我的消息"));
                break;
            case R.id.rl_record:
                startActivity(new Intent(mActivity, MyNewsActivity.class).putExtra("title", "申请记录"));
                break;
            case R.id.rl_service:
                startActivity(new Intent(mActivity, FeedbackActivity.class));

                break;
            case R.id.rl_about:
                startActivity(new Intent(mActivity, AboutReviewActivity.class));
                break;
            case R.id.rl_setting_review:
                startActivity(new Intent(mActivity, SetUpActivity.class));
                break;


        }
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void getDataSuccess(HomeListBean bean) {

        // A code of 0 counts as success; with any other code the list and its adapter are left as
        // they were.
        if (bean.getCode() == 0) {

            hotProductList = bean.getData().getHotProductList();
            // A fresh adapter is built on each success, so a refresh replaces the list contents
            // instead of appending to them.
            HomeAdapter adapter = new HomeAdapter(mActivity, hotProductList);

            listView.setAdapter(adapter);

        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

        // Only the nickname comes from the response; the avatar is always the bundled placeholder
        // image.
        if (bean.getCode() == 0) {
            Glide.with(mActivity).load(R.mipmap.avatar).into(ivAvatar);
            tvUserName.setText(bean.getData().getNickName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When Constants.isLoggedOut returns true, this resets the avatar and the name label on
        // every resume, overriding whatever getUserInfo set earlier.
        if (Constants.isLoggedOut(mActivity)) {
            Glide.with(mActivity).load(R.mipmap.avatar).into(ivAvatar);
            tvUserName.setText("未登陆");
        }
    }

    @Override
    public void getDataFail(String s) {
        // The failure text from the presenter is shown as a toast, and nothing on screen is reset.
        toastShow(s);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is shown again after being hidden and reapplies the same
        // status-bar styles as initdata, so the bar matches the layout that is visible.
        if (!hidden) {
            if (SharedPreferencesUtils.getUi(mActivity).equals("1")) {
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.loan_title).init();

            } else {
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // finishRefresh is called right after the two presenter calls return, not from the result
        // callbacks, so the spinner's end is not tied to the responses.
        mvpPresenter.userInfo(SharedPreferencesUtils.getToken(mActivity));
        mvpPresenter.getIndex();
        refreshlayout.finishRefresh();

    }

}
