/*
 * Wraps a synchronous, possibly throwing computation as an RxJava source: each subscription runs
 * execute once and emits its value then completion, or its exception as an error.
 */
package com.lorranex.subscribe;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * <pre>
 *     desc   : 简单订阅
 * </pre>
 */
public abstract class SimpleSubscribe<T> implements ObservableOnSubscribe<T> {

    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        // Any Throwable, Errors included, becomes onError, and the disposal checks keep events
        // from reaching a disposed observer.
        try {
            T t = execute();
            if (!emitter.isDisposed()) {
                emitter.onNext(t);
                emitter.onComplete();
            }
        } catch (Throwable e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }

    }

    public abstract T execute() throws Throwable;
}
