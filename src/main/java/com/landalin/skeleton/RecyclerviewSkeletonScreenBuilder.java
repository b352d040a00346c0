/*
 * Fluent builder for a skeleton placeholder over a RecyclerView. It gathers the real adapter, the
 * placeholder row count, the frozen flag, the shimmer settings, the row layout and the parent
 * margin, each setter returning this for chaining. show hands the builder to
 * RecyclerViewSkeletonScreen, which reads the values back through the getters here and in
 * SkeletonScreenBuilder.
 */
package com.landalin.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;

public class RecyclerviewSkeletonScreenBuilder extends SkeletonScreenBuilder {

    private final RecyclerView mRecyclerView;

    /**
     * Stays null unless adapter() is called before show().
     */
    private RecyclerView.Adapter mActualAdapter;

    /**
     * Defaults to true and changes only through frozen().
     */
    private boolean mFrozen = true;

    /**
     * Number of placeholder rows; defaults to 10 when count() is not called.
     */
    private int mItemCount = 10;

    public RecyclerviewSkeletonScreenBuilder(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public RecyclerviewSkeletonScreenBuilder adapter(RecyclerView.Adapter adapter) {
        mActualAdapter = adapter;
        return this;
    }

    public RecyclerviewSkeletonScreenBuilder count(int count) {
        mItemCount = count;
        return this;
    }

    public RecyclerviewSkeletonScreenBuilder frozen(boolean freeze) {
        mFrozen = freeze;
        return this;
    }

    public RecyclerviewSkeletonScreenBuilder shimmer(boolean shimmer) {
        // Writes the inherited flag, so this setter and the base class default of true share one
        // field.
        mShimmer = shimmer;
        return this;
    }

    public RecyclerviewSkeletonScreenBuilder load(int itemResID) {
        mItemResID = itemResID;
        return this;
    }

    /**
     * Builds the screen from the builder's current values and shows it at once; later setter calls
     * do not affect the returned screen.
     */
    public RecyclerViewSkeletonScreen show() {
        RecyclerViewSkeletonScreen skeletonScreen = new RecyclerViewSkeletonScreen(this);
        skeletonScreen.show();
        return skeletonScreen;
    }

    /**
     * Left null in the base class unless this is called.
     */
    public RecyclerviewSkeletonScreenBuilder builder(Shimmer.Builder<Shimmer.ColorHighlightBuilder> builder) {
        colorHighlightBuilder = builder;
        return this;
    }

    public RecyclerviewSkeletonScreenBuilder parentLayoutMargin(LayoutMargin margin) {
        layoutMargin = margin;
        return this;
    }

    public RecyclerView.Adapter getActualAdapter() {
        return mActualAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public boolean isFrozen() {
        return mFrozen;
    }

    public int getItemCount() {
        return mItemCount;
    }
}
