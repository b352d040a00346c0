// Stand-in for the private fingerprint module's com.example.fingerprint.fingerprint.FingerprintVerifyManager:
// no dialog of its own; build() asks the platform fingerprint service (FingerprintManagerCompat) for one
// verification and reports the outcome to the callback.
package com.example.fingerprint.fingerprint;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintVerifyManager {

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private boolean enableAndroidP;
        private CancellationSignal running;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder enableAndroidP(boolean enable) {
            this.enableAndroidP = enable;
            return this;
        }

        public void build() {
            FingerprintManagerCompat manager = FingerprintManagerCompat.from(activity);
            if (!manager.isHardwareDetected()) {
                callback.onHwUnavailable();
                return;
            }
            if (!manager.hasEnrolledFingerprints()) {
                callback.onNoneEnrolled();
                return;
            }
            if (running != null) running.cancel();
            running = new CancellationSignal();
            manager.authenticate(null, 0, running, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    running = null;
                    callback.onSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFailed();
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    running = null;
                    callback.onCancel();
                }
            }, null);
        }
    }
}
