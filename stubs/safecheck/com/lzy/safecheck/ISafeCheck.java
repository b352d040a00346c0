// Stand-in for the safe-check library's com.lzy.safecheck.ISafeCheck: one check of the device or the app.
package com.lzy.safecheck;

public interface ISafeCheck {
    /** true when the check passes */
    boolean check();

    /** called when the check fails */
    void interruptCheck();

    String getTag();
}
