// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.asr.RecognizerResult: the recognition service's JSON answer.
package com.iflytek.aipsdk.asr;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
