package com.selvavio.cloud.television.infra.rxbus;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus (not sticky). Codes: 1 config ready, 2 switch home tab, 3 splash ended, 4 open/close drawer,
 * 5 switch search tab, 6 registered phone, 7 login/logout, 8 user info, 18 search keyword, 19 TK config, 20 other config.
 * Events are delivered on the main thread.
 */
public class RxBus {
    private static final RxBus sDefault = new RxBus();
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return sDefault;
    }

    public void post(int code, Object value) {
        Object[] event = {code, value};
        if (Looper.myLooper() == Looper.getMainLooper()) bus.onNext(event);
        else main.post(() -> bus.onNext(event));
    }

    public <T> Observable<T> toObservable(int code, Class<T> type) {
        return bus.filter(e -> (int) e[0] == code && type.isInstance(e[1])).map(e -> type.cast(e[1]));
    }
}
