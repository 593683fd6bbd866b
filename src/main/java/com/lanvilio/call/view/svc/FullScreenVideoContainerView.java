/*
 * Video container holding one centered UnitVideoView surface, with a preload view stretched over
 * it and the video background color behind them.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.yltalk.R;

public class FullScreenVideoContainerView extends VideoContainerView {
    public FullScreenVideoContainerView(@NonNull Context context) {
        super(context);
    }

    public FullScreenVideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(@NonNull Context context) {
        // Added at index 0 so the preload view added afterwards is drawn on top of it.
        surfaceView = new UnitVideoView(getContext(), true);
        surfaceView.setFocusable(false);
        // Renderer events go to the inherited surfaceListener.
        surfaceView.setRendererEvents(surfaceListener);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(surfaceView, 0, layoutParams);
        setFocusable(false);
        preLoadView = new VideoPreLoadView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(preLoadView, params);
        setBackgroundColor(ContextCompat.getColor(context,R.color.tk_bg_video));
    }

    /**
     * Mirroring is handed straight to the surface view.
     */
    public void setMirror(boolean isEnable){
        surfaceView.setMirror(isEnable);
    }

}
