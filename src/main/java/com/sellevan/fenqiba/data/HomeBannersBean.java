/*
 * Parsed by Gson from the product list answer, with code and msg taken from LogoutBean; Gson
 * matches JSON keys to field names, so renaming a field stops it being filled.
 */
package com.sellevan.fenqiba.data;

import java.util.List;

/**
 * The backend's products of one type.
 */
public class HomeBannersBean extends LogoutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Also the row type of LoanAdapter and the base of HomeListBean's hot products, so a field
         * added here reaches both lists.
         */
        public static class DataListBean {
            private String productId;
            private String productName;
            private String productH5Url;
            private String productLogo;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductH5Url() {
                return productH5Url;
            }

            public String getProductLogo() {
                return productLogo;
            }
        }
    }
}
