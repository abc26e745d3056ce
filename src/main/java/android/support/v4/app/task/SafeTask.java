package android.support.v4.app.task;

import android.support.v4.app.ll.d;
import android.support.v4.app.ll.e;

/**
 * Runs fetch and forwards either its value or the thrown error to the callback, unless the
 * callback reports c() true first.
 */
public abstract class SafeTask<T> implements e<T> {
    public abstract T fetch() throws Throwable;

    @Override
    public void a(d<T> doOnGetData) {
        try {
            T t = fetch();
            if (!doOnGetData.c()) {
                doOnGetData.a(t);
                doOnGetData.b();
            }
        } catch (Throwable e) {
            // A throw from a() or b() in the success branch is also caught here and passed to
            // a(Throwable).
            if (!doOnGetData.c()) {
                doOnGetData.a(e);
            }
        }
    }
}
