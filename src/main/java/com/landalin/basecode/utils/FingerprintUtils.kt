/*
 * Checks for a sensor and enrolled fingerprints through the androidx compat manager, which reports
 * no hardware below API 23.
 */
package com.landalin.basecode.utils

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

object FingerprintUtils {
    /**
     * Fingerprint login can be offered only on a device with a fingerprint sensor and at least one
     * enrolled finger.
     */
    @JvmStatic
    fun isSupportFingerprint(context: Context): Boolean {
        val manager = FingerprintManagerCompat.from(context)
        // The enrollment query runs only when a sensor is present.
        return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
    }
}
