/*
 * Runs download tasks with at most three at once and lets a task that is still queued be cancelled
 * by id.
 */
package com.jaltatec.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载任务线程池：最多 3 个任务同时运行，其余排队，排队中的任务可按 id 取消。
 */
public class ThreadPoolUtils {
    /**
     * Three core threads and an unbounded queue mean no more than three tasks ever run at once,
     * and extra tasks wait in the queue instead of being rejected.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    /** 一个可按 id 识别的任务；work() 在池中的线程上运行 */
    public abstract static class Task implements Runnable {
        protected String id;

        public String getId() {
            return id;
        }

        @Override
        public void run() {
            work();
        }

        protected abstract void work();
    }

    /** 交给线程池；池已关闭时返回 false */
    public static boolean execute(Task task) {
        try {
            EXECUTOR.execute(task);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 把仍在排队的任务移出队列；已开始或不存在时返回 false */
    public static boolean cancelWaitTask(String taskId) {
        // Removes only the first queued task with this id. If five tasks are submitted together,
        // tasks four and five can still be cancelled, while one to three return false. A task
        // whose id is null never matches.
        for (Runnable runnable : EXECUTOR.getQueue()) {
            if (runnable instanceof Task && taskId.equals(((Task) runnable).getId())) {
                return EXECUTOR.remove(runnable);
            }
        }
        return false;
    }
}
