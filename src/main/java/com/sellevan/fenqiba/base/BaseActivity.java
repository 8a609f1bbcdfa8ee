/*
 * Gives each screen a fixed start-up order and one place for its requests: onCreate sets the
 * layout from getLaoutId(), binds the views and only then calls initData(), so subclasses can use
 * their bound fields there. Requests go through the shared ApiStores and are kept in one
 * CompositeDisposable until onDestroy.
 */
package com.sellevan.fenqiba.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Sets the screen's layout, binds it with ButterKnife and runs initData(). Requests added with
 * addSubscription answer on the main thread and are disposed with the screen.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity mActivity;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Collects every request started through addSubscription; disposing it in onDestroy stops
     * answers reaching a screen that is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The content must be set before binding, since ButterKnife looks the bound views up in
        // it.
        setContentView(getLaoutId());
        unbinder = ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLaoutId();

    protected abstract void initData();

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public ApiStores apiStores() {
        return ApiClient.apiStores();
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(ApiClient.subscribe(observable, observer));
    }

    public void showProgressDialog() {
        // Made once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and requests disposed before unbinding, so no late answer
        // touches views whose fields have been cleared.
        dismissProgressDialog();
        compositeDisposable.dispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
