/*
 * Two shared constant errors, each pairing a code string with a message; the private constructor
 * prevents instances of the holder.
 */
package com.daltalix.sdk.sso;

/**
 * The errors SsoApi reports before any request is sent.
 */
public final class SsoErrors {
    private SsoErrors() {
    }

    /**
     * The security-token app is not installed.
     */
    public static final SsoError APP_NOTFOUND = new SsoErrorImpl("APP_NOTFOUND", "security-token app not installed");

    /**
     * No app key in the meta-data.
     */
    public static final SsoError APPKEY_INCORRECT = new SsoErrorImpl("APPKEY_INCORRECT", "app key missing or incorrect");
}
