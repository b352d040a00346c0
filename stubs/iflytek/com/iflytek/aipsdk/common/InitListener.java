// Stand-in for the iFlytek AIP SDK's engine init callback; 0 means ready.
package com.iflytek.aipsdk.common;

public interface InitListener {
    void onInit(int code);
}
