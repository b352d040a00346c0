// Stand-in for the safe-check library's com.lzy.safecheck.listener.OnTaskListener.
package com.lzy.safecheck.listener;

import com.lzy.safecheck.ISafeCheck;
import com.lzy.safecheck.TaskEvent;

public interface OnTaskListener {
    void onStart();

    void onTaskEvent(ISafeCheck iSafeCheck, TaskEvent taskEvent);

    void onComplete();
}
