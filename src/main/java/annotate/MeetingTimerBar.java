/*
 * Builds and manages a small bar that shows the call duration, the network signal level and a lock
 * icon, and keeps it laid out above the bottom menu. attach inflates the bar, hands its views to
 * the duration timer and the signal monitor, and registers a meeting listener. show, onResume and
 * that listener then switch the bar's visibility according to whether the local user is in the
 * lobby. detachView and updateLockIcon use fields that attach sets, so attach must run first;
 * detachView stops the timer, unregisters the listener and removes the bar.
 */
package annotate;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.yltalk.R;

import app.call.bar.BaseCallBar;
import app.annotate.MeetingHostControl;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.call.support.CallTimer;
import app.call.support.SignalLevelMonitor;

public class MeetingTimerBar extends BaseCallBar implements View.OnClickListener {
    public MeetingHostControl hostControl;
    public ViewGroup parentView;
    public ViewGroup timerBar;
    public AppCompatImageView signalIcon;
    public TextView timeText;
    public IHandlerGroup activeCall;
    public CallTimer durationTimer;
    public AppCompatImageView lockIcon;

    @Override
    public boolean isConsumingBack() {
        return true;
    }

    @Override
    public void onResume() {
        // timerBar is only inflated in attach, so an unattached bar has nothing to hide.
        if (!attached) {
            return;
        }
        // Resuming hides the bar rather than showing it; the lobby listener below reuses this
        // method to hide the bar when the user enters the lobby.
        timerBar.setVisibility(View.GONE);
    }

    @Override
    public void detachView() {
        super.detachView();
        durationTimer.stopCounting();
        // Unregistering stops lock and lobby callbacks from reaching views that are being removed.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if(hostControl!=null) hostControl.release();
        // parentView stays null when attach never ran, so there is then no view to remove.
        if (parentView != null)
            parentView.removeView(timerBar);
    }


    @Override
    public void onClick(View view) {
        // The listener is only set on timerBar, but the id check keeps other views from starting
        // the activity.
        if (view.getId() == R.id.timer_bar) {
            CallDataActivity.start(host.getActivity(), 201);
        }
    }

    @Override
    public void onOrientationChanged2(int orientation) {

    }


    @Override
    public void onModeChanged(int mode) {
        super.onModeChanged(mode);
        // The above-menu rule is applied again after the base class has handled the new mode.
        alignBarAboveMenu();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle savedState) {
        super.attach(host, controller, savedState);
        hostControl = new MeetingHostControl();
        activeCall=ServiceManager.getCallService().getActiveCall();
        parentView = this.host.getContentView();
        // The bar is inflated against the content view to get matching layout params; the video
        // layer adds it there, beside the bottom bar's menu_container that it lies above.
        timerBar = (ViewGroup) LayoutInflater.from(host.getActivity())
                .inflate(R.layout.tk_timer_duration_bar, parentView, false);
        this.host.getVideoLayer().addBarView(timerBar);
        timeText = (TextView) timerBar.findViewById(R.id.time);
        signalIcon = (AppCompatImageView) timerBar.findViewById(R.id.network_signal);
        lockIcon = (AppCompatImageView) timerBar.findViewById(R.id.conference_lock);
        timerBar.setOnClickListener(this);
        durationTimer = new CallTimer();
        durationTimer.attach(timeText);
        SignalLevelMonitor.getInstance().addSignalView(signalIcon);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // This runs while the bar still has the visibility it was inflated with; updateLockIcon
        // does nothing if that is not VISIBLE.
        updateLockIcon();
        alignBarAboveMenu();
        // A user who is still in the lobby starts with the bar hidden; show keeps it hidden until
        // they leave.
        if(activeCall.getMeeting().selfInLobby()){
            timerBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (!attached) {
            return;
        }
        if(activeCall.getMeeting().selfInLobby()){
            timerBar.setVisibility(View.GONE);
            return;
        }
        timerBar.setVisibility(View.VISIBLE);
        // The lock icon is refreshed only after the bar is made visible, because updateLockIcon
        // skips hidden bars.
        updateLockIcon();
    }

    /**
     * Moves the bar from the parent's bottom edge to just above menu_container. With
     * alignWithParent set, RelativeLayout falls back to the parent as anchor when menu_container
     * is missing or GONE.
     */
    public final void alignBarAboveMenu() {
        if (getTimerBar() == null) {
            return;
        }
        // The cast relies on the inflated params being RelativeLayout params, which follows from
        // inflating against parentView.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getTimerBar().getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.menu_container);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.alignWithParent = true;
        getTimerBar().setLayoutParams(layoutParams);
    }
    public View getTimerBar() {
        return timerBar;
    }

    /**
     * The lock shows unless a lobby setting exists, is disabled, and the meeting is unlocked.
     * Examples: no setting gives visible; enabled setting gives visible; disabled and unlocked
     * gives gone; disabled and locked gives visible. A hidden bar is skipped, and show calls this
     * again later.
     */
    public final void updateLockIcon(){
        if(lockIcon!=null && timerBar.getVisibility()==View.VISIBLE){
            MeetingLobbySetting lobbySetting = activeCall.getMeeting().getLobbySetting();
            if(lobbySetting!=null && !lobbySetting.getEnable() && !activeCall.getMeeting().getLock()){
                lockIcon.setVisibility(View.GONE);
            }else{
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int confId, boolean isInLobby) {
            // Only entering the lobby changes anything here; leaving it leaves the bar hidden
            // until the next show call.
            if(isInLobby){
                onResume();
            }

        }

        @Override
        public void onLockChanged(int callId, boolean oldLock, boolean newLock) {
            updateLockIcon();
        }

        @Override
        public void onLobbySettingChanged(int callId, MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting) {
            updateLockIcon();
        }
    };
}
