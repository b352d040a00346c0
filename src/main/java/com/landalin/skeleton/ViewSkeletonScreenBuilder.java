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

    public ViewSkeletonScreenBuilder builder(Shimmer.Builder builder) {
        colorHighlightBuilder = builder;
        return this;
    }

    public ViewSkeletonScreen show() {
        ViewSkeletonScreen skeletonSkeletonScreen = new ViewSkeletonScreen(this);
        skeletonSkeletonScreen.show();
        return skeletonSkeletonScreen;
    }

    public View getmView() {
        return mView;
    }


}
