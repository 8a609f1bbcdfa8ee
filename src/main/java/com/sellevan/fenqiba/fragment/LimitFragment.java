/*
 * Shows a product list in a pull-to-refresh ListView. initdata asks the presenter for data of the
 * type returned by type(). getDataBanners fills the list through a LoanAdapter when the response
 * code is 0, and tapping a row opens X5WebActivity for that product. Pulling to refresh repeats
 * the same request.
 */
package com.sellevan.fenqiba.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.adapter.LoanAdapter;
import com.sellevan.fenqiba.data.HomeBannersBean;
import com.sellevan.fenqiba.other.MvpFragment;
import com.sellevan.fenqiba.presenter.LoanPresenter;
import com.sellevan.fenqiba.presenter.LoanView;
import com.sellevan.fenqiba.ui.X5WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LimitFragment extends MvpFragment<LoanPresenter> implements LoanView, OnRefreshListener {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Null until the first response with code 0. The click handler indexes it by row position,
     * which lines up because the adapter is built from this same list.
     */
    private List<HomeBannersBean.DataBean.DataListBean> dataList;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_amount;
    }

    @Override
    protected void initdata() {
        smartrefreshlayout.setOnRefreshListener(this);
        mvpPresenter.getBanners("", type());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, X5WebActivity.class);
                // Row position maps straight into dataList; the title, url and id extras are what
                // X5WebActivity is given for that product.
                intent.putExtra("title", dataList.get(position).getProductName());
                intent.putExtra("url", dataList.get(position).getProductH5Url());
                intent.putExtra("id", dataList.get(position).getProductId());
                startActivity(intent);
            }
        });
    }


    /** The product type this list shows; AmountFragment and SortFragmet show their own. */
    protected String type() {
        return "2";
    }

    @Override
    protected LoanPresenter createPresenter() {
        return new LoanPresenter(this);
    }

    /**
     * Failures are ignored, so the current list and adapter stay as they were.
     */
    @Override
    public void getDataFail(String error) {

    }

    @Override
    public void getDataBanners(HomeBannersBean dataBanners) {
        // A non-zero code likewise leaves the old list in place. Each success builds a new adapter
        // rather than updating the old one.
        if (dataBanners.getCode() == 0) {
            dataList = dataBanners.getData().getDataList();
            LoanAdapter adapter = new LoanAdapter(mActivity, dataList);
            listView.setAdapter(adapter);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mvpPresenter.getBanners("", type());
        // finishRefresh is called right after getBanners returns, not from getDataBanners, so the
        // refresh indicator closes independently of when or whether data arrives.
        refreshLayout.finishRefresh();
    }
}
