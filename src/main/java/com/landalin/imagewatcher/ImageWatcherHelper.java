/*
 * The two with factories ignore their host and Loader and return a new, stateless instance on each
 * call; Provider lets a host expose one through iwHelper.
 */
package com.landalin.imagewatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public class ImageWatcherHelper {

    public static ImageWatcherHelper with(Fragment fragment, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper();
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper();
    }

    @Deprecated
    public interface Provider {
        ImageWatcherHelper iwHelper();
    }
}
