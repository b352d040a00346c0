/*
 * Runs background tasks on one process-wide cached pool, which adds threads on demand and reuses
 * idle ones.
 */
package com.landalin.invoiceocrlib.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发票模块的后台线程池
 */
public class ThreadPoolUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
