// Stand-in for the safe-check library's com.lzy.safecheck.task.SignCheckTask: passes only when the app's signing
// certificate has the expected SHA-1 (colon-separated hex).
package com.lzy.safecheck.task;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.fragment.app.FragmentActivity;

import java.security.MessageDigest;

public class SignCheckTask extends AbstractCheckTask {
    private final String expectedSha1;

    public SignCheckTask(FragmentActivity activity, String expectedSha1) {
        super(activity);
        this.expectedSha1 = expectedSha1;
    }

    @Override
    public boolean check() {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) return false;
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    if (hex.length() > 0) hex.append(':');
                    hex.append(String.format("%02X", b & 0xff));
                }
                if (hex.toString().equalsIgnoreCase(expectedSha1)) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
