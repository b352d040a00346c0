// Stands in for TwinklingRefreshLayout's LoadingView footer (com.lcodecore.tkrefreshlayout.footer): a plain progress bar view.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Just wraps a ProgressBar and has none of the library footer's pull or finish callbacks.
 */
public class LoadingView extends FrameLayout implements IBottomView {
    public LoadingView(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }

    @Override
    public View getView() {
        return this;
    }
}
