/*
 * Filled from the JSON answer into data.head; unlike the other answers it does not extend
 * LogoutBean, so it carries no code or msg.
 */
package com.sellevan.fenqiba.data;

/**
 * The ping-an answer that heads SafetyActivity.
 */
public class SafetyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HeadBean head;

        public HeadBean getHead() {
            return head;
        }

        public static class HeadBean {
            /**
             * All head values are kept as the strings the answer holds, under field names that
             * must match its JSON keys.
             */
            private String image_url;
            private String title;
            private String ri_li_lv;
            private String qi_xian;
            private String e_du;

            public String getImage_url() {
                return image_url;
            }

            public String getTitle() {
                return title;
            }

            public String getRi_li_lv() {
                return ri_li_lv;
            }

            public String getQi_xian() {
                return qi_xian;
            }

            public String getE_du() {
                return e_du;
            }
        }
    }
}
