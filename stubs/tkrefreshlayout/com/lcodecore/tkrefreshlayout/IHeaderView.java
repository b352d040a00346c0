// Stands in for TwinklingRefreshLayout's IHeaderView (com.lcodecore.tkrefreshlayout): the view shown while pulling down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * Only getView here; the library's header also gets pulling and finish callbacks.
 */
public interface IHeaderView {
    View getView();
}
