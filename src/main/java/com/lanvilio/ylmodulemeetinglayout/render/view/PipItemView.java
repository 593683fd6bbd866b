/*
 * A tile view that inflates its own overlay layout, holding the video slot, the centred and bottom
 * names, the role icon, the mic icon, the resolution text and a border, and exposes setters that a
 * controller can drive. Member data, refresh and the size-change listener go to a
 * PipMeetingItemController, which initViews creates and attaches. Video queries go to an optional
 * PipVideoContainerView and fall back to defaults when none is set. The isBigView flag, set
 * through setup, picks the centred name's text size and whether the role icon shows, and is also
 * passed to the container.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;

import app.common.util.DensityUtil;
import app.pip.PipItemController;
import app.pip.PipMeetingItemController;
import app.pip.VideoViewInfo;

/**
 * 画中画的窗口项
 */
public class PipItemView extends FrameLayout {

    public TextView resolutionView;
    public BorderView borderView;

    public TextView centerNameView;
    public ImageView roleIconView;
    public PipVideoContainerView videoContainer;
    public TextView nameView;
    public Drawable volumeAnimDrawable;
    public Drawable micMuteDrawable;
    public ImageView micIconView;
    public FrameLayout videoContainerLayout;
    /**
     * Written only by setup. setCenterName and updateRoleIcon read it through isBigView().
     */
    public boolean isBigView;

    /**
     * Created in initViews, which every constructor reaches, so it is non-null before any public
     * method can run.
     */
    @NonNull
    public PipItemController controller;

    public PipItemView(Context context) {
        this(context, null);
    }

    /**
     * Index 0 puts the video beneath the overlay children, so names and icons draw on top of it. A
     * container that already has a parent, here or elsewhere, is left in place, since adding a
     * parented view throws IllegalStateException. It is still recorded as the current container.
     */
    public void setVideoContainer(PipVideoContainerView videoContainer) {
        this.videoContainer = videoContainer;
        if (this.videoContainer.getParent() == null) {
            videoContainerLayout.addView(this.videoContainer, 0);
        }
    }

    public void setMemberInfo(@NonNull MeetingMemberInfo member) {
        controller.setMember(member);
    }

    public void setBorderViewVisible(boolean visible) {
    }

    public void releaseVideo() {
        if (videoContainer != null) {
            videoContainer.stopVideo();
        }
    }

    public void hideCenterName() {
        centerNameView.setVisibility(GONE);
    }

    public void hideRoleIcon() {
        roleIconView.setVisibility(GONE);
    }

    public void hideNameView() {
        nameView.setVisibility(GONE);
    }

    /**
     * Runs from the three-argument constructor, which the other two chain into, so every view
     * field and the controller exist once construction returns. The controller is attached last,
     * after all views are looked up.
     */
    public final void initViews() {
        View layout = View.inflate(getContext(), R.layout.layout_tk_view_member, this);
        videoContainerLayout = (FrameLayout) layout.findViewById(R.id.fl_videoContainer);
        borderView = (BorderView) layout.findViewById(R.id.video_border_view);
        centerNameView = (TextView) layout.findViewById(R.id.tv_center_name);
        nameView = (TextView) layout.findViewById(R.id.tv_name);
        roleIconView = (ImageView) layout.findViewById(R.id.iv_role_name);
        micIconView = (ImageView) layout.findViewById(R.id.iv_bottom_mic);
        resolutionView = findViewById(R.id.tv_resolution_fps);
        micMuteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_select_mic_white);
        volumeAnimDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_anim_audio_volume_list_2);
        controller = new PipMeetingItemController();
        controller.attachView(this);
    }

    public PipItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @NonNull
    public MeetingMemberInfo getMemberInfo() {
        return controller.getMember();
    }

    /**
     * Returns 0 when no container is set, so a ratio passed to setRecvShareSizeRatio without a
     * container is lost.
     */
    public float getRecvShareSizeRatio() {
        if (videoContainer != null) {
            return videoContainer.getRecvShareSizeRatio();
        }

        return 0.0f;
    }

    public int getVideoId() {
        return getVideoViewInfoWrapper().getVideoId();
    }

    public VideoSession.VideoType getVideoType() {
        return getVideoViewInfoWrapper().getVideoType();
    }

    /**
     * Without a container, each call returns a new empty VideoViewInfo instead of null. getVideoId
     * and getVideoType then report that object's defaults rather than failing.
     */
    @NonNull
    public VideoViewInfo getVideoViewInfoWrapper() {
        if (videoContainer == null) {
            return new VideoViewInfo();
        }

        return videoContainer.getVideoViewInfoWrapper();
    }

    public boolean isBigView() {
        return isBigView;
    }

    public void refresh() {
        controller.refresh();
    }

    /**
     * Stops the controller, then the video container, then any running mic animation.
     */
    public void release() {
        controller.uninitialize();
        if (videoContainer != null) {
            videoContainer.destroy();
        }

        if (micIconView != null && micIconView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) (micIconView.getDrawable());
            drawable.stop();
        }

    }

    public void hideVolumeAnimation() {
        if (micIconView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) (micIconView.getDrawable());
            drawable.stop();
        }
        micIconView.setVisibility(GONE);
    }

    /**
     * The cast assumes volumeAnimDrawable is an AnimationDrawable. The drawable is set before
     * start() so that the icon actually shown is the one animating.
     */
    public void showVolumeAnimation() {
        micIconView.setImageDrawable(volumeAnimDrawable);
        micIconView.setVisibility(View.VISIBLE);
        final AnimationDrawable drawable = (AnimationDrawable) micIconView.getDrawable();
        drawable.start();
    }

    /**
     * Sizes are already converted from dp to pixels, hence COMPLEX_UNIT_PX: 14 dp on a big tile, 6
     * dp on a small one. Call setup first so the size matches the mode.
     */
    public void setCenterName(String name) {
        centerNameView.setVisibility(VISIBLE);
        if (isBigView()) {
            centerNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(getContext(), 14.0f));
        } else {
            centerNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dpToPx(getContext(), 6.0f));
        }
        centerNameView.setText(name);
    }

    public void showResolution() {
        resolutionView.setVisibility(VISIBLE);
    }

    public void updateRoleIcon() {
        // 小窗口不显示角色, 大窗口显示.
        if (isBigView()) {
            roleIconView.setVisibility(VISIBLE);
        } else {
            roleIconView.setVisibility(GONE);
        }
    }

    public void setName(String name) {
        nameView.setVisibility(VISIBLE);
        nameView.setText(name);
    }

    public void setResolution(String resolution) {
        resolutionView.setText(resolution);
    }

    public void setBorderColor(@ColorRes int color) {
        if (borderView != null) {
            borderView.setBorderColor(color);
        }
    }

    /**
     * A running volume animation is stopped before its drawable is replaced. Mute is shown through
     * the icon's disabled state, not through a separate drawable.
     */
    public void setMicMute(boolean isMute) {
        if (micIconView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) (micIconView.getDrawable());
            drawable.stop();
        }
        micIconView.setImageDrawable(micMuteDrawable);
        micIconView.setEnabled(!isMute);
        micIconView.setVisibility(View.VISIBLE);
    }

    public void setPipViewSizeChangedListener(PipItemController.Listener pipViewSizeChangedListener) {
        controller.setListener(pipViewSizeChangedListener);
    }

    public void setRecvShareSizeRatio(float ratio) {
        if (this.videoContainer != null) {
            this.videoContainer.setRecvShareSizeRatio(ratio);
        }
    }

    public void setVideoInfoWrapper(@NonNull VideoViewInfo videoInfoWrapper) {
        if (videoContainer != null) {
            videoContainer.setVideoInfoWrapper(videoInfoWrapper);
        }
    }

    /**
     * The flag is stored before refresh, so anything reading isBigView() during the refresh sees
     * the new value. The container gets the same flag, which decides whether it intercepts
     * touches.
     */
    public void setup(boolean isBigView) {
        this.isBigView = isBigView;
        controller.refresh();
        if (videoContainer != null) {
            this.videoContainer.setup(isBigView);
        }
    }

}
