/*
 * Runs tasks either on the Android main thread through a Handler or on a shared thread pool, with
 * helpers that choose the side from the calling thread. The pool and the handler are both built
 * once, in the static block, when the class loads.
 */
package com.velnodex.car.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Threads {

    private static final Handler sMainThreadHandler;

    public static ExecutorService sWorkQueue;

    static {
        // Uses at least 8 core threads, or more on devices that report more processors.
        int count = Math.max(8, Runtime.getRuntime().availableProcessors());
        ThreadFactory threadFactory = new ThreadFactory() {
            private final AtomicInteger mIndex = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "thread queue # " + mIndex.getAndIncrement());
            }
        };
        // A SynchronousQueue holds no tasks, so each execute goes to an idle thread or starts a
        // new one, up to Integer.MAX_VALUE threads. Threads beyond the core count end after 60
        // seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(count, Integer.MAX_VALUE,
                60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                threadFactory);
        // Core threads stay alive even when idle.
        executor.allowCoreThreadTimeOut(false);
        sWorkQueue = executor;
        sMainThreadHandler = new Handler(Looper.getMainLooper());
    }


    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * Runs the task at once when already on the main thread, and otherwise posts it to the main
     * looper's queue and returns.
     */
    public static void main(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            sMainThreadHandler.post(runnable);
        }
    }

    /**
     * From the main thread the task goes to the pool, while from any other thread it runs inline
     * in the caller.
     */
    public static void work(Runnable runnable) {
        if (isMainThread()) {
            sWorkQueue.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Always hands the task to the pool, even when called from a worker thread.
     */
    public static void newWork(Runnable runnable) {
        sWorkQueue.execute(runnable);
    }

    public static void mainDelay(Runnable runnable, long delay) {
        sMainThreadHandler.postDelayed(runnable, delay);
    }
}
