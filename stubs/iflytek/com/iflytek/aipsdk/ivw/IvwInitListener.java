// Stand-in for the iFlytek AIP SDK's wake-up init callback: a message and 0 when ready.
package com.iflytek.aipsdk.ivw;

public interface IvwInitListener {
    void onInit(String message, int code);
}
