// Stands in for TwinklingRefreshLayout's IBottomView (com.lcodecore.tkrefreshlayout): the view shown while loading more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Only getView here; the library's bottom view also gets pulling and finish callbacks.
 */
public interface IBottomView {
    View getView();
}
