/*
 * Reads everything from the builder once, including a SkeletonAdapter made from the item count,
 * layout, shimmer settings and margins, so show and hide only swap adapters and toggle freezing.
 */
package com.landalin.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swaps the RecyclerView's adapter for the skeleton one on show and puts the real one back on
 * hide; frozen stops scrolling while the skeleton shows.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;
    private final boolean mRecyclerViewFrozen;

    RecyclerViewSkeletonScreen(RecyclerviewSkeletonScreenBuilder builder) {
        mRecyclerView = builder.getRecyclerView();
        mActualAdapter = builder.getActualAdapter();
        mSkeletonAdapter = new SkeletonAdapter(builder.getItemCount(), builder.getItemResID(),
                builder.isShimmer(), builder.getColorHighlightBuilder(), builder.layoutMargin);
        mRecyclerViewFrozen = builder.isFrozen();
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        // RecyclerView rejects freezing during a layout pass, so in that case show leaves the list
        // unfrozen even when frozen was asked for.
        if (!mRecyclerView.isComputingLayout() && mRecyclerViewFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        // Unfreezing first lets the restored adapter lay out; calling it when not frozen changes
        // nothing.
        mRecyclerView.setLayoutFrozen(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }
}
