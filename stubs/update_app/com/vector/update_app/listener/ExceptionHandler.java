// Stand-in for the AppUpdate library's ExceptionHandler: hears what went wrong during an update.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
