/*
 * Swaps a single view for a skeleton inside the same parent. show builds the skeleton with
 * generateSkeletonView, puts it at the view's index with the view's layout params and keeps it in
 * mSkeletonView; hide reads that skeleton's current index and params to put the view back, then
 * clears mSkeletonView, so show and hide alternate and a repeated call of either does nothing.
 */
package com.landalin.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Puts the skeleton layout (inside a shimmer frame when asked) in the view's place in its parent
 * on show, and the view back on hide.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final ViewSkeletonScreenBuilder mBuilder;
    private View mSkeletonView;

    ViewSkeletonScreen(ViewSkeletonScreenBuilder builder) {
        mBuilder = builder;
        mActualView = builder.getView();
    }

    private View generateSkeletonView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mActualView.getContext());
        View skeleton = inflater.inflate(mBuilder.getItemResID(), parent, false);
        if (!mBuilder.isShimmer() || mBuilder.getColorHighlightBuilder() == null) {
            return skeleton;
        }
        ShimmerFrameLayout shimmerLayout = new ShimmerFrameLayout(mActualView.getContext());
        shimmerLayout.setShimmer(mBuilder.getColorHighlightBuilder().build());
        shimmerLayout.addView(skeleton);
        shimmerLayout.startShimmer();
        return shimmerLayout;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        // A view with no parent cannot be replaced, so show waits until it has one.
        if (parent == null || mSkeletonView != null) {
            return;
        }
        mSkeletonView = generateSkeletonView(parent);
        // The index is read before removeView; example: with children [A, V, B], V sits at 1, so
        // the skeleton lands at 1, giving [A, S, B].
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams lp = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, lp);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            ViewGroup.LayoutParams lp = mSkeletonView.getLayoutParams();
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, lp);
        }
        mSkeletonView = null;
    }
}
