/*
 * Shows meeting barrage captions in one of three text views (top, middle or bottom) laid over the
 * call screen, for a limited time and only to members the meeting allows. attach inflates the
 * layer, registers a meeting listener and starts a countdown. Each listener event re-reads font
 * size, duration, position and receiver rules from the active meeting and posts a refresh to the
 * main thread. The countdown drives remainingTime, and while it is zero refreshes show nothing
 * until the next restart. show clears barrageVisible and onResume sets it, which switches the
 * layer between its larger and smaller margins. detachView cancels the timer and unregisters the
 * listener.
 */
package annotate;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.Receiver;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.common.util.DensityUtil;
import app.call.bar.BaseCallBar;
import app.annotate.MeetingMemberControl;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

/**
 * 弹幕层
 */
public class BarrageCaptionsLayer extends BaseCallBar implements View.OnClickListener
{
    private ViewGroup container;
    private RelativeLayout barrageLayout;
    private AppCompatTextView topText;
    private AppCompatTextView midText;
    private AppCompatTextView bottomText;
    private Handler uiHandler;

    /**
     * Display text size in sp, set by setFontSize; stays 0 until a meeting size matching one of
     * its cases arrives.
     */
    private int fontSizeValue;

    /**
     * True selects the larger top/bottom margins in updateLayoutMargins; show sets it false and
     * onResume sets it true.
     */
    private boolean barrageVisible = true;

    /**
     * Margins in dp, converted with DensityUtil.dp2px before use.
     */
    private final int topOffset = 48;
    private final int bottomOffset = 56;
    private final int landscapeBottomOffset = 44;

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left in the current display window; updateCaptionText shows nothing while it is
     * 0.
     */
    private long remainingTime = 0;

    private MeetingMemberControl memberControl;

    /**
     * Every event ends in postUpdate, so the view work runs on the main thread; onBarrageUpdated
     * and onMeetingConnected also restart the countdown, so new content gets a full display
     * window.
     */
    private final IMeetingListener meetingListener = new MeetingLsnAdapter()
    {
        @Override
        public void onBarrageUpdated(int confId)
        {
            super.onBarrageUpdated(confId);
            // The size is re-read here because an update may carry a new one; attach reads it the
            // same way once.
            setFontSize(ServiceManager.getActiveCall().getMeeting().getFontSize());
            Logger.e("CaptionsLayer", "onBarrageUpdated:" + fontSizeValue);
            restartCountdown();
            postUpdate();
        }

        @Override
        public void onMeetingConnected(int confId)
        {
            super.onMeetingConnected(confId);
            restartCountdown();
            postUpdate();
        }

        @Override
        public void onSelfLobbyChange(int confId, boolean selfInLobby)
        {
            super.onSelfLobbyChange(confId, selfInLobby);
            postUpdate();
        }

        @Override
        public void onSelfRoleChange(int confId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isHost)
        {
            super.onSelfRoleChange(confId, oldRole, newRole, isHost);
            // Without receiver rules a role change triggers no refresh, so whatever is currently
            // shown stays as it is.
            if (ServiceManager.getActiveCall().getMeeting().getBarrageReceiver() == null)
            {
                return;
            }
            postUpdate();
        }

    };

    @Override
    public void detachView()
    {
        // release cancels the countdown and unregisters the meeting listener.
        super.detachView();
        release();
    }

    @Override
    public void show()
    {
        // Clearing barrageVisible makes updateLayoutMargins pick the smaller margins, e.g. 0dp
        // instead of 48dp for a Top position.
        barrageVisible = false;
        updateLayoutMargins();
    }

    private void cancelTimer()
    {
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
            // Nulling the field makes a later call skip the cancel.
            countDownTimer = null;
        }
    }

    @Override
    public void onOrientationChanged2(int orientation)
    {
        // Margins depend on orientation for a Bottom position, so they are recomputed on every
        // orientation change.
        updateLayoutMargins();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle savedInstanceState)
    {
        // Without a host nothing is inflated and no listener is registered; updateLayoutMargins
        // guards against this with its null check.
        if (host == null)
        {
            Logger.e("CaptionsLayer", "uiProvider is null");
            return;
        }
        container = host.getContentView();
        // Bound to the main looper so postUpdate can move listener callbacks onto the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
        // Inflated with no parent, so layout attributes on the XML root are dropped and the params
        // built below decide size and position.
        barrageLayout = (RelativeLayout) LayoutInflater.from(host.getActivity()).inflate(R.layout.tk_layout_captionslayer, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 顶部弹幕和底部弹幕可以使用一个view来实现，大长度涵盖底部，将rule删除之后通过设置margin来区分位置
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Starts with bottomOffset (56dp) above and below; updateLayoutMargins later replaces
        // these for Top and Bottom positions.
        params.setMargins(0, DensityUtil.dp2px(barrageLayout.getContext(), bottomOffset), 0, DensityUtil.dp2px(barrageLayout.getContext(), bottomOffset));
        container.addView(barrageLayout, params);
        // Found by searching the whole content view, so these ids must not also appear earlier in
        // it.
        topText = container.findViewById(R.id.captions_top);
        midText = container.findViewById(R.id.captions_mid);
        bottomText = container.findViewById(R.id.captions_bottom);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        memberControl = new MeetingMemberControl();
        // Order matters: font size first, then the countdown sets remainingTime, because
        // updateCaptionText returns early while remainingTime is 0.
        setFontSize(ServiceManager.getActiveCall().getMeeting().getFontSize());
        restartCountdown();
        postUpdate();
    }

    // 将会议设置的字号映射为显示的文字大小
    private void setFontSize(int fontSize)
    {
        // Meeting sizes map to sp values, e.g. 36 gives 16 and 44 gives 20; any other value keeps
        // the previous fontSizeValue.
        switch (fontSize)
        {
        case 32:
            fontSizeValue = 12;
            break;
        case 34:
            fontSizeValue = 14;
            break;
        case 36:
            fontSizeValue = 16;
            break;
        case 40:
            fontSizeValue = 18;
            break;
        case 44:
            fontSizeValue = 20;
            break;

        }
    }

    private void hideCaptions()
    {
        topText.setVisibility(View.GONE);
        midText.setVisibility(View.GONE);
        bottomText.setVisibility(View.GONE);
    }

    private void restartCountdown()
    {
        // Old captions are hidden at once so they do not stay up while the new window starts.
        hideCaptions();
        cancelTimer();
        // Duration times 1000 gives CountDownTimer's milliseconds, e.g. 5 gives 5000; a duration
        // of 0 leaves remainingTime at 0, so nothing is shown.
        remainingTime = ServiceManager.getActiveCall().getMeeting().getBarrageDuration() * 1000;
        startCountdown(remainingTime);
    }

    private void startCountdown(long time)
    {
        // Ticks every 1000 ms; onFinish sets remainingTime to 0 and hides the captions, which ends
        // the display window.
        countDownTimer = new CountDownTimer(time, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                remainingTime -= 1000;
            }

            @Override
            public void onFinish()
            {
                remainingTime = 0;
                hideCaptions();
            }
        };
        countDownTimer.start();
    }

    /**
     * No receiver rules or being in the lobby gives false; otherwise the flag matching the role
     * from memberControl is used, co-hosts share the host flag and any other role gets false.
     */
    private boolean canReceiveBarrage()
    {
        boolean canReceive = false;
        Receiver receiver = ServiceManager.getActiveCall().getMeeting().getBarrageReceiver();
        if (receiver == null)
        {
            return canReceive;
        }
        if (ServiceManager.getActiveCall().getMeeting().selfInLobby())
        {
            return canReceive;
        }
        switch (memberControl.getSelfRole())
        {
        case AUDIENCE:
            canReceive = ServiceManager.getActiveCall().getMeeting().getBarrageReceiver().isAudienceReceive();
            break;
        case ATTENDEE:
            canReceive = ServiceManager.getActiveCall().getMeeting().getBarrageReceiver().isAttendeeReceive();
            break;
        case CO_HOST:
        case HOST:
            canReceive = ServiceManager.getActiveCall().getMeeting().getBarrageReceiver().isHostReceive();
            break;
        }
        return canReceive;
    }

    private void updateCaptionText()
    {
        // Zero means the window has ended or never started, so the current visibility is left
        // untouched.
        if (remainingTime == 0)
        {
            return;
        }
        // Margins are refreshed first because they depend on the position read below.
        updateLayoutMargins();
        topText.setTextSize(fontSizeValue);
        midText.setTextSize(fontSizeValue);
        bottomText.setTextSize(fontSizeValue);
        Logger.e("CaptionsLayer", "fontSize:" + fontSizeValue);
        // Exactly one view is shown for a valid position, and Invalid hides all three.
        switch (ServiceManager.getActiveCall().getMeeting().getBarragePosition())
        {
        case Top:
            topText.setVisibility(View.VISIBLE);
            midText.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            topText.setText(ServiceManager.getActiveCall().getMeeting().getBarrageContent());
            break;
        case Medium:
            topText.setVisibility(View.GONE);
            midText.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.GONE);
            midText.setText(ServiceManager.getActiveCall().getMeeting().getBarrageContent());
            break;
        case Bottom:
            topText.setVisibility(View.GONE);
            midText.setVisibility(View.GONE);
            bottomText.setVisibility(View.VISIBLE);
            bottomText.setText(ServiceManager.getActiveCall().getMeeting().getBarrageContent());
            break;
        case Invalid:
            topText.setVisibility(View.GONE);
            midText.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            break;
        }
    }

    private void postUpdate()
    {
        uiHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // This runs later on the main thread, so the meeting is checked again here; with
                // no meeting everything is hidden and canReceiveBarrage is not reached.
                if (ServiceManager.getActiveCall().getMeeting() == null)
                {
                    hideCaptions();
                    return;
                }
                boolean canReceive = canReceiveBarrage();
                if (canReceive)
                {
                    updateCaptionText();
                }
                else
                {
                    hideCaptions();
                }
            }
        });
    }

    /**
     * Also run by detachView; after it neither the countdown nor the meeting listener reaches this
     * layer.
     */
    public void release()
    {
        cancelTimer();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }

    private void updateLayoutMargins()
    {
        // Called from show, onResume and orientation changes, which can arrive before attach has
        // inflated the layer.
        if (barrageLayout == null)
        {
            return;
        }
        int orientation = barrageLayout.getResources().getConfiguration().orientation;
        Logger.e("CaptionsLayer", "orientation:" + orientation);
        // The cast requires the container to keep the RelativeLayout.LayoutParams given in attach.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barrageLayout.getLayoutParams();
        BarrageModel.Position position = ServiceManager.getActiveCall().getMeeting().getBarragePosition();
        // Top: barrageVisible true gives topOffset (48dp) above and below, false gives 0, in
        // either orientation.
        if (position == BarrageModel.Position.Top)
        {
            // 上方没关闭时退一格
            int margin = 0;
            if (Configuration.ORIENTATION_PORTRAIT == orientation)
            {
                margin = barrageVisible ? topOffset : 0;
            }
            else
            {
                margin = barrageVisible ? topOffset : 0;
            }
            params.setMargins(0, DensityUtil.dp2px(barrageLayout.getContext(), margin), 0, DensityUtil.dp2px(barrageLayout.getContext(), margin));
            barrageLayout.setLayoutParams(params);
        }
        else if (position == BarrageModel.Position.Bottom)
        {
            // Bottom: portrait gives 56dp, or landscapeBottomOffset (44dp) when barrageVisible is
            // false; landscape gives 56dp or 0. Medium and Invalid leave the margins unchanged.
            int margin = 0;
            if (Configuration.ORIENTATION_PORTRAIT == orientation)
            {
                margin = barrageVisible ? bottomOffset : landscapeBottomOffset;
            }
            else
            {
                margin = barrageVisible ? bottomOffset : 0;
            }
            params.setMargins(0, DensityUtil.dp2px(barrageLayout.getContext(), margin), 0, DensityUtil.dp2px(barrageLayout.getContext(), margin));
            barrageLayout.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onResume()
    {
        // Restores the larger margins that show cleared.
        barrageVisible = true;
        updateLayoutMargins();
    }
}
