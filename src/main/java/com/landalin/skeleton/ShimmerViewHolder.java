/*
 * Row holder for skeleton placeholders. It takes an inflated wrapper view and places the chosen
 * row layout inside that wrapper's shimmerLayout container, so the row is drawn inside the shimmer
 * effect.
 */
package com.landalin.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(LayoutInflater inflater, int itemResID, View shimmeredItemView) {
        super(shimmeredItemView);
        // itemView still refers to the superclass field, the wrapper passed to super; the local of
        // the same name declared on the next line shadows it only afterwards.
        ViewGroup shimmerLayout = itemView.findViewById(R.id.shimmerLayout);
        // attachToRoot is false so the parent's layout params are applied without attaching;
        // addView then attaches the row exactly once.
        View itemView = inflater.inflate(itemResID, shimmerLayout, false);
        shimmerLayout.addView(itemView);
    }
}
