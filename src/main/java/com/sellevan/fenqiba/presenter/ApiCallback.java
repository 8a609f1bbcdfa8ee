/*
 * Presenters write onNext and onFail for each request.
 */
package com.sellevan.fenqiba.presenter;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a failed request's message to the view's getDataFail.
 */
abstract class ApiCallback<T> extends DisposableObserver<T> {

    abstract void onFail(String error);

    @Override
    public void onError(Throwable e) {
        // Falls back to toString() when the throwable has no message, so onFail never gets null
        // from this path.
        onFail(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
