// Stands in for PhotoViewAttacher (uk.co.senab.photoview1): attaches to an ImageView, fits its picture to the view
// and reports single taps on it; pinch zoom is not rebuilt.
package uk.co.senab.photoview1;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    protected final ImageView mImageView;
    private OnViewTapListener mViewTapListener;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        final GestureDetector detector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mViewTapListener != null) {
                            mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                            return true;
                        }
                        return false;
                    }
                });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        update();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    /** Fits the current picture to the view again. */
    public void update() {
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
