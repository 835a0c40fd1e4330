package com.velrarex.tron_base.frame.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The process-wide event bus: each event is a name and a value, posted from any thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(String name, Object value) {
        bus.onNext(new Object[]{name, value});
    }

    /**
     * The values posted under name from now on.
     */
    public Observable<Object> toObservable(String name) {
        return bus.filter(event -> name.equals(event[0])).map(event -> event[1]);
    }
}
