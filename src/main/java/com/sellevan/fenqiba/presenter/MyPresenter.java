/*
 * Serves MyView with two requests, the user info by token and the hot list; each answer goes to
 * the view unchecked, which leaves the code check to the view, and every failure goes to
 * getDataFail.
 */
package com.sellevan.fenqiba.presenter;

import com.sellevan.fenqiba.base.BasePresenter;
import com.sellevan.fenqiba.data.HomeListBean;
import com.sellevan.fenqiba.data.UserInfoBean;

public class MyPresenter extends BasePresenter<MyView> {

    public MyPresenter(MyView view) {
        super(view);
    }

    public void userInfo(String token) {
        // The token is sent as a query parameter, as ApiStores.userInfo declares.
        addSubscription(apiStores.userInfo(token), new ApiCallback<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean bean) {
                mvpView.getUserInfo(bean);
            }

            @Override
            void onFail(String error) {
                mvpView.getDataFail(error);
            }
        });
    }

    /** The hot product list. */
    public void getIndex() {
        addSubscription(apiStores.getIndex(), new ApiCallback<HomeListBean>() {
            @Override
            public void onNext(HomeListBean bean) {
                mvpView.getDataSuccess(bean);
            }

            @Override
            void onFail(String error) {
                mvpView.getDataFail(error);
            }
        });
    }
}
