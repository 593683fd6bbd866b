/*
 * Builds one picture-in-picture tile from the same item_member_view layout, and changes what it
 * shows with isBigView. A big tile shows name, role, translation and mic state and animation; a
 * small one hides these and shows the mic only when muted. The controller is chosen at
 * construction from the active call: PipMeetingItemController when its meeting is initialised,
 * otherwise PipPhoneItemController. The tile also listens to BarManager, whose show and onHide
 * callbacks toggle the tag view, and forwards rendering requests (pause, resume, last frame, frame
 * size) to its PipVideoContainerView's surface. setIsBigView pushes a mode change to the
 * controller, container, zoom touch, border and feedback mark.
 */
package com.lanvilio.call.view.svc;

import com.lanvilio.ylmodulemeetinglayout.render.view.BorderView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.yltalk.R;

import app.annotate2.AnnotateService;
import app.common.base.AppContext;
import app.common.util.DensityUtil;
import app.device.PipController;
import app.device.PipMeetingItemController;
import app.device.PipPhoneItemController;
import app.video.SignalIndicatorManager;
import app.video.VideoUnitModel;
import app.annotate.bar.BarManager;
import app.common.util.DensityUtil;

import java.util.List;

import org.lanvilio.webrtc.DrawFrameParams;

public class PipItemView extends FrameLayout implements BarManager.BarListener {

    public PipVideoContainerView videoContainer;// video视图
    public TextView resolutionText;// 分辨率和帧率

    public ZoomLayout zoomLayout;

    public BorderView borderView;//边框视图
    public TextView centerText;//显示状态信息
    public NoVideoView noVideoView;// 无视频遮盖

    public View llTag;//标签视图
    public TextView nameText;// 成员名称
    public ImageView roleNameIcon;// 成员标签
    public ImageView translationIcon;// 翻译状态显示框
    public ImageView micIcon;// 麦克风状态视图，闭麦、打开麦、音频动画
    public ImageView netIcon;// 网络状态
    public View iconMark;//笑脸，大拇指等标记视图

    public Drawable micDrawable;
    public Drawable audioDrawable;

    public PipController presenter;

    /**
     * Holds 0, the int default, until bindMember gets a non-null member; release unregisters the
     * signal view under this id.
     */
    public int userId;
    /**
     * Read by many of the setters below; change it through setIsBigView, which also reconfigures
     * the controller, container, touch, border and mark.
     */
    public boolean isBigView;

    public PipItemView(Context context) {
        this(context, null);
    }

    public PipItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Requires iconMark's layout params to be RelativeLayout params, since they are cast. Both
     * modes pin the mark to the right; big gets a 56dp top margin, small 4dp top and right
     * margins. The big branch sets only topMargin, so a 4dp right margin left by an earlier small
     * call carries over.
     */
    private void setLayoutParams(boolean isBigView){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconMark.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        if (isBigView){
            params.topMargin = DensityUtil.dpToPx(getContext(),56);
            iconMark.setLayoutParams(params);
        }else {
            params.rightMargin = params.topMargin = DensityUtil.dpToPx(getContext(),4);
            iconMark.setLayoutParams(params);
        }

    }

    public void setResolutionText(String resolution) {
        resolutionText.setText(resolution);
    }

    public void setVideoMode(VideoSession.VideoType videoType, int videoId) {
        if (videoContainer != null) {
            videoContainer.updateVideo(videoType, videoId);
        }
    }

    /**
     * The argument must be a PipVideoContainerView or the cast throws ClassCastException. Only a
     * container without a parent is added to the zoom layout, and its touch handling then follows
     * isBigView as it stands at that moment.
     */
    public void setVideoContainer(VideoContainerView videoContainer) {
        this.videoContainer = (PipVideoContainerView) videoContainer;
        this.videoContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tk_bg_video_container));
        if (this.videoContainer.getParent() == null) {
            zoomLayout.addTarget(this.videoContainer);
            zoomLayout.setCanTouch(isBigView);
        }
    }

    /**
     * A null member keeps the previous userId and signal registration but is still passed to the
     * controller.
     */
    public void bindMember(MeetingMemberInfo memberInfo) {
        if (memberInfo != null) {
            userId = memberInfo.getUserId();
            SignalIndicatorManager.getInstance().addSignalView(userId, netIcon);
        }
        if (presenter != null) {
            presenter.setMember(memberInfo);
        }
    }

    public void setVideoList(List<VideoUnitModel> videoUnitModels) {
        if (videoContainer != null) {
            videoContainer.bindMultiVideoModels(videoUnitModels);
        }
    }

    /**
     * BarManager callback: hides the tag only for a big tile while the meeting is receiving a
     * share or annotation is active, and never shows it. getActiveCall() is dereferenced directly,
     * so an active call must exist.
     */
    @Override
    public void onHide() {
        boolean isReceivingShare = ServiceManager.getActiveCall().getMeeting().getIsReceivingShare();
        boolean isInShareState = isReceivingShare || AnnotateService.INSTANCE.getChannelHandler().isAnnotating();

        if (llTag != null) {
            if (isInShareState && isBigView) {
                llTag.setVisibility(GONE);
            }
        }
    }

    /**
     * Calls the container's resumeRender; the container must already be set, since it is not
     * null-checked here.
     */
    public void clearRender() {
        videoContainer.resumeRender();
    }

    public void hideCenterText() {
        centerText.setVisibility(GONE);
    }

    public void hideNoVideo() {
        noVideoView.setVisibility(GONE);
    }

    /**
     * Null when no container is set; otherwise the surface's last frame parameters, in the form
     * renderFrame and setFrameSize accept.
     */
    public DrawFrameParams getLastFrameParams() {
        return videoContainer == null ? null : videoContainer.getSurface().getLastFrameParams();
    }

    @Nullable
    public MeetingMemberInfo getMemberInfo() {
        return presenter != null ? presenter.getMember() : null;
    }

    public int getVideoId() {
        return videoContainer == null ? -100 : videoContainer.getVid();
    }

    public VideoSession.VideoType getVideoType() {
        return videoContainer == null ? VideoSession.VideoType.INVALID : videoContainer.getVideoType();
    }

    public VideoContainerView getVideoView() {
        return videoContainer;
    }

    public void resetTranslationBackground() {
        roleNameIcon.setVisibility(GONE);
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation));
    }

    public void hideNameText() {
        nameText.setVisibility(GONE);
    }

    /**
     * Registers this tile as a BarManager listener before inflating, and release removes it. The
     * tag starts hidden and only show() makes it visible, for a big tile. An active call must
     * exist at construction to choose the controller.
     */
    public final void initViews() {
        BarManager.getInstance().addBarListener(this);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_member_view, this, true);

        zoomLayout = (ZoomLayout) rootView.findViewById(R.id.fl_videoContainer);
        borderView = (BorderView) rootView.findViewById(R.id.video_border_view);
        iconMark = rootView.findViewById(R.id.v_icon_mark);
        borderView.setBorderColor(R.color.tk_bg_split);
        centerText = (TextView) rootView.findViewById(R.id.tv_center_name);
        noVideoView = (NoVideoView) rootView.findViewById(R.id.video_mute_view);
        translationIcon = (ImageView)rootView.findViewById(R.id.iv_bottom_translation);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        netIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_net);
        roleNameIcon = (ImageView) rootView.findViewById(R.id.tv_role_name);
        micIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_mic);
        resolutionText = (TextView) findViewById(R.id.tv_resolution_fps);
        llTag = findViewById(R.id.ll_tag);
        llTag.setVisibility(GONE);

        micDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tk_selector_member_video_bottom_mic);
        audioDrawable = ContextCompat.getDrawable(getContext(), R.drawable.audio_animation_list);
        // An initialised meeting gets the meeting controller; otherwise the phone controller is
        // used and the tag stays hidden.
        if (ServiceManager.getActiveCall().getMeeting().isInit()) {
            presenter = new PipMeetingItemController();
        } else {
            findViewById(R.id.ll_tag).setVisibility(GONE);
            presenter = new PipPhoneItemController();
        }
        presenter.setPipView(this);
    }

    public boolean isBigView() {
        return isBigView;
    }

    public void stopRendering() {
        if (videoContainer != null) {
            videoContainer.getSurface().pauseRendering();
        }
    }

    public void refreshPresenter() {
        if (presenter != null) {
            presenter.show();
        }
    }

    /**
     * Pairs with initViews: the bar listener added there is removed first, and presenter is always
     * set there, so it is not null-checked.
     */
    public void release() {
        BarManager.getInstance().removeBarListener(this);
        presenter.uninitialize();
        if (videoContainer != null) {
            videoContainer.release();
        }
        if (micIcon != null && micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        SignalIndicatorManager.getInstance().removeSignalView(userId);
    }

    /**
     * Draws the given frame through the surface's renderLastFrame; does nothing without a
     * container.
     */
    public void renderFrame(DrawFrameParams frame) {
        if (videoContainer == null) {
            return;
        }
        videoContainer.getSurface().renderLastFrame(frame);
    }

    public void setZoom(float zoom) {
        if (zoomLayout != null) {
            zoomLayout.setZoomScale(zoom);
        }
    }

    public void hideMic() {
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        micIcon.setVisibility(GONE);
    }

    /**
     * Only a big tile animates, and the cast needs audio_animation_list to load as an
     * AnimationDrawable; a small tile hides the mic instead.
     */
    public void showMicAnimation() {
        if (isBigView()) {
            micIcon.setImageDrawable(audioDrawable);
            micIcon.setVisibility(VISIBLE);
            ((AnimationDrawable) micIcon.getDrawable()).start();
        } else {
            micIcon.setVisibility(GONE);
        }
    }

    /**
     * showSignal first runs onHide, which may hide the tag in share state, then sets the OEM
     * background and 6dp name padding; otherwise the plain background and zero padding. notShowMic
     * then hides the mic and forces 6dp padding whatever showSignal was, so (false, true) gives
     * the plain background with 6dp padding.
     */
    public void setNameStyle(boolean showSignal, boolean notShowMic) {
        if (showSignal) {
            onHide();
            llTag.setBackground(AppContext.get().getDrawable(R.drawable.tk_bg_member_video_name_oem));
            nameText.setPadding(DensityUtil.dp2px(getContext(), 6f), 0, 0, 0);
        } else {
            llTag.setBackground(AppContext.get().getDrawable(R.drawable.tk_bg_member_video_name));
            nameText.setPadding(0, 0, 0, 0);
        }
        if (notShowMic) {
            hideMic();
            int padding = DensityUtil.dp2px(getContext(), 6f);
            nameText.setPadding(padding, 0, 0, 0);
        }
    }

    /**
     * Never hides the border: true selects tk_bg_split, the initial colour, and false selects
     * tk_border_pipe_small_video. setIsBigView passes its flag here, so big tiles get tk_bg_split.
     */
    public void setBorderViewVisible(boolean visible) {
        if (visible) {
            borderView.setBorderColor(R.color.tk_bg_split);
        } else {
            borderView.setBorderColor(R.color.tk_border_pipe_small_video);
        }
    }

    public void setCanTouch(boolean canTouch) {
        if (zoomLayout != null) zoomLayout.setCanTouch(canTouch);
    }

    /**
     * The flag is stored before presenter.show(), so any of this view's setters that the
     * controller calls already read the new mode. zoomLayout is used without a null check because
     * initViews always sets it.
     */
    public void setIsBigView(boolean isBigView) {
        this.isBigView = isBigView;

        if (presenter != null) {
            presenter.show();
        }

        if (videoContainer != null) {
            videoContainer.setup(isBigView);
        }
        zoomLayout.setCanTouch(isBigView);
        setBorderViewVisible(isBigView);
        setLayoutParams(isBigView);
    }

    /**
     * A big tile always shows the icon, enabled only when unmuted. A small tile shows it only when
     * muted, so enabled is always false there, and hides it when unmuted.
     */
    public void setMicMute(boolean isMute) {
        //不管闭麦或者打开麦都需要停止播放动画
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }

        if (isBigView()) {
            micIcon.setImageDrawable(micDrawable);
            micIcon.setEnabled(!isMute);
            micIcon.setVisibility(VISIBLE);
        } else {
            if (isMute) {
                micIcon.setImageDrawable(micDrawable);
                micIcon.setEnabled(!isMute);
                micIcon.setVisibility(VISIBLE);
            } else {
                micIcon.setVisibility(GONE);
            }
        }
    }

    public void setPipViewSizeChangedListener(PipController.PipStateListener listener) {
        if (presenter != null) {
            presenter.setStateListener(listener);
        }
    }

    /**
     * A small tile hides the translation icon whatever visible says.
     */
    public void setTranslationVisibility(boolean visible) {
        if (isBigView()) {
            translationIcon.setVisibility(visible ? VISIBLE : GONE);
        } else {
            translationIcon.setVisibility(GONE);
        }
    }

    /**
     * BarManager callback: shows the tag only on a big tile and leaves a small tile's tag as it
     * is.
     */
    @Override
    public void show() {
        if (llTag != null && isBigView) {
            llTag.setVisibility(VISIBLE);
        }
    }

    /**
     * Fixed sizes: big tiles use 20dip text, small tiles 13dip.
     */
    public void setCenterText(String text) {
        centerText.setVisibility(VISIBLE);
        if (isBigView()){
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }else {
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }
        centerText.setText(text);
    }

    /**
     * Each listed type shows the mark with its own drawable; CANCEL and any other value hide it,
     * and a null type throws at the switch.
     */
    public void showFeedback(MeetingFeedbackType type) {
        iconMark.setVisibility(View.VISIBLE);
        switch (type){
            case REFUSE:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_no));
                break;
            case AGREE:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_yes));
                break;
            case FASTER:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_faster));
                break;
            case SLOWER:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_slower));
                break;
            case ASKHELP:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_help));
                break;
            case LEAVETEMP:
                iconMark.setBackground(getResources().getDrawable(R.drawable.ic_leave));
                break;
            case CANCEL:
                iconMark.setVisibility(GONE);
                break;
            default:
                iconMark.setVisibility(GONE);
                break;
        }
    }

    public void showResolutionText() {
        resolutionText.setVisibility(VISIBLE);
    }

    /**
     * The translation background changes in both modes, but only a big tile shows the role icon.
     */
    public void showTranslationBackground() {
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation_conmon));
        if (isBigView()) {
            roleNameIcon.setVisibility(VISIBLE);
        } else {
            roleNameIcon.setVisibility(GONE);
        }
    }

    /**
     * A small tile hides the name without storing the text, so after switching to big the last
     * text set in big mode shows until this is called again.
     */
    public void setNameText(String name) {
        if (isBigView()) {
            nameText.setVisibility(VISIBLE);
            nameText.setText(name);
        } else {
            nameText.setVisibility(GONE);
        }
    }

    /**
     * Resumes the surface paused by stopRendering; does nothing without a container.
     */
    public void refreshSurface() {
        if (videoContainer != null) {
            videoContainer.getSurface().resumeRendering();
        }
    }

    /**
     * Passes the frame's width and height to the surface; null params or a missing container do
     * nothing.
     */
    public void setFrameSize(@Nullable DrawFrameParams params) {
        if (videoContainer == null) {
            return;
        }
        YLTextureView render = videoContainer.getSurface();
        if (params != null) {
            render.notifyFrame(params.getFrameWidth(), params.getFrameHeight(), false);
        }
    }
}
