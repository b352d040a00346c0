/*
 * Three hooks: a text result, an error message and completion.
 */
package com.landalin.travelmanage;

public interface RecognizerCallback {
    void onResult(String text);

    void onError(String msg);

    void onFinish();
}
