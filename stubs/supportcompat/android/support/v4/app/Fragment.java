// Stands in for the support library's Fragment (android.support.v4.app), which ARouter's served build (arouter-api
// 1.5.2, not jetified) checks a routed fragment against before handing it its arguments; the app's fragments are
// androidx ones, which the Android build's Jetifier would have put in this check.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
