/*
 * Builds the app's ApiStores once, with Gson parsing answers and RxJava 2 call adapters so every
 * request is an Observable, and gives one shared way to run those Observables.
 */
package com.sellevan.fenqiba.retrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on the backend host that SafetyActivity also asks.
 */
public class ApiClient {

    public static final String API_SERVER_URL = "http://test.backend.example/";

    private static ApiStores apiStores;

    /**
     * Synchronized so two first callers cannot build two clients; later calls return the same
     * instance.
     */
    public static synchronized ApiStores apiStores() {
        if (apiStores == null) {
            // Retrofit resolves the relative paths in ApiStores against this base, which needs its
            // trailing slash.
            apiStores = new Retrofit.Builder()
                    .baseUrl(API_SERVER_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiStores.class);
        }
        return apiStores;
    }

    /** Runs the request off the main thread and answers the observer on it. */
    public static <T> Disposable subscribe(Observable<T> observable, DisposableObserver<T> observer) {
        // subscribeWith returns the observer itself, which as a DisposableObserver is what callers
        // add to their CompositeDisposable.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
}
