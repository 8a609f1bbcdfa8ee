/*
 * Feeds a ListView from a list of products, drawing each row from item_loan with the product's
 * name and its logo loaded by Glide.
 */
package com.sellevan.fenqiba.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellevan.fenqiba.R;
import com.sellevan.fenqiba.data.HomeBannersBean;

import java.util.List;

/**
 * One row a product: its logo and its name.
 */
public class LoanAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so the adapter shows whatever the caller's list holds; a null
     * list gives an empty view.
     */
    private final List<? extends HomeBannersBean.DataBean.DataListBean> list;

    public LoanAdapter(Context context, List<? extends HomeBannersBean.DataBean.DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so both the name and the logo are set on every call
        // to replace the previous product's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loan, parent, false);
        }
        HomeBannersBean.DataBean.DataListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getProductName());
        Glide.with(context).load(bean.getProductLogo()).into((ImageView) convertView.findViewById(R.id.iv_logo));
        return convertView;
    }
}
