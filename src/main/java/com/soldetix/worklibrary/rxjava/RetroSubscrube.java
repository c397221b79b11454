/*
 * Holds one Retrofit service built with Gson and RxJava2 adapters, and runs its calls off the main
 * thread. Each public method builds an Observable from RetrofitService and hands it to subscrube.
 * subscrube subscribes on the IO scheduler, delivers on the main thread, and maps results to
 * CallBack.onSuccess and errors to onFail. The returned Disposable is the caller's handle to drop
 * the answer.
 */
package com.soldetix.worklibrary.rxjava;

import com.soldetix.worklibrary.model.CallBack;
import com.soldetix.worklibrary.util.Logx;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the app's requests through RetrofitService; answers reach the CallBack on the main thread.
 */
public class RetroSubscrube {
    private static RetroSubscrube instance;
    private final RetrofitService service;

    private RetroSubscrube() {
        // Every call gives its whole address through @Url, which replaces this base.
        service = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    /**
     * Created on first use. synchronized keeps two threads from building two services.
     */
    public static synchronized RetroSubscrube getInstance() {
        if (instance == null) {
            instance = new RetroSubscrube();
        }
        return instance;
    }

    /**
     * The service itself, for a call that waits for its answer on the caller's thread.
     */
    public RetrofitService getService() {
        return service;
    }

    public Disposable postSubscrube(String url, Map<String, String> params, CallBack callBack) {
        return subscrube(service.post(url, params), callBack);
    }

    public Disposable postSubscrube(String url, String method, Map<String, String> params, CallBack callBack) {
        return subscrube(service.post(url, method, params), callBack);
    }

    public Disposable uploadSubscrube(String url, MultipartBody body, CallBack callBack) {
        return subscrube(service.uploadFile(url, body), callBack);
    }

    /**
     * The network work runs on an IO thread and the callbacks run on the main thread, so they may
     * touch views.
     */
    private Disposable subscrube(Observable<Object> observable, final CallBack callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        callBack.onSuccess(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logx.e(throwable.toString());
                        // Some throwables carry no message; their toString is passed instead, so
                        // onFail gets text rather than null.
                        callBack.onFail(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
                    }
                });
    }
}
