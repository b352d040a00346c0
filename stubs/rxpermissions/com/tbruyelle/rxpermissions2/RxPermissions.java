// Stands in for RxPermissions (com.tbruyelle.rxpermissions2). The system permission prompt is a device part, so this
// stand-in answers in its place: a permission counts as granted when the system already grants it, or when the app's
// manifest declares it (the user allowing the prompt); anything else is refused.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    /**
     * With no permissions this emits true and requestEach emits nothing, whereas RxPermissions
     * throws IllegalArgumentException for an empty request.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromIterable(Arrays.asList(permissions)).map(permission -> {
            boolean granted = isGranted(permission);
            return new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
        });
    }

    public boolean isGranted(String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return declared().contains(permission);
    }

    private List<String> declared() {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
