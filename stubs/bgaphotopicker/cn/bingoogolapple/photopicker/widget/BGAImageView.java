// Stands in for BGAImageView (cn.bingoogolapple.photopicker): an ImageView that tells its delegate whenever its
// drawable changes.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws no circle, rounded corners or border, which the library's view offers.
 */
public class BGAImageView extends AppCompatImageView {
    public interface Delegate {
        void onDrawableChanged(Drawable drawable);
    }

    private Delegate mDelegate;

    public BGAImageView(Context context) {
        super(context);
    }

    public BGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mDelegate != null) {
            mDelegate.onDrawableChanged(drawable);
        }
    }
}
