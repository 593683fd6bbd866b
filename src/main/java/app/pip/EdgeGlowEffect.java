/*
 * Animates and paints a translucent circle clipped to a rectangle, with alpha and vertical scale
 * each interpolated from a start to a target value over a duration through a decelerating curve.
 * Callers feed drag deltas through pull or pullWithTarget, a fling through release and the end of
 * a drag through onRelease, then call draw every frame. draw runs updateAnimation, which advances
 * the state machine when the current segment ends. setSize must run before drawing, since radius,
 * scaleX and the bounds size come only from it. draw returns true while another frame is needed.
 */
package app.pip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Draws an edge glow effect. Appears as a partially transparent circle gradually fading while
 * its pull strength decays.
 */
public class EdgeGlowEffect {

    /**
     * States: PULL is set by pullWithTarget, ABSORB by release, PULL_DECAY is a 600 ms fade to
     * zero, and PULL_DECAY_NO_TOUCH is a 2000 ms fade entered when a pull segment runs out without
     * new deltas.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_ABSORB = 2;
    private static final int STATE_PULL_DECAY = 3;
    private static final int STATE_PULL_DECAY_NO_TOUCH = 4;

    private static final float START_ALPHA_RATIO = 0.3f;
    private static final float MAX_ALPHA_START_RATIO = 0.5f;
    private static final float MAX_THICKNESS = 0.75f;
    /**
     * Used by setSize, where radius is width * 0.75 / sin 30° (1.5 times the width) and the
     * visible cap height is radius * (1 - cos 30°).
     */
    public static final float SIN_30_DEG = (float) Math.sin(Math.PI / 6);
    public static final float COS_30_DEG = (float) Math.cos(Math.PI / 6);
    public final Rect bounds = new Rect();
    public final Paint paint = new Paint();
    public float startAlpha;
    public float startScale;

    public float alpha;
    public float targetAlpha;
    public float radius;
    public float scaleX;
    public int state = STATE_NONE;
    public float pullDistance;
    /**
     * Horizontal offset of the circle in 0..1, where 0.5 is centred; updateAnimation moves it
     * halfway toward targetPosition on each call.
     */
    public float position = 0.5f;
    public float targetPosition = 0.5f;
    public long startTime;
    public float duration;
    // Interpolator
    public final Interpolator interpolator;
    public float scale;
    public float targetScale;

    public EdgeGlowEffect(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(0x33808080);
        paint.setStyle(Paint.Style.FILL);
        interpolator = new DecelerateInterpolator();
    }

    public boolean draw(Canvas canvas) {
        updateAnimation();
        int saveCount = canvas.save();
        float centerX = bounds.centerX();
        // The centre sits one radius above the bounds' bottom, so only the lower arc of the circle
        // reaches into the clipped area.
        float centerY = bounds.height() - radius;

        // Squashes the circle vertically about the top edge; scale is capped at 1 and multiplied
        // by scaleX, which setSize sets to min(height / width, 1).
        canvas.scale(1.f, Math.min(scale, 1.f) * scaleX, centerX, 0);
        // Clamping position to 0..1 gives a displacement in -0.5..0.5, so the shift is at most a
        // quarter of the width, e.g. position 1 moves the circle right by width / 4.
        float displacement = Math.max(0, Math.min(position, 1.f)) - 0.5f;

        float translateX = bounds.width() * displacement / 2;
        canvas.clipRect(bounds);
        canvas.translate(translateX, 0);
        paint.setAlpha((int) (0xff * alpha));
        canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.restoreToCount(saveCount);

        boolean animationRunning = false;
        // A finished decay is switched to NONE here, yet true is still returned once so the caller
        // draws one more frame.
        if (state == STATE_PULL_DECAY && scale == 0) {
            state = STATE_NONE;
            animationRunning = true;
        }

        // Check if animation is still running
        return state != STATE_NONE || animationRunning;
    }

    public void reset() {
        state = STATE_NONE;
    }

    /**
     * @return true if the effect has finished
     */
    public boolean isFinished() {
        return state == STATE_NONE;
    }

    /**
     * Starts the absorb animation.
     *
     * @param velocity fling velocity, its absolute value is clamped to [100, 10000]
     */
    public void release(int velocity) {
        state = STATE_ABSORB;
        // Example: velocity -1000 becomes 1000, giving a duration of 20.15 ms.
        velocity = Math.min(Math.max(100, Math.abs(velocity)), 10000);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        duration = velocity * 0.02f + 0.15f;

        startAlpha = START_ALPHA_RATIO;
        startScale = Math.max(scale, 0);

        // For velocity 1000, 1000 * 6e-5 is 0.06, so targetAlpha is raised to 0.3; for 10000 it is
        // capped at 0.5. targetScale for 1000 is 10 * 1000 * 0.00015 / 2 + 0.025 = 0.775; for 150
        // the truncated quotient 1 gives 0.03625.
        targetAlpha = Math.max(startAlpha,
                Math.min(velocity * 6 * 1e-5f, MAX_ALPHA_START_RATIO));
        // integer division of velocity / 100 is intended
        targetScale = Math.min(velocity / 100 * velocity * 0.00015f / 2 + 0.025f,
                1.f);
        targetPosition = 0.5f;
    }

    /**
     * @param distance pull distance
     */
    public void pull(float distance) {
        pullWithTarget(distance, 0.5f);
    }

    /**
     * @param deltaDistance    The amount of pixels that have been pulled by
     * @param displacement The displacement from the center of the effect between 0 and 1
     */
    public void pullWithTarget(float deltaDistance, float displacement) {
        long now = AnimationUtils.currentAnimationTimeMillis();
        targetPosition = displacement;

        // New deltas are dropped while the 2000 ms no-touch fade is still running, although
        // targetPosition has already been updated.
        if (state == STATE_PULL_DECAY_NO_TOUCH && now - startTime < duration) {
            return;
        }

        // Entering PULL from another state clears any negative scale before the new scale is
        // computed.
        if (state != STATE_PULL) {
            scale = Math.max(0, scale);
        }

        state = STATE_PULL;
        startTime = now;
        duration = 167f;

        pullDistance += deltaDistance;

        float dt = Math.abs(deltaDistance);
        // Alpha grows by 0.8 times the absolute delta, e.g. 0.1 adds 0.08, and is capped at 0.5.
        alpha = startAlpha = Math.min(MAX_ALPHA_START_RATIO, alpha + dt * (1 + MAX_ALPHA_START_RATIO - 0.7f));

        // Otherwise scale is (1 - 1 / sqrt(|pullDistance| * height) - 0.3) / 0.7, floored at 0:
        // pullDistance 0.5 with height 80 gives sqrt(40) ≈ 6.32 and a scale of about 0.774. Any
        // product below about 2.04 yields 0.
        if (pullDistance == 0) {
            scale = startScale = 0;
        } else {
            this.scale = startScale = (float) (Math.max(0,
                    1 - 1 / Math.sqrt(Math.abs(pullDistance) * bounds.height()) - 0.3f) / (1 - 0.3f));
        }
        // Start and target are equal, so alpha and scale hold steady for the 167 ms segment, after
        // which updateAnimation starts the no-touch fade.
        targetAlpha = alpha;
        targetScale = scale;
    }

    public void onRelease() {
        pullDistance = 0;

        // pullDistance is always cleared, but the 600 ms fade starts only from PULL or
        // PULL_DECAY_NO_TOUCH.
        if (state != STATE_PULL && state != STATE_PULL_DECAY_NO_TOUCH) {
            return;
        }
        state = STATE_PULL_DECAY;
        startAlpha = alpha;
        startScale = scale;
        targetAlpha = 0;
        targetScale = 0f;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        duration = 600f;
    }


    /**
     * Example: width 400 and height 100 give a radius of 600, a cap height of about 80.4, scaleX
     * 0.25 and a bounds bottom of 80. The left and top of the bounds are kept.
     */
    public void setSize(int width, int height) {

        float r = width * MAX_THICKNESS / SIN_30_DEG;
        float h = r - (r * COS_30_DEG);

        float heightRadius = height * MAX_THICKNESS / SIN_30_DEG;
        float heightGlow = heightRadius - (heightRadius * COS_30_DEG);
        radius = r;
        scaleX = h > 0 ? Math.min(heightGlow / h, 1) : 1.f;
        bounds.set(bounds.left, bounds.top, width, (int) Math.min(height, h));
    }

    public final void updateAnimation() {
        // Progress is elapsed time over duration, capped at 1 so alpha and scale stop exactly at
        // their targets.
        float t = (AnimationUtils.currentAnimationTimeMillis() - startTime) / duration;
        t = Math.min(t, 1.f);
        float interp = interpolator.getInterpolation(t);
        alpha = startAlpha + (targetAlpha - startAlpha) * interp;
        scale = startScale + (targetScale - startScale) * interp;
        // Frame-based smoothing: from 0.5 toward target 1, successive calls give 0.75, then 0.875,
        // and so on.
        position = (position + targetPosition) / 2;
        // Because t stays at 1 after a segment ends, a switch into PULL_DECAY that keeps the old
        // timing finishes on the next call.
        if (t >= 0.999f) {
            switch (state) {
                case STATE_PULL:
                    state = STATE_PULL_DECAY_NO_TOUCH;
                    startTime = AnimationUtils.currentAnimationTimeMillis();
                    duration = 2000f;

                    startAlpha = alpha;
                    startScale = scale;

                    targetAlpha = 0;
                    targetScale = 0f;
                    break;
                case STATE_ABSORB:
                    state = STATE_PULL_DECAY;
                    startTime = AnimationUtils.currentAnimationTimeMillis();
                    duration = 600f;

                    startAlpha = alpha;
                    startScale = scale;

                    targetAlpha = 0;
                    targetScale = 0f;
                    break;
                case STATE_PULL_DECAY:
                    state = STATE_NONE;
                    break;
                // This keeps the current fade values and timing, so the next call goes straight
                // from PULL_DECAY to NONE.
                case STATE_PULL_DECAY_NO_TOUCH:
                    state = STATE_PULL_DECAY;
                    break;
            }
        }
    }
}
