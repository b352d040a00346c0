// Stands in for BGAPhotoPickerUtil (cn.bingoogolapple.photopicker): the screen height in pixels.
package cn.bingoogolapple.photopicker.util;

import android.content.res.Resources;

public class BGAPhotoPickerUtil {
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
