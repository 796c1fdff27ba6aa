/*
 * Lazily created, process-wide holder of two executors. execute sends tasks to the cached pool,
 * which adds threads as needed. Double-checked locking on a volatile field yields one instance
 * across threads.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {

    /**
     * Five threads at most, reached only through this field.
     */
    public ExecutorService fixedPool = Executors.newFixedThreadPool(5);
    public ExecutorService cachedPool = Executors.newCachedThreadPool();

    public static volatile ThreadPool instance;

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class){
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(final Runnable runnable) {
        // Each task runs on a reused idle thread or a newly created one.
        cachedPool.execute(runnable);
    }
}
