package android.support.v4.app.task;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Runs fetch and forwards either its value or the thrown error to the callback, unless the
 * emitter is disposed first.
 */
public abstract class SafeTask<T> implements ObservableOnSubscribe<T> {
    public abstract T fetch() throws Throwable;

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        try {
            T t = fetch();
            if (!emitter.isDisposed()) {
                emitter.onNext(t);
                emitter.onComplete();
            }
        } catch (Throwable e) {
            // A throw from onNext() or onComplete() in the success branch is also caught here and
            // passed to onError().
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
