/*
 * Expands or collapses a content view inside a RecyclerView item, either by animation or at once.
 * Both animated paths build a height animator from ViewHolderAnimator.ofItemViewHeight for the
 * holder. Opening makes the view visible first and fades its alpha in once the height animation
 * starts. Closing ends with the view GONE at alpha 0, which is the state opening fades in from.
 */
package com.landalin.basecode.utils.recyclerviewfold;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：用于展开或收缩 ViewHolder 内容View的工具
 */
@SuppressWarnings("unused")
public class ExpandableViewHoldersUtil {

    /**
     * 动画打开Holder内容View
     */
    public static void openHolder(RecyclerView.ViewHolder holder, final View expandView, boolean animate) {
        if (animate) {
            //弹出内容View
            expandView.setVisibility(View.VISIBLE);
            // Built after expandView is made visible, so the height animation targets the expanded
            // item height.
            Animator findViewAnimator = ViewHolderAnimator.ofItemViewHeight(holder);
            findViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Alpha fades to 1 from whatever value closeHolder left, usually 0.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(expandView, View.ALPHA, 1);
                    animator.addListener(new ViewHolderAnimator.ViewHolderAnimatorListener(holder));
                    animator.start();
                }
            });
            findViewAnimator.start();
        } else {
            expandView.setVisibility(View.VISIBLE);
            // The alpha is reset here because an earlier close leaves it at 0, which would keep
            // the view invisible.
            expandView.setAlpha(1f);
        }

    }

    /**
     * 隐藏Holder的内容View
     */
    public static void closeHolder(RecyclerView.ViewHolder holder, final View expandView, boolean animate) {
        if (animate) {
            //隐藏内容布局
            expandView.setVisibility(View.GONE);
            // The view is hidden at this point so the animator is created while the item is in its
            // collapsed layout.
            Animator findViewAnimator = ViewHolderAnimator.ofItemViewHeight(holder);
            // Making the view visible again keeps the content drawn while the item's height
            // shrinks.
            expandView.setVisibility(View.VISIBLE);
            findViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandView.setVisibility(View.GONE);
                    expandView.setAlpha(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled collapse applies the same end state as a finished one, so the
                    // view is never left half-visible.
                    expandView.setVisibility(View.GONE);
                    expandView.setAlpha(0);
                }
            });
            findViewAnimator.start();
        } else {
            expandView.setVisibility(View.GONE);
            expandView.setAlpha(0);
        }
    }


}
