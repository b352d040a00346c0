// Stands in for the support library's ActivityCompat (com.android.support:support-compat), which ARouter 1.5.2 still
// calls to start a route's activity; a Gradle build's Jetifier points those calls at AndroidX's ActivityCompat, and
// this does the same.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
