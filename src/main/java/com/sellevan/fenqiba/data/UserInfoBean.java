/*
 * The userInfo answer: the nickname under data, with code and msg from LogoutBean.
 */
package com.sellevan.fenqiba.data;

public class UserInfoBean extends LogoutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
