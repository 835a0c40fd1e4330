package com.velrarex.tron_base.frame.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's pool for network and disk work off the main thread.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager newInstance() {
        return INSTANCE;
    }

    public void addExecuteTask(Runnable task) {
        executor.execute(task);
    }
}
