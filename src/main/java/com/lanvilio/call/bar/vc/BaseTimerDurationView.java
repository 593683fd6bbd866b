/*
 * Builds the in-call status strip: mic-muted, camera-blocked, signal and lock icons next to a text
 * that is either a running call timer or a static underlined label. initViews reads the XML
 * attributes, inflates the layout into this view, sizes the icons, then registers the strip with
 * SignalLevelMonitor and the call service's meeting listener. Meeting callbacks re-read state from
 * activeCall, which is captured once at construction, and toggle icon visibility. While the user
 * sits in the lobby the whole strip is GONE. release must be called to stop the timer, unregister
 * the listener and release helper.
 */
package com.lanvilio.call.bar.vc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.model.PhoneState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.annotate.MeetingHostControl;
import app.call.flow.CallUiController2;
import app.call.support.CallTimer;
import app.call.support.SignalLevelMonitor;
import app.common.util.DensityUtil;

/**
 * 麦克风，摄像头，视频/语音通话时间，无线信号图标，都是用这个view
 */
public class BaseTimerDurationView extends RelativeLayout {

    /**
     * Holds this view itself, because inflate with attachToRoot true returns the root, so hiding
     * it hides the whole widget; updateLockIcon also tests its visibility.
     */
    public ViewGroup durationBar;
    public TextView timeText;
    /**
     * True selects the CallTimer branch in initViews, false the static underlined label; it is
     * read before that branch runs.
     */
    public boolean supportBindText;

    //时间文字颜色
    public int timeTextColor;
    //字体大小
    public int timeTextSize;
    //小图标尺寸
    public int imageSize;

    //麦克风静音图标
    public AppCompatImageView audioMuteIcon;
    //摄像头关闭提示
    public AppCompatImageView videoMuteIcon;
    //通话时长计时
    public CallTimer bindTextHelper;
    //无线信号图标
    public AppCompatImageView networkSignalIcon;
    /**
     * Created in initViews and released in release.
     */
    public MeetingHostControl helper;
    //锁定会图标
    public AppCompatImageView lockIcon;

    /**
     * 当前通话对象
     */
    public IHandlerGroup activeCall;

    /**
     * Every constructor funnels into initViews; meetingListener is a field initializer, so it is
     * already non-null when initViews registers it.
     */
    public BaseTimerDurationView(Context context) {
        super(context);
        initViews(context, null);
    }

    public BaseTimerDurationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BaseTimerDurationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * This undoes what initViews set up: the CallTimer binding and the meeting listener.
     * Subclasses must call super.
     */
    @CallSuper
    public void release() {
        // Null when supportBindText was false, because the timer is only created in that branch.
        if (bindTextHelper != null) {
            bindTextHelper.stopCounting();
        }
        // Pairs with the addMeetingListener call in initViews.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (helper != null) {
            helper.release();
        }
    }

    public void initViews(Context context, @Nullable AttributeSet attrs) {

        if (attrs != null) {
            // These attributes are read only when the view comes from XML. With the
            // single-argument constructor the defaults in the else branch are used, and
            // supportBindText keeps its Java default, false.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTimerDurationView);
            try {
                supportBindText = a.getBoolean(R.styleable.BaseTimerDurationView_supportBindText, true);
                timeTextColor = a.getColor(R.styleable.BaseTimerDurationView_timeTextColor, AppContext.getResources().getColor(R.color.ycom_gray_7));
                // Stored as a plain int and later passed to TextView.setTextSize, which treats it
                // as sp; it is applied only in the label branch, not to the timer.
                timeTextSize = a.getInt(R.styleable.BaseTimerDurationView_timeTextSize, 11);
                // getDimension returns pixels as a float, and the cast truncates, so 10.7px
                // becomes 10; the default is 10dp converted to pixels.
                imageSize = (int) a.getDimension(R.styleable.BaseTimerDurationView_imageSize, DensityUtil.dp2px(context, 10));
            } finally {
                a.recycle();
            }
        } else {
            timeTextColor = AppContext.getResources().getColor(R.color.ycom_gray_7);
            timeTextSize = 11;
            imageSize = DensityUtil.dp2px(context, 10);
        }
        helper = new MeetingHostControl();
        // Captured once; the code below dereferences it at once, so an active call must exist when
        // this view is built.
        activeCall = ServiceManager.getCallService().getActiveCall();

        durationBar = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_timer_duration_bar, this, true);
        timeText = durationBar.findViewById(R.id.time);
        timeText.setTextColor(timeTextColor);
        audioMuteIcon = durationBar.findViewById(R.id.conference_self_audio_mute);
        videoMuteIcon = durationBar.findViewById(R.id.conference_self_video_mute);
        networkSignalIcon = durationBar.findViewById(R.id.network_signal);
        lockIcon = durationBar.findViewById(R.id.conference_lock);

        // These four icons get a square imageSize × imageSize box from setImageSize.
        setImageSize(audioMuteIcon);
        setImageSize(videoMuteIcon);
        setImageSize(networkSignalIcon);
        setImageSize(lockIcon);

        // The timer owns timeText's content from here; the else branch writes the label text,
        // underline flag and text size itself.
        if (supportBindText) {
            bindTextHelper = new CallTimer();
            bindTextHelper.attach(timeText);
        } else {
            timeText.setText(AppContext.getString(R.string.tk_net_quality_detect));
            timeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            timeText.getPaint().setAntiAlias(true);
            timeText.setTextSize(timeTextSize);
        }

        // The signal icon's image is driven by SignalLevelMonitor, not by this class.
        SignalLevelMonitor.getInstance().addSignalView(networkSignalIcon);

        ServiceManager.getCallService().addMeetingListener(meetingListener);

        // Runs before the lobby check, while the strip is still visible, so the lock icon gets its
        // initial state even if the strip is hidden next.
        updateLockIcon();
        // In the lobby the whole strip is hidden (isHide = true gives GONE).
        if (activeCall.getMeeting().selfInLobby()){
            setBarVisibility(true);
        }
        refreshIcons();
    }

    private void setBarVisibility(boolean isHide){
        durationBar.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置各小图标的大小
     */
    private void setImageSize(View imageIcon) {
        // The params come from the inflated layout; only width and height are overwritten, so
        // margins and rules stay as declared.
        ViewGroup.LayoutParams params = imageIcon.getLayoutParams();
        params.height = imageSize;
        params.width = imageSize;
        imageIcon.setLayoutParams(params);
    }

    /**
     * Every callback re-reads state from activeCall instead of using the callback arguments, so
     * the icons always reflect the meeting's current values.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onLockChanged(int confId, boolean isLocked, boolean canJoin) {
            updateLockIcon();
        }

        @Override
        public void onLobbySettingChanged(int i0, MeetingLobbySetting meetingLobbySetting, MeetingLobbySetting meetingLobbySetting1) {
            updateLockIcon();
        }

        /**
         * 自己静麦
         */
        @Override
        public void onAudioRecvOff(int callId, int nReason, String description) {
            updateAudioIcon();
        }

        /**
         * 自己取消静麦
         */
        @Override
        public void onAudioRecvOn(int callId, int nReason, String description) {
            updateAudioIcon();
        }

        //视频被block
        @Override
        public void onVideoBlocked(int i, int i1, String s) {
            updateVideoIcon();
        }

        //视频取消block
        @Override
        public void onVideoUnBlocked(int i, int i1, String s) {
            updateVideoIcon();
        }

        @Override
        public void onSelfLobbyChange(int i0, boolean selfInLobby) {
            // Leaving the lobby shows the bar again, and the icons are refreshed here.
            setBarVisibility(selfInLobby);
            // Must follow setBarVisibility, because updateLockIcon returns early when the strip
            // isn't VISIBLE; after leaving the lobby the strip is visible again and the lock is
            // evaluated.
            updateLockIcon();
            refreshIcons();
        }
    };

    public final void updateLockIcon() {
        if (lockIcon == null || durationBar.getVisibility() != VISIBLE) {
            return;
        }
        // Only a non-null setting with the lobby disabled and an unlocked meeting hides the icon;
        // e.g. lobby off and locked, or a null setting, both show it.
        MeetingLobbySetting meetingLobbySetting = activeCall.getMeeting().getLobbySetting();

        //等候室未开启且会议未锁定时隐藏锁图标
        if (meetingLobbySetting != null && !meetingLobbySetting.getEnable() && !activeCall.getMeeting().getLock()){
            lockIcon.setVisibility(GONE);
        }else {
            lockIcon.setVisibility(VISIBLE);
        }
    }

    public final void updateAudioIcon() {
        if (audioMuteIcon == null ) {
            return;
        }
        //是否开麦
        boolean isAudioUnmute = activeCall.getMeeting().selfGetInfo().getAudioRecvOn();
        //电话已接通时不更新图标
        if (PhoneState.PHONE_ESTABLISH.equals(CallUiController2.getInstance().getPhoneState())){
            return;
        }
        // Shown when the self mic is off, hidden when it is on.
        audioMuteIcon.setVisibility(isAudioUnmute ? View.GONE : View.VISIBLE);
    }

    public final void updateVideoIcon(){
        if (videoMuteIcon == null ) {
            return;
        }
        //自己视频是否被block
        boolean isVideoBlocked = activeCall.getMeeting().selfGetInfo().isBlocked();
        // Shown only while the self video is blocked.
        videoMuteIcon.setVisibility(isVideoBlocked ? View.VISIBLE : View.GONE);
    }

    /**
     * Lock state is not part of this refresh; it goes through updateLockIcon separately.
     */
    public final void refreshIcons() {
        updateAudioIcon();
        updateVideoIcon();
    }
}
