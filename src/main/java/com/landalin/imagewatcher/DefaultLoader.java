/*
 * Implements ImageWatcher.Loader with a constructor that accepts an image list and a cache file
 * but keeps neither.
 */
package com.landalin.imagewatcher;

import java.io.File;
import java.util.List;

@Deprecated
public class DefaultLoader implements ImageWatcher.Loader {
    @Deprecated
    public DefaultLoader(List<ImageDataBean> mImageList, File cacheFile) {
    }


}
