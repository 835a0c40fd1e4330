package com.arasthel.asyncjob;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AsyncJob library (not served by any registry here): runs a job off the main
 * thread, with only the call that the app makes.
 */
public class AsyncJob {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public static void doInBackground(OnBackgroundJob job) {
        EXECUTOR.execute(job::doOnBackground);
    }
}
