/*
 * Builds one meeting member tile. It inflates a layout of border, name labels, center image, mic,
 * network and resolution views, and binds itself to a SplitItemController, which receives the
 * member info and whose refresh and fps-task calls the view drives. Callers bind a member, set
 * video info and toggle overlays through the show and hide methods, and a resize picks the center
 * image and name text size from the width in dp. Leaving the window or becoming non-visible calls
 * resetState, which stops the mic animation and the fps task. release also unbinds the controller,
 * releases any annotation layer and drops the signal indicator for the bound user.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.common.base.AppContext;
import app.common.util.DensityUtil;
import app.video.subwindow.VideoView.TouchMotionCallback;
import app.video.LayoutModelHolder;
import app.video.SignalIndicatorManager;
import meeting.layout.split.SplitItemController;
import app.pip.VideoViewInfo;

public class MemberView extends FrameLayout{
    /**
     * Made unique per instance in initViews by appending the hash code.
     */
    public String logTag = "MemberView";
    public BorderView borderView;
    public TextView centerNameView;
    public FrameLayout waitingShareLayout;
    public ImageView centerImage;
    public ImageView netIcon;
    public ImageView micIcon;
    public TextView nameView;
    public ImageView roleIcon;
    public TextView resolutionView;
    /**
     * Center image sizes in px, converted in initViews from 120, 96, 72 and 48 dp; onSizeChanged
     * copies one of them into currentSize.
     */
    public int largeSize;
    public int mediumLargeSize;
    public int mediumSize;
    public int smallSize;

    public int currentSize;
    /**
     * Name text sizes in px from 50, 32 and 20 dp; textSize holds the one in use and is applied as
     * px.
     */
    public int largeTextSize;
    public int mediumTextSize;
    public int smallTextSize;
    public int textSize;

    public int layoutMode; // 布局类型
    /**
     * zTop and showGreenBorder are only stored here; MemberViewExtend reads them to pick its
     * border.
     */
    public boolean zTop = false;
    public boolean showGreenBorder = false;

    /**
     * When true, setBorderViewVisible keeps the normal border color even for audio incentive;
     * resetState clears it.
     */
    public boolean maxWindow;
    public VideoSession.VideoType videoType = VideoSession.VideoType.INVALID;
    public int videoId;
    /**
     * Stays -1 until a member is bound or setUserId is called, and is the key for the signal
     * indicator registration.
     */
    public int userId = -1;
    public Drawable micMuteDrawable;
    public Drawable volumeAnimDrawable;
    @Nullable
    public AnnotateContainerView annotateView = null;
    public TouchMotionCallback touchCallback = null;
    public @NonNull SplitItemController controller;

    public MemberView(Context context) {
        this(context, null);
    }

    public MemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called from every constructor. layoutMode is read once from the shared layout model, so
     * later model changes don't reach this view. Inflating with attachToRoot true adds the
     * layout's views as children of this FrameLayout, so the lookups below find them here.
     */
    public void initViews() {
        layoutMode = LayoutModelHolder.getInstance().getModel().getLayoutMode();
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_tk_view_member, this, true);
        borderView = (BorderView) rootView.findViewById(R.id.video_border_view);
        centerNameView = rootView.findViewById(R.id.tv_center_name);
        waitingShareLayout = rootView.findViewById(R.id.fl_waiting_share);
        centerImage = rootView.findViewById(R.id.iv_center);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        roleIcon = (ImageView) rootView.findViewById(R.id.iv_role_name);
        micIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_mic);
        netIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_net);
        resolutionView = findViewById(R.id.tv_resolution_fps);

        micMuteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_select_mic_white);
        volumeAnimDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_anim_audio_volume_list_2);
        controller = new SplitItemController();

        // The hash suffix tells tiles apart in logs, and the controller is bound with the same
        // tag.
        logTag += "@" + hashCode();
        controller.bindView(this, logTag);
        // Converted once with this context's density; onSizeChanged only picks among these values.
        largeSize = DensityUtil.dpToPx(getContext(), 120);
        mediumLargeSize = DensityUtil.dpToPx(getContext(), 96);
        mediumSize = DensityUtil.dpToPx(getContext(), 72);
        smallSize = DensityUtil.dpToPx(getContext(), 48);
        largeTextSize = DensityUtil.dpToPx(getContext(), 50);
        mediumTextSize = DensityUtil.dpToPx(getContext(), 32);
        smallTextSize = DensityUtil.dpToPx(getContext(), 20);
    }

    /**
     * True only when the view has a parent and its own flag is VISIBLE. INVISIBLE and GONE both
     * give false, and ancestors' visibility is not checked.
     */
    public boolean isVisibleInParent() {
        boolean hasParent = getParent() != null;
        boolean visible = getVisibility() == VISIBLE;
        boolean visibleInParent = hasParent && visible;
        PUtils.dLog(logTag, hashCode() + "#isVisible", "isVisible:" + visibleInParent + ", hasParent:" + hasParent + ", visible:" + visible);
        return visibleInParent;
    }

    public void showRoleIcon() {
        roleIcon.setVisibility(VISIBLE);
    }

    public void hideRoleIcon() {
        roleIcon.setVisibility(GONE);
    }

    public void hideCenterName() {
        centerNameView.setVisibility(GONE);
    }

    public void showCenterName(String name) {
        centerNameView.setVisibility(VISIBLE);
        centerNameView.setText(name);
    }

    public void showName(String name) {
        nameView.setVisibility(VISIBLE);
        nameView.setText(name);
    }

    public void hideName() {
        nameView.setVisibility(GONE);
    }

    public void showWaitingShare() {
        waitingShareLayout.setVisibility(VISIBLE);
    }

    public void hideWaitingShare() {
        waitingShareLayout.setVisibility(GONE);
    }

    @NonNull
    public MeetingMemberInfo getMemberInfo() {
        return controller.getMemberInfo();
    }

    public int getUserId() {
        return userId;
    }

    public int getVideoId() {
        return videoId;
    }

    public VideoSession.VideoType getVideoType() {
        return videoType;
    }

    /**
     * Runs in this order: annotation layer, controller unbind, state reset, then the signal view
     * for the current userId. release leaves userId unchanged, so a view that was never bound
     * removes the entry for -1.
     */
    public void release() {
        if (annotateView != null) {
            annotateView.release();
        }
        controller.unbind();
        resetState();
        SignalIndicatorManager.getInstance().removeSignalView(userId);
    }

    /**
     * A null member leaves userId and the signal registration as they were, and null is still
     * passed on to the controller.
     */
    public void bindMemberInfo(@NonNull MeetingMemberInfo member) {
        if (member != null) {
            userId = member.getUserId();
            SignalIndicatorManager.getInstance().addSignalView(userId, netIcon);
        }

        if (controller != null) {
            controller.updateMemberInfo(member);
        }
    }

    /**
     * No-op here; MemberViewExtend supplies the behaviour.
     */
    public void showFeedback(MeetingFeedbackType type) {

    }

    /**
     * No-op here; MemberViewExtend sets the tag background, name padding and mic from these flags.
     */
    public void applyStyle(boolean isOemStyle, boolean isSmallMode) {

    }

    /**
     * Shows the sharing icon while the member shares, and the style of applyStyle: the sharing
     * name style, and no microphone for a sub-terminal (a member with a parent).
     */
    public void setStatusIcons(boolean sharing, boolean subTerminal) {
        // The sharing icon is optional: a layout without it only gets the style call.
        View sharingIcon = findViewById(R.id.iv_bottom_sharing);
        if (sharingIcon != null) {
            sharingIcon.setVisibility(sharing ? VISIBLE : GONE);
        }
        applyStyle(sharing, subTerminal);
    }

    /**
     * No-op here; MemberViewExtend toggles its translation icon.
     */
    public void setTranslationVisibility(boolean visible) {

    }

    public void hideMic() {
        // Stops a running volume animation before hiding, so it doesn't keep animating on a gone
        // view.
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        micIcon.setVisibility(GONE);
    }

    public void showMicAnimation() {
        // The cast below assumes volumeAnimDrawable is an AnimationDrawable; any other type throws
        // ClassCastException.
        micIcon.setImageDrawable(volumeAnimDrawable);
        micIcon.setVisibility(VISIBLE);
        ((AnimationDrawable) micIcon.getDrawable()).start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PUtils.dLog(logTag, "onDetachedFromWindow");
        // Stops the mic animation and the fps task when the tile leaves the window; release is
        // still needed to unbind the controller.
        resetState();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored, and the previous sizes remain.
        if (w != 0 && h != 0) {
            // "widthDp" holds the width in dp. Bands: above 1024 gives 120dp icon and 50dp text;
            // 640–1024 gives 96dp and 50dp; 320–639 gives 72dp and 32dp; below that 48dp and 20dp.
            // Example: 1280px at 2x is 640dp, which gives 96dp.
            float widthDp = DensityUtil.pxToDp(AppContext.getContext(), w);
            if (widthDp > 1024) {
                currentSize = largeSize;
                textSize = largeTextSize;
            } else if (widthDp >= 640) {
                currentSize = mediumLargeSize;
                textSize = largeTextSize;
            } else if (widthDp >= 320) {
                currentSize = mediumSize;
                textSize = mediumTextSize;
            } else {
                currentSize = smallSize;
                textSize = smallTextSize;
            }
            // textSize is already in px, hence COMPLEX_UNIT_PX.
            centerNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The cast holds only while centerImage's parent is a FrameLayout. Setting the edited
            // params back requests the new layout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)centerImage.getLayoutParams();
            params.width = currentSize;
            params.height = currentSize;
            centerImage.setLayoutParams(params);
            PUtils.dLog(logTag, hashCode() + "#onSizeChanged", "newWidth:" + w + ", oldWidth:" + oldw + ", newHeight:" + h + ", oldHeight:" + oldh + ", widthDp:" + widthDp);
            // Refreshes with false after every nonzero resize, where refreshState passes true.
            controller.requestRefresh(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The callback sees each event first; returning true consumes it, otherwise the usual
        // FrameLayout handling runs.
        if (touchCallback != null) {
            if (touchCallback.onTouchMotion(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void resetState() {
        // Clearing maxWindow lets the next setBorderViewVisible use the incentive color again.
        maxWindow = false;
        if (micIcon != null && micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        controller.cancelFpsTask();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own visibility changes count; an ancestor hiding it reaches neither
        // branch.
        if (changedView == this) {
            // INVISIBLE and GONE both stop work through resetState, while becoming VISIBLE
            // restarts only the fps task, not the mic animation.
            if (visibility != VISIBLE) {
                PUtils.dLog(logTag, "onVisibilityChanged", "detach, visible:" + visibility);
                resetState();
            } else {
                controller.startFpsTask();
            }
        }
    }

    public void showResolution() {
        resolutionView.setVisibility(VISIBLE);
    }

    public void setAnnotateViewInfo(@NonNull VideoViewInfo viewInfo) {
        // Only SHARE and WHITEBOARD keep an annotation layer; any other type removes and releases
        // it.
        boolean isShareType = viewInfo.getVideoType() == VideoSession.VideoType.SHARE || viewInfo.getVideoType() == VideoSession.VideoType.WHITEBOARD;
        if (!isShareType) {
            if (annotateView != null) {
                removeView(annotateView);
                annotateView.release();
                annotateView = null;
            }
        } else {
            if (annotateView == null) {
                // Created once. The display flag passed here is fixed for the layer's life, and
                // later calls reuse the layer even for another display.
                annotateView = new AnnotateContainerView(getContext(), null, this, !viewInfo.isMainDisplay());
            }
            if (annotateView.getParent() == null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // In layout mode 2 the layer goes in at index 0, under the inflated children;
                // otherwise it is appended and drawn on top.
                if (2 == layoutMode) {
                    this.addView(annotateView, 0, layoutParams);
                } else {
                    this.addView(annotateView, layoutParams);
                }
            }
            // View info reaches the layer only when its page is the current one for that display;
            // otherwise the layer stays attached but isn't updated.
            if (ViewPagerPageManager.INSTANCE.isCurrentPage(viewInfo.getPage(), !viewInfo.isMainDisplay())) {
                annotateView.setVideoViewInfo(viewInfo, true);
            }
        }
    }

    public void setAnnotateViewIsOnlyShow(boolean isOnlyShow) {
        if (annotateView != null) {
            annotateView.setOnlyShow(isOnlyShow);
        }
    }

    public void setBorderViewVisible(boolean isAudioIncentive) {
        borderView.setVisibility(VISIBLE);
        // Example: isAudioIncentive true with maxWindow false gives the incentive color, and a
        // maximized window always gets the normal one.
        if (!isAudioIncentive || maxWindow){
            borderView.setBorderColor(R.color.layout_tk_border_normal);
        }else {
            borderView.setBorderColor(R.color.layout_tk_border_audio_incentive);
        }
    }

    public void setIsMaxWindow(boolean isMaxWindow) {
        this.maxWindow = isMaxWindow;
    }

    public void setMicMute(boolean mute) {
        // Stops any volume animation first, because the mute drawable replaces it.
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        micIcon.setImageDrawable(micMuteDrawable);
        // Mute is carried by the icon's enabled flag, which is false when muted, on the single
        // mute drawable.
        micIcon.setEnabled(!mute);
        micIcon.setVisibility(VISIBLE);
    }

    public void setShowGreenBorder(boolean isShowGreenBorder) {
        showGreenBorder = isShowGreenBorder;
    }

    public void setTouchMotionCallback(TouchMotionCallback callBack) {
        touchCallback = callBack;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setZTop(boolean top) {
        zTop = top;
    }

    public void refreshState() {
        // Forces a refresh, then restarts the fps task that resetState stops.
        controller.requestRefresh(true);
        controller.startFpsTask();
    }

    public void setResolutionText(String showText) {
        resolutionView.setText(showText);
    }

    public void setVideoInfo(VideoSession.VideoType viewType, int videoId) {
        // Only stored for the getters; nothing is redrawn here.
        this.videoType = viewType;
        this.videoId = videoId;
    }
}
