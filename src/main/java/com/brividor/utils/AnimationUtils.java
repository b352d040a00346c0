/*
 * Provides two animations with the same 300 ms length: a fade that starts on the view at once, and
 * a vertical slide that the caller must start itself, so it can be combined or given a listener
 * first.
 */
package com.brividor.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The filter panel's animations: the grey background fading in or out, and the panel sliding down
 * from above its own height or back up.
 */
public class AnimationUtils {
    /**
     * Both animations use this length, so a fade and a slide started together finish together.
     */
    private static final long DURATION = 300L;

    /**
     * Starts a fade on the view (in when show is true) and returns it so callers can listen for
     * its end.
     */
    public static Animation mackAlphaAnimation(View view, boolean show) {
        Animation animation = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        return animation;
    }

    /**
     * Returns (not started) a slide of the view between -height and 0: down into place when in is
     * true, back up out of sight otherwise.
     */
    public static ObjectAnimator mackTranslationYAnimation(View view, int height, boolean in) {
        // The slide changes only translationY and leaves the layout position alone; with height
        // 200 the view moves from -200 to 0 px on the way in.
        ObjectAnimator animator = in
                ? ObjectAnimator.ofFloat(view, "translationY", -height, 0)
                : ObjectAnimator.ofFloat(view, "translationY", 0, -height);
        animator.setDuration(DURATION);
        return animator;
    }
}
