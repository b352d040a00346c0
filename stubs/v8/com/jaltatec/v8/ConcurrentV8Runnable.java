// Stand-in for J2V8's ConcurrentV8Runnable: work to run with exclusive use of a V8 runtime.
package com.jaltatec.v8;

public interface ConcurrentV8Runnable {
    void run(V8 v8) throws Exception;
}
