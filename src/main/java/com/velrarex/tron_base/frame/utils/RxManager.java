package com.velrarex.tron_base.frame.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * One owner's listeners on the RxBus, delivered on the main thread and dropped together by clear.
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void on(String eventName, Consumer<Object> consumer) {
        disposables.add(RxBus.getInstance().toObservable(eventName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace));
    }

    public void post(String eventName, Object value) {
        RxBus.getInstance().post(eventName, value);
    }

    public void clear() {
        disposables.clear();
    }
}
