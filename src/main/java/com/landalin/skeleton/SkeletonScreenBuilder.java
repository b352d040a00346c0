/*
 * Settings shared by both skeleton builders: the shimmer flag, the row layout, an optional layout
 * array, the shimmer colour builder and the parent margin. Subclasses write these fields through
 * their fluent setters, and the screens read them back through these package-private getters.
 */
package com.landalin.skeleton;

import com.facebook.shimmer.Shimmer;

abstract class SkeletonScreenBuilder {
    protected boolean mShimmer = true;

    /**
     * Used when load() is never called.
     */
    protected int mItemResID = R.layout.layout_default_item_skeleton;

    /**
     * Null unless setItemsResIDArray is called; no fluent setter assigns it.
     */
    protected int[] mItemsResIDArray;

    /**
     * Null by default; the builder setters in both subclasses assign it.
     */
    protected Shimmer.Builder<Shimmer.ColorHighlightBuilder> colorHighlightBuilder;

    protected LayoutMargin layoutMargin;

    boolean isShimmer() {
        return mShimmer;
    }

    int getItemResID() {
        return mItemResID;
    }

    int[] getItemsResIDArray() {
        return mItemsResIDArray;
    }

    void setItemsResIDArray(int[] mItemsResIDArray) {
        this.mItemsResIDArray = mItemsResIDArray;
    }

    Shimmer.Builder<Shimmer.ColorHighlightBuilder> getColorHighlightBuilder() {
        return colorHighlightBuilder;
    }
}
