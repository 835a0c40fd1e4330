package com.velrarex.tron_base.frame.net;

import io.reactivex.disposables.Disposable;

/**
 * The outcome of a backend request, with the request's name.
 */
public interface ICallback<T> {
    void onResponse(String name, T data);

    void onFailure(String name, String error);

    void onSubscribe(Disposable disposable);
}
