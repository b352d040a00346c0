// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.util.SpeechError: an error code with its description.
package com.iflytek.aipsdk.util;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String errorDescription;

    public SpeechError(int errorCode) {
        this(errorCode, describe(errorCode));
    }

    public SpeechError(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? errorDescription + " (code " + errorCode + ")" : errorDescription;
    }

    /**
     * Four codes get their own text here and all others read "speech error"; the SDK describes
     * each of its codes.
     */
    private static String describe(int code) {
        switch (code) {
            case 10118:
                return "no speech detected";
            case 20001:
                return "network error";
            case 20006:
                return "recording failed";
            case 20999:
                return "microphone busy";
            default:
                return "speech error";
        }
    }
}
