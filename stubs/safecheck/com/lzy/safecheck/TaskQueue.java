// Stand-in for the safe-check library's com.lzy.safecheck.TaskQueue: the checks to run, in order.
package com.lzy.safecheck;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
    private final List<ISafeCheck> tasks = new ArrayList<>();

    public void addTask(ISafeCheck task) {
        tasks.add(task);
    }

    public List<ISafeCheck> getTasks() {
        return tasks;
    }
}
