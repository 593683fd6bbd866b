/*
 * Shows a lobby notice with the meeting title over the video while the local member waits in the
 * meeting lobby, and removes it otherwise. attach inflates the notice without adding it, then
 * updateLobbyVisibility adds or removes it whenever the listener reports a self-info change or a
 * connection, and on mode changes. detachView unregisters the listener and removes the view.
 */
package annotate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.yltalk.R;

import app.call.bar.BaseCallBar;
import app.annotate.MeetingMemberControl;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public class InLobbyLayer extends BaseCallBar
{
    private ViewGroup topContainer;
    private ViewGroup lobbyView;
    private TextView titleView;
    private TextView subTitleView;
    private MeetingMemberControl memberControl;
    private IHandlerGroup callHandler;
    private Context context;

    private final IMeetingListener meetingListener = new MeetingLsnAdapter()
    {
        @Override
        public void onSelfInfoChange(int status, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo)
        {
            updateLobbyVisibility();
        }

        @Override
        public void onMeetingConnected(int status)
        {
            updateLobbyVisibility();
        }

    };

    @Override
    public void detachView()
    {
        super.detachView();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (topContainer != null)
        {
            topContainer.removeView(lobbyView);
        }
    }

    @Override
    public void onModeChanged(int mode)
    {
        // Mode changes can arrive before attach has inflated the view.
        if (lobbyView == null)
        {
            return;
        }
        updateLobbyVisibility();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle savedInstanceState)
    {
        super.attach(host, state, savedInstanceState);
        callHandler = ServiceManager.getCallService().getActiveCall();
        memberControl = new MeetingMemberControl();
        context = host.getActivity();
        topContainer = host.getTopOfVideoLayer();
        // Inflated against topContainer without attaching, so the XML layout attributes get
        // matching params while adding stays under updateLobbyVisibility's control.
        lobbyView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_inlobby_content, topContainer, false);
        titleView = lobbyView.findViewById(R.id.title);
        subTitleView = lobbyView.findViewById(R.id.sub_title);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        callHandler.getCall().getSession();
        updateLobbyVisibility();
    }

    private void updateLobbyVisibility()
    {
        if (callHandler.getMeeting().selfInLobby())
        {
            // Adding a view that already has a parent throws, so repeated updates while in the
            // lobby only refresh the text.
            if (lobbyView.getParent() == null)
            {
                topContainer.addView(lobbyView);
            }
            titleView.setVisibility(View.VISIBLE);
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(callHandler.getMeeting().getMeetingTitle());
        }
        else
        {
            // Removing a view that is not a child does nothing, so no check is needed when the
            // notice was never added.
            topContainer.removeView(lobbyView);
        }
    }
}
