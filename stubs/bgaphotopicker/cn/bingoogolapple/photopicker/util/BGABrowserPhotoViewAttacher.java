// Stands in for BGABrowserPhotoViewAttacher (cn.bingoogolapple.photopicker): the photo attacher that can show a long
// picture from its top, cropped to the view's width.
package cn.bingoogolapple.photopicker.util;

import android.widget.ImageView;

import uk.co.senab.photoview1.PhotoViewAttacher;

public class BGABrowserPhotoViewAttacher extends PhotoViewAttacher {
    private boolean mIsSetTopCrop;

    public BGABrowserPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    public void setIsSetTopCrop(boolean isSetTopCrop) {
        mIsSetTopCrop = isSetTopCrop;
    }

    /** Lays the picture out again: from the top at full width when top crop is set, else fitted. */
    public void setUpdateBaseMatrix() {
        if (mIsSetTopCrop) {
            // FIT_START fits a long picture whole into the view; the library scales it to the
            // view's width instead.
            mImageView.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            update();
        }
    }
}
