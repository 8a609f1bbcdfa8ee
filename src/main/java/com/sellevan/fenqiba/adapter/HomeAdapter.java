/*
 * Only passes the hot list on to LoanAdapter, which accepts it because each hot product extends
 * that adapter's row type.
 */
package com.sellevan.fenqiba.adapter;

import android.content.Context;

import com.sellevan.fenqiba.data.HomeListBean;

import java.util.List;

/**
 * The hot product list, in the rows of LoanAdapter.
 */
public class HomeAdapter extends LoanAdapter {

    public HomeAdapter(Context context, List<HomeListBean.DataBean.HotProductListBean> list) {
        super(context, list);
    }
}
