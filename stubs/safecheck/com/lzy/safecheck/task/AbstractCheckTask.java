// Stand-in for the safe-check library's com.lzy.safecheck.task.AbstractCheckTask: a check bound to an activity.
package com.lzy.safecheck.task;

import androidx.fragment.app.FragmentActivity;

import com.lzy.safecheck.ISafeCheck;

public abstract class AbstractCheckTask implements ISafeCheck {
    protected final FragmentActivity activity;

    public AbstractCheckTask(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void interruptCheck() {
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }
}
