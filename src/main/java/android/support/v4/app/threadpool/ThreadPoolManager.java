/*
 * Lazily holds one process-wide fixed-size thread pool behind a holder-class singleton, with
 * synchronized methods so getExecutor and shutdown never interleave.
 */
package android.support.v4.app.threadpool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private ThreadPoolExecutor executor;

    private ThreadPoolManager() {
    }

    private static class SingletonHolder {
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }

    public static ThreadPoolManager getInstance() {
        return ThreadPoolManager.SingletonHolder.INSTANCE;
    }

    public synchronized ThreadPoolExecutor getExecutor() {
        // The pool size is the processor count plus one, for example 9 threads on 8 cores. Core
        // and maximum sizes are equal and the queue is unbounded, so extra tasks wait rather than
        // adding threads.
        int nThread = Runtime.getRuntime().availableProcessors() + 1;
        int poolSize = Math.max(nThread, 0);
        if (poolSize <= 0) {
            poolSize = 5;
        }

        if (executor == null) {
            executor = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS
                    , new LinkedBlockingQueue<>());
        }
        return executor;
    }

    public synchronized void shutdown() {
        try {
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field lets the next getExecutor call build a fresh pool; shutdownNow
            // interrupts running tasks and drops the queued ones.
            executor = null;
        }

    }

}
