// Stands in for SmartRefreshLayout's RefreshKernel (com.scwang.smartrefresh.layout.api): what a header may ask of its layout.
package com.scwang.smartrefresh.layout.api;

/**
 * Offers only getRefreshLayout, while the library's kernel also moves the spinner and sets states.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
