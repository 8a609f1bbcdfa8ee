/*
 * What LoanPresenter calls back: one answer with products, or an error message.
 */
package com.sellevan.fenqiba.presenter;

import com.sellevan.fenqiba.data.HomeBannersBean;

public interface LoanView {

    void getDataBanners(HomeBannersBean dataBanners);

    void getDataFail(String error);
}
