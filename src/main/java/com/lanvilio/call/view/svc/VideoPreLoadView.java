/*
 * Shows a loading overlay: it inflates its layout into itself, sets the video background colour
 * and starts an endless rotation on the loading image during construction, so the spinner runs as
 * soon as the view exists. The other methods only drive that one animator and the view's
 * visibility: pauseAndHide and resumeLoading are meant as a pair, and isHidden reports the GONE
 * state they set.
 */
package com.lanvilio.call.view.svc;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.lanvilio.yltalk.R;

public class VideoPreLoadView extends FrameLayout {
    public ObjectAnimator loadingAnimator;

    public VideoPreLoadView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPreLoadView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPreLoadView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLoading();
    }

    public final void initLoading() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pre_loading, this, true);
        // Rotating from 0 to 360 degrees over 1000 ms with a linear interpolator and RESTART gives
        // one steady turn per second, and the wrap from 360 back to 0 shows no jump.
        loadingAnimator = ObjectAnimator.ofFloat(findViewById(R.id.iv_preLoading),
                "rotation", 0f, 360f);
        loadingAnimator.setDuration(1000L);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        loadingAnimator.setRepeatMode(ObjectAnimator.RESTART);
        loadingAnimator.start();
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tk_bg_video));
    }

    public void stopLoading() {
        // end() jumps to the final value and stops the animator, while resumeLoading only
        // continues an animator that pauseAndHide paused.
        loadingAnimator.end();
    }

    public void pauseAndHide() {
        // Pausing rather than ending keeps the current angle, so resumeLoading continues the turn
        // from where it stopped.
        loadingAnimator.pause();
        setVisibility(GONE);
    }


    public boolean isHidden() {
        return getVisibility() == GONE;
    }

    public void resumeLoading() {
        loadingAnimator.resume();
        setVisibility(VISIBLE);
    }
}
