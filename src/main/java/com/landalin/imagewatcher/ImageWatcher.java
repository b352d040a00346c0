/*
 * A FrameLayout built from a Context alone, which also declares the empty Loader interface that
 * DefaultLoader implements.
 */
package com.landalin.imagewatcher;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

@Deprecated
public class ImageWatcher extends FrameLayout {

    public ImageWatcher(@NonNull Context context) {
        super(context);
    }

    @Deprecated
    public interface Loader {
    }
}
