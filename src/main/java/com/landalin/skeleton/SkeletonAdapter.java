/*
 * Backs a RecyclerView with mItemCount identical placeholder rows. onCreateViewHolder inflates a
 * shimmer wrapper row, applies mMargin to its layout params, and hands the inflater and skeleton
 * layout id to ShimmerViewHolder; onBindViewHolder then starts or hides the shimmer on that row's
 * ShimmerFrameLayout. Position is ignored, so every row looks the same.
 */
package com.landalin.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shows count placeholder items (the skeleton layout, shimmering when asked) in place of the real
 * adapter's rows.
 */
class SkeletonAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
    private final int mItemCount;
    private final int mLayoutReference;
    private final boolean mShimmer;
    private final Shimmer.Builder<Shimmer.ColorHighlightBuilder> mBuilder;
    private final LayoutMargin mMargin;

    SkeletonAdapter(int itemCount, int layoutReference, boolean shimmer,
                    Shimmer.Builder<Shimmer.ColorHighlightBuilder> builder, LayoutMargin margin) {
        mItemCount = itemCount;
        mLayoutReference = layoutReference;
        mShimmer = shimmer;
        mBuilder = builder;
        mMargin = margin;
    }

    @Override
    public ShimmerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View shimmerItem = inflater.inflate(R.layout.layout_skeleton_shimmer, parent, false);
        if (mMargin != null) {
            // Inflating against the RecyclerView parent gives RecyclerView.LayoutParams, which
            // extend MarginLayoutParams, so this cast holds.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) shimmerItem.getLayoutParams();
            lp.setMargins(mMargin.getLeft(), mMargin.getTop(), mMargin.getRight(), mMargin.getBottom());
        }
        return new ShimmerViewHolder(inflater, mLayoutReference, shimmerItem);
    }

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, int position) {
        ShimmerFrameLayout layout = holder.itemView.findViewById(R.id.shimmerLayout);
        // Shimmer needs both the flag and a builder; with a null builder the row shows no shimmer
        // even when mShimmer is true.
        if (mShimmer && mBuilder != null) {
            // A new Shimmer is built on every bind from the one shared builder.
            layout.setShimmer(mBuilder.build());
            layout.startShimmer();
        } else {
            layout.hideShimmer();
        }
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }
}
