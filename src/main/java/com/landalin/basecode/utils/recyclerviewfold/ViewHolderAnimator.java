/*
 * Builds an Animator that takes a RecyclerView item from its current height to the height its
 * changed content measures, keeps the holder from being recycled while it runs, and returns the
 * item to wrap_content afterwards. The content must change before ofItemViewHeight is called,
 * since that is when the target height is measured.
 */
package com.landalin.basecode.utils.recyclerviewfold;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Height animations of a RecyclerView item that changes its content (see ExpandableViewHoldersUtil).
 */
public class ViewHolderAnimator {

    /**
     * Keeps the holder from being recycled while it animates.
     */
    public static class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder mHolder;

        public ViewHolderAnimatorListener(RecyclerView.ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // A holder recycled mid-animation would be bound to another row while its height still
            // moves.
            mHolder.setIsRecyclable(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            mHolder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            mHolder.setIsRecyclable(true);
        }
    }

    /**
     * Animates the item view from its present height to the height its content now wants, then
     * lets it wrap its content again.
     */
    public static Animator ofItemViewHeight(RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        View parent = (View) view.getParent();
        // Read before measuring; measure leaves the laid-out height unchanged.
        int before = view.getHeight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                parent != null ? parent.getWidth() : view.getWidth(), View.MeasureSpec.AT_MOST);
        // An UNSPECIFIED height lets the item report its full content height, e.g. 320 px after
        // expanding a row that now shows 120 px; the width is capped at the parent's width, or at
        // the view's own width when it has no parent.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int after = view.getMeasuredHeight();
        Animator animator = LayoutAnimator.ofHeight(view, before, after);
        animator.addListener(new ViewHolderAnimatorListener(holder));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Afterwards the item sizes to its content again, so later changes need no
                // animation.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(params);
            }
        });
        return animator;
    }
}
