/*
 * Parsed by Gson from the hot list answer; HotProductListBean adds nothing, so Gson fills it
 * through the inherited fields and LoanAdapter takes it as a row.
 */
package com.sellevan.fenqiba.data;

import java.util.List;

/**
 * The backend's hot product list; each product has the members of a HomeBannersBean product.
 */
public class HomeListBean extends LogoutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HotProductListBean> hotProductList;

        public List<HotProductListBean> getHotProductList() {
            return hotProductList;
        }

        public static class HotProductListBean extends HomeBannersBean.DataBean.DataListBean {
        }
    }
}
