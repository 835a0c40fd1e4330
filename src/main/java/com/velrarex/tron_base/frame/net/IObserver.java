/*
 * Adapts an RxJava Observer to ICallback: the subscription, each item and any error go to the
 * callback tagged with the request name, and completion is ignored.
 */
package com.velrarex.tron_base.frame.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's response or failure, with the request's name, to its callback.
 */
public class IObserver<T> implements Observer<T> {
    private final ICallback<T> callback;
    private final String name;

    public IObserver(ICallback<T> callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        callback.onSubscribe(disposable);
    }

    @Override
    public void onNext(T data) {
        callback.onResponse(name, data);
    }

    @Override
    public void onError(Throwable e) {
        // A null exception message reaches the callback as the text "null".
        callback.onFailure(name, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
