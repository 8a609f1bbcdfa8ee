/*
 * Callbacks MyPresenter makes on the main thread; a view that skips a request can leave its method
 * empty.
 */
package com.sellevan.fenqiba.presenter;

import com.sellevan.fenqiba.data.HomeListBean;
import com.sellevan.fenqiba.data.UserInfoBean;

public interface MyView {

    void getUserInfo(UserInfoBean bean);

    void getDataSuccess(HomeListBean bean);

    void getDataFail(String error);
}
