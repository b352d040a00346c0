// Stands in for TwinklingRefreshLayout's ProgressLayout header (com.lcodecore.tkrefreshlayout.header.progresslayout): a plain progress bar view.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * A bare platform ProgressBar, unlike the library's ProgressLayout, which draws its own material
 * circular spinner.
 */
public class ProgressLayout extends FrameLayout implements IHeaderView {
    public ProgressLayout(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }

    @Override
    public View getView() {
        return this;
    }
}
