// Stand-in for the private fingerprint module's com.example.fingerprint.fingerprint.FingerprintCallback: the
// outcomes of one fingerprint verification.
package com.example.fingerprint.fingerprint;

public interface FingerprintCallback {
    void onHwUnavailable();

    void onNoneEnrolled();

    void onSucceeded();

    void onFailed();

    void onUsepwd();

    void onCancel();
}
