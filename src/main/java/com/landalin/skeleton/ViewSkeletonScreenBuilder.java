/*
 * Fluent builder for a skeleton over a single View. It collects the shimmer flag, the layout and
 * the colour builder, and show passes the builder to ViewSkeletonScreen, which reads the target
 * back through getView.
 */
package com.landalin.skeleton;

import android.view.View;

import com.facebook.shimmer.Shimmer;

public class ViewSkeletonScreenBuilder extends SkeletonScreenBuilder {

    private View mView;

    public ViewSkeletonScreenBuilder(View view) {
        mView = view;
    }

    public ViewSkeletonScreenBuilder shimmer(boolean shimmer) {
        mShimmer = shimmer;
        return this;
    }

    public ViewSkeletonScreenBuilder load(int itemResID) {
        mItemResID = itemResID;
        return this;
    }

    /**
     * Accepts a raw Shimmer.Builder and stores it in the typed field as an unchecked assignment,
     * unlike the RecyclerView builder's typed parameter.
     */
    public ViewSkeletonScreenBuilder builder(Shimmer.Builder builder) {
        colorHighlightBuilder = builder;
        return this;
    }

    /**
     * Constructs and shows the screen immediately; the caller keeps the returned screen in order
     * to hide it.
     */
    public ViewSkeletonScreen show() {
        ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
        skeletonScreen.show();
        return skeletonScreen;
    }

    public View getView() {
        return mView;
    }


}
