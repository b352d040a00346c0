// Stand-in for Logan's (com.dianping.logan, not served) SendLogRunnable: sends one day's log file; the subclass
// calls finish() when done.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable {
    public abstract void sendLog(File logFile);

    /** ends this sending (nothing is held between files here) */
    public void finish() {
    }
}
