/*
 * Manages a waiting hint over the video in a webinar: an inflated view is added to the host's top
 * video layer while no interactive user is present, and removed otherwise. attach collects the
 * active call, a MeetingHostControl and the views, registers a meeting listener, then computes the
 * first state. Every listener callback and every mode change recomputes it through
 * updateWaitingView. detachView reverses attach: it unregisters the listener, removes the view and
 * releases the host control. updateWaitingView relies on attach having run, since it reads
 * hostControl, activeCall, topLayer and the inflated views without null checks.
 */
package annotate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.annotate.MeetingHostControl;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public class WebinarWaitingPresenter extends BaseCallBar {

    public Context context;
    public ViewGroup topLayer;
    public ViewGroup waitingView;
    public AppCompatImageView waitingIcon;
    public TextView titleView;
    public IHandlerGroup activeCall;
    public MeetingHostControl hostControl;

    /**
     * Each callback ignores its arguments and recomputes the whole hint, so connection, info,
     * count, self-info and lobby changes all reach the same decision.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onMeetingConnected(int id) {
            updateWaitingView();
        }

        @Override
        public void onMeetingInfoChanged(int contextId, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            updateWaitingView();
        }

        @Override
        public void onInteractiveUserCountChange(int contextId, int countId, int count) {
            updateWaitingView();

        }

        @Override
        public void onSelfInfoChange(int contextId, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo) {
            updateWaitingView();

        }

        @Override
        public void onSelfLobbyChange(int contextId, boolean inLobby) {
            updateWaitingView();

        }
    };


    @Override
    public void detachView() {
        super.detachView();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        // topLayer is null if attach never ran; removeView leaves the layer unchanged when the
        // hint is not its child.
        if (topLayer != null) {
            topLayer.removeView(waitingView);
        }
        if (hostControl != null) {
            hostControl.release();
        }
    }

    @Override
    public void onModeChanged(int newMode) {
        // Skips mode changes that arrive before attach has inflated the view.
        if (waitingView==null){
            return;
        }

        updateWaitingView();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState baseState, Bundle savedInstanceState) {
        super.attach(host, baseState, savedInstanceState);
        activeCall = ServiceManager.getCallService().getActiveCall();
        hostControl = new MeetingHostControl();
        context = this.host.getActivity();
        topLayer = this.host.getTopOfVideoLayer();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view gets the layer's layout params but is only added when
        // updateWaitingView decides the hint is needed.
        waitingView = (ViewGroup) inflater.inflate(R.layout.tk_webinar_content, topLayer, false);
        waitingIcon = (AppCompatImageView) waitingView.findViewById(R.id.waiting_icon);
        titleView = (TextView) waitingView.findViewById(R.id.audio_title);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // Sets the state at attach time instead of waiting for the first listener event.
        updateWaitingView();
    }

    // Shows the waiting hint in a webinar while no interactive user has joined
    public final void updateWaitingView() {
        // The hint applies only in a webinar and only while the local member is out of the lobby;
        // in every other case the view is removed.
        if (hostControl.isWebinar() && !activeCall.getMeeting().selfInLobby()) {
            if (activeCall.getMeeting().getInteractiveUserCount() == 0) {
                // The parent check prevents a second addView, which throws when the view already
                // has a parent.
                if (waitingView.getParent() == null) {
                    topLayer.addView(waitingView);
                }
                waitingIcon.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(R.string.tk_waiting_for_castviewer);
                titleView.setTextColor(AppContext.getResourceContext().getColor(R.color.text_gray));
            } else {
                // Once at least one interactive user is counted, for example a count of 1, the
                // hint is taken down.
                topLayer.removeView(waitingView);
            }
        } else {
            topLayer.removeView(waitingView);
        }
    }
}
