// Stand-in for LCardView (www.linwg.org.lib.LCardView, com.github.linwg:LCardView, not served): a card container;
// here a plain FrameLayout that draws no shadow.
package www.linwg.org.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    public LCardView(Context context) {
        super(context);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
