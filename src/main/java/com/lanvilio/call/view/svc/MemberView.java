/*
 * Builds one member tile: it inflates item_member_view into itself, keeps handles to the overlay
 * widgets (border, status text, no-video cover, name, role and translation icons, mic, network
 * icon, feedback mark, resolution text) and exposes small setters that a MemberViewController uses
 * to update them. The controller is created and attached during construction. The video container
 * comes from outside through setVideoContainer and is placed under the overlays in the zoom
 * layout. bindMember records the user id, registers the network icon with SignalIndicatorManager
 * and passes the member to the controller. release undoes that registration, detaches the
 * controller, releases the container and stops any mic animation.
 */
package com.lanvilio.call.view.svc;

import com.lanvilio.ylmodulemeetinglayout.render.view.BorderView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.yltalk.R;

import app.common.util.DensityUtil;
import app.device.MemberViewController;
import app.video.SignalIndicatorManager;
import app.video.VideoUnitModel;

import java.util.List;

public class MemberView extends FrameLayout {

    public VideoContainerView videoContainer;//video视图

    public BorderView borderView;//边框视图

    public TextView resolutionText;// 分辨率和帧率
    public TextView centerText;// 显示状态信息
    public NoVideoView noVideoView;// 黑屏遮盖

    public View iconMark;//笑脸，大拇指等标记视图
    public TextView nameText;//成员名称
    public ImageView roleNameIcon;//成员标签
    public ImageView translationIcon;//翻译状态显示框
    public ImageView micIcon;//麦克风状态视图，闭麦、打开麦、音频动画
    public ImageView netIcon;//网络状态

    public Drawable micDrawable;
    public Drawable audioDrawable;

    public MemberViewController presenter;

    /**
     * Stays -1 until bindMember gets a non-null member or setUserId is called; release unregisters
     * the signal view under whatever id is held at that time, including -1.
     */
    public int userId = -1;

    /**
     * Size in dip that setCenterText applies on every call, so changing it through
     * setCenterTextSize affects only the next setCenterText call, not text already on screen.
     */
    public int centerTextSize = 20;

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
     * The container must be non-null, since getParent is called on it directly. It is added at
     * index 0, so it draws beneath the zoom layout's other children; a container that already has
     * a parent is stored in the field but not added again.
     */
    public void setVideoContainer(VideoContainerView videoContainer) {
        this.videoContainer = videoContainer;
        if (this.videoContainer.getParent() == null) {
            zoomLayout.addView(this.videoContainer, 0);
        }
    }

    /**
     * A null member leaves userId and the signal registration unchanged but is still handed to the
     * controller.
     */
    public void bindMember(MeetingMemberInfo memberInfo){
        if (memberInfo!=null) {
            userId = memberInfo.getUserId();
            SignalIndicatorManager.getInstance().addSignalView(userId, netIcon);
        }
        if (presenter!=null){
            presenter.updateMemberInfo(memberInfo);
        }

    }

    public void setVideoList(List<VideoUnitModel> videoUnitModels){
        if (videoContainer!=null) {
            videoContainer.bindMultiVideoModels(videoUnitModels);
        }
    }
    public void hideCenterText(){
        centerText.setVisibility(GONE);
    }

    public void hideNoVideo(){
        noVideoView.setVisibility(GONE);
    }

    public void resetTranslationBackground(){
        roleNameIcon.setVisibility(GONE);
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation));
    }

    public void hideNameText(){
        nameText.setVisibility(GONE);
    }

    public int getUserId(){
        return userId;
    }

    /**
     * Returns -100 when no container has been set, otherwise the container's own id; getVideoType
     * likewise falls back to INVALID in that case.
     */
    public int getVideoId(){
        return videoContainer == null? -100 : videoContainer.getVid();
    }

    public VideoSession.VideoType getVideoType(){
        return videoContainer == null ? VideoSession.VideoType.INVALID : videoContainer.getVideoType();
    }

    public VideoContainerView getVideoView(){
        return videoContainer;
    }

    public ZoomLayout zoomLayout;

    /**
     * Final because the constructors call it, so a subclass cannot override it. The layout is
     * inflated with attachToRoot true, so its widgets become children of this FrameLayout and
     * findViewById on this view finds them too.
     */
    public final void initViews(){
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_member_view,this,true);

        zoomLayout = (ZoomLayout)rootView.findViewById(R.id.fl_videoContainer);
        zoomLayout.setMaxScale(1f);

        borderView = (BorderView)rootView.findViewById(R.id.video_border_view);
        borderView.setBorderColor(R.color.tk_bg_split);

        centerText = (TextView)rootView.findViewById(R.id.tv_center_name);
        noVideoView = (NoVideoView)rootView.findViewById(R.id.video_mute_view);
        nameText = (TextView)rootView.findViewById(R.id.tv_name);
        roleNameIcon = (ImageView)rootView.findViewById(R.id.tv_role_name);
        translationIcon = (ImageView)rootView.findViewById(R.id.iv_bottom_translation);
        micIcon = (ImageView)rootView.findViewById(R.id.iv_bottom_mic);
        netIcon = (ImageView)rootView.findViewById(R.id.iv_bottom_net);
        resolutionText = (TextView)findViewById(R.id.tv_resolution_fps);
        iconMark = rootView.findViewById(R.id.v_icon_mark);
        micDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tk_selector_member_video_bottom_mic);
        audioDrawable = ContextCompat.getDrawable(getContext(), R.drawable.audio_animation_list);

        // The controller is created only after every widget has been looked up, so it is attached
        // to a fully built view.
        presenter = new MemberViewController();
        presenter.attachView(this);
    }

    public void refreshPresenter(){
        if (presenter!=null) {
            presenter.refreshView();
        }
    }

    /**
     * presenter is always set by initViews, so it is not null-checked here as it is in
     * refreshPresenter.
     */
    public void release(){
        presenter.detachView();
        if(videoContainer != null) {
            videoContainer.release();
        }
        if(micIcon != null && micIcon.getDrawable() instanceof AnimationDrawable){
            ((AnimationDrawable)micIcon.getDrawable()).stop();
        }
        // Removes the network icon registration made in bindMember, keyed by the current userId.
        SignalIndicatorManager.getInstance().removeSignalView(userId);
    }

    /**
     * Stops the animation only when the mic icon currently shows an AnimationDrawable, then hides
     * the icon in either case.
     */
    public void stopMicAnimation(){
        if(micIcon.getDrawable() instanceof AnimationDrawable){
            ((AnimationDrawable)micIcon.getDrawable()).stop();
        }
        micIcon.setVisibility(GONE);
    }

    /**
     * The cast needs audio_animation_list to load as an AnimationDrawable; setting the drawable
     * first is what makes getDrawable return it.
     */
    public void startMicAnimation(){
        micIcon.setImageDrawable(audioDrawable);
        micIcon.setVisibility(VISIBLE);
        ((AnimationDrawable)micIcon.getDrawable()).start();
    }

    public void setCenterText(String text){
        centerText.setVisibility(VISIBLE);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, centerTextSize);
        centerText.setText(text);
    }

    /**
     * Each listed feedback type shows the mark with its own drawable; CANCEL and any other value
     * hide it. A null type throws NullPointerException at the switch.
     */
    public void showFeedback(MeetingFeedbackType type){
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

    public void showResolutionText(){
        resolutionText.setVisibility(VISIBLE);
    }

    public void showTranslationBackground(){
        roleNameIcon.setVisibility(VISIBLE);
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation_conmon));
    }

    public void setNameText(String name){
        nameText.setVisibility(VISIBLE);
        nameText.setText(name);
    }

    public void setResolutionText(String text){
        resolutionText.setText(text);
    }

    public void setVideoMode(VideoSession.VideoType videoType, int videoId){
        if (videoContainer!=null) {
            videoContainer.updateVideo(videoType, videoId);
        }
    }

    /**
     * Never hides the border: true switches to tk_border_svc_video, false to tk_bg_split, which is
     * also the colour initViews sets.
     */
    public void setBorderViewVisible(boolean visible){
        if (visible){
            borderView.setBorderColor(R.color.tk_border_svc_video);
        } else {
            borderView.setBorderColor(R.color.tk_bg_split);
        }
    }

    public void setCenterTextSize(int textSize){
        centerTextSize = textSize;
    }

    public void setMicMute(boolean isMute){
        //不管闭麦或者打开麦都需要停止播放动画
        if(micIcon.getDrawable() instanceof AnimationDrawable){
            ((AnimationDrawable)micIcon.getDrawable()).stop();
        }
        // Whether muted or not, the icon goes back to micDrawable and becomes visible; enabled is
        // true only when unmuted, so the drawable's enabled and disabled states tell the two
        // apart.
        micIcon.setImageDrawable(micDrawable);
        micIcon.setEnabled(!isMute);
        micIcon.setVisibility(VISIBLE);
    }

    public void setMicVisibility(boolean visible){
        micIcon.setVisibility(visible ? VISIBLE :GONE);
        // Hiding the mic gives the name a 6dp left padding, converted to pixels; showing the mic
        // removes that padding.
        int space = DensityUtil.dp2px(getContext(),6f);
        if (visible){
            nameText.setPadding(0,0,0,0);
        }else {
            nameText.setPadding(space,0,0,0);
        }
    }

    public void setTranslationVisibility(boolean visible){
        translationIcon.setVisibility(visible ? VISIBLE :GONE);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
