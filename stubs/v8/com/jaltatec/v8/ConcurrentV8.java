// Stand-in for J2V8's ConcurrentV8: one V8 runtime (Rhino underneath) shared by several threads, one
// runnable at a time.
package com.jaltatec.v8;

public class ConcurrentV8 {
    private V8 v8 = new V8();

    /** runs the work holding the runtime; a script or Java error is printed, not thrown */
    public synchronized void runQuietly(ConcurrentV8Runnable runnable) {
        if (v8 == null) {
            return;
        }
        try {
            runnable.run(v8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void release() {
        v8 = null;
    }
}
