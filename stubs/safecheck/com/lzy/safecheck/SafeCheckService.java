// Stand-in for the safe-check library's com.lzy.safecheck.SafeCheckService: runs a queue's checks one after the
// other on a worker thread and reports start, each result and the end on the main thread.
package com.lzy.safecheck;

import android.os.Handler;
import android.os.Looper;

import com.lzy.safecheck.listener.OnTaskListener;

public class SafeCheckService {
    public static void startCheck(TaskQueue queue, OnTaskListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            for (ISafeCheck task : queue.getTasks()) {
                boolean pass;
                try {
                    pass = task.check();
                } catch (RuntimeException e) {
                    pass = false;
                }
                boolean result = pass;
                main.post(() -> {
                    if (!result) task.interruptCheck();
                    listener.onTaskEvent(task, new TaskEvent(task.getTag(), result));
                });
            }
            main.post(listener::onComplete);
        }, "safecheck").start();
    }
}
