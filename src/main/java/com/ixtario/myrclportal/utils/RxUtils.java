/*
 * Supplies reusable RxJava transformers that set where an Observable runs.
 */
package com.ixtario.myrclportal.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Subscribes on the io pool and delivers results on the Android main thread.
     */
    public static <T> ObservableTransformer<T,T> schedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Drops the upstream and returns an Observable that completes without emitting.
     */
    public static <T> ObservableTransformer<T,T> syncscheduler() {
        return observable -> Observable.empty();
    }

}
