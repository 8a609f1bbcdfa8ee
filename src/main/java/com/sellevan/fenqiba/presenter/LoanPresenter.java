/*
 * Asks for the products of one type and channel and hands the whole answer to LoanView, whatever
 * its code; failures reach getDataFail.
 */
package com.sellevan.fenqiba.presenter;

import com.sellevan.fenqiba.base.BasePresenter;
import com.sellevan.fenqiba.data.HomeBannersBean;

public class LoanPresenter extends BasePresenter<LoanView> {

    public LoanPresenter(LoanView view) {
        super(view);
    }

    /** The backend's products of the given type. */
    public void getBanners(String channel, String type) {
        // The request runs through BasePresenter, so detachView() disposes it and no answer
        // reaches a cleared mvpView.
        addSubscription(apiStores.getBanners(channel, type), new ApiCallback<HomeBannersBean>() {
            @Override
            public void onNext(HomeBannersBean bean) {
                mvpView.getDataBanners(bean);
            }

            @Override
            void onFail(String error) {
                mvpView.getDataFail(error);
            }
        });
    }
}
