/*
 * Starts and stops a repeating scale-and-fade animation on a given view, making it visible on
 * start and gone on stop. Both methods ignore a null view.
 */
package app.call.support;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The pulsing ring behind the caller's picture while a call rings.
 */
public class AnimationHelper {

    private static final long DURATION_MS = 1500;

    /**
     * The view grows and fades out, over and over, until stopHeadAnimation.
     */
    public static void startHeadAnimation(View view) {
        if (view == null) {
            return;
        }
        AnimationSet set = new AnimationSet(true);
        // Scales from 1x to 1.4x around the view's centre (pivot 0.5 of its own width and height).
        ScaleAnimation scale = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Both children repeat forever. With the set's 1500 ms duration, each pulse lasts 1.5 s
        // and restarts at full size and opacity.
        scale.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setRepeatCount(Animation.INFINITE);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(DURATION_MS);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(set);
    }

    public static void stopHeadAnimation(View view) {
        if (view == null) {
            return;
        }
        // Clearing the animation before hiding drops the looping set, so the view does not keep
        // animating while gone.
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
