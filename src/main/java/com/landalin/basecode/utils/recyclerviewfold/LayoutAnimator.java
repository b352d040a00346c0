/*
 * Builds animators that change a view's height frame by frame. ofHeight interpolates integers from
 * the start height to the end height. LayoutHeightUpdateListener writes each value into the view's
 * layout params and sets them again so the view is laid out anew.
 */
package com.landalin.basecode.utils.recyclerviewfold;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 创建及更新该动画的 Animator
 */
public class LayoutAnimator {
    /**
     * 参与动画的View，
     * 重写 AnimatorUpdateListener 接口，用于 更新布局
     */
    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        /**
         * Target view whose height follows the animation. It is fixed at construction, so each
         * listener drives exactly one view.
         */
        private final View mView;

        public LayoutHeightUpdateListener(View view) {
            this.mView = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            // The cast to Integer holds because ofHeight builds the animator with
            // ValueAnimator.ofInt.
            params.height = (Integer) valueAnimator.getAnimatedValue();
            // Setting the params object again requests a layout pass; only changing the height
            // field would not be applied.
            mView.setLayoutParams(params);
        }
    }

    /**
     * 创建更新布局高度的动画
     *
     * @param startVaule 参见布局的初始高度
     * @param endValue   期望布局的结束高度
     */
    public static Animator ofHeight(View view, int startVaule, int endValue) {
        ValueAnimator animator = ValueAnimator.ofInt(startVaule, endValue);
        animator.addUpdateListener(new LayoutHeightUpdateListener(view));
        return animator;
    }
}
