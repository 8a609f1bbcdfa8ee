/*
 * Ties a presenter's life to the fragment: onCreate, which runs before onCreateView, makes it, so
 * initdata() can already call it; onDestroy detaches it, dropping the view and disposing its
 * requests.
 */
package com.sellevan.fenqiba.other;

import android.os.Bundle;

import com.sellevan.fenqiba.base.BaseFragment;
import com.sellevan.fenqiba.base.BasePresenter;

/**
 * A BaseFragment with a presenter, made by createPresenter() before the view is created.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P mvpPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvpPresenter.detachView();
    }
}
