/*
 * The login answer: Gson fills data with the session token and the ui flag, next to the code and
 * msg of LogoutBean.
 */
package com.sellevan.fenqiba.data;

public class LoginBean extends LogoutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        /** The review flag: "1" shows the review layouts. */
        private String ui;

        public String getToken() {
            return token;
        }

        public String getUi() {
            return ui;
        }
    }
}
