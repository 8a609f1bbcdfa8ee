/*
 * Base for presenters: they start requests with addSubscription, answers arrive on the main thread
 * through ApiClient.subscribe, and callbacks reach the view through mvpView.
 */
package com.sellevan.fenqiba.base;

import com.sellevan.fenqiba.retrofit.ApiClient;
import com.sellevan.fenqiba.retrofit.ApiStores;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Holds the view a presenter answers and the requests it has running; detachView() drops both.
 */
public class BasePresenter<V> {

    protected V mvpView;
    protected final ApiStores apiStores = ApiClient.apiStores();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        mvpView = view;
    }

    public void detachView() {
        mvpView = null;
        // Once disposed, the CompositeDisposable disposes anything added later at once, so a
        // detached presenter cannot start new requests.
        compositeDisposable.dispose();
    }

    protected <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        compositeDisposable.add(ApiClient.subscribe(observable, observer));
    }
}
