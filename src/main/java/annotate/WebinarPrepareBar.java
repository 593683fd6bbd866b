/*
 * Adds a notice bar below the top bar during a webinar practice session, and opens a
 * prepare-webinar popup for hosts and co-hosts. The notice shows for host, co-host and attendee
 * roles outside the lobby; role changes, lobby entry and webinar start refresh it. The popup opens
 * automatically once, when the bar is first attached. The isFirstShow flag is written into a
 * Bundle in onCreate and read back in attach, so a later attach with that Bundle does not show it
 * again. Clicking the notice reopens the popup.
 */
package annotate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.pop.PrepareWebinarPopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import app.common.util.DensityUtil;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public class WebinarPrepareBar extends BaseCallBar implements View.OnClickListener {
    private Context context;
    private TextView noticeText;
    private Handler mainHandler;
    private ViewGroup parentView;
    private PrepareWebinarPopWindow popWindow;
    private ViewGroup barContainer;
    private IHandlerGroup handlerGroup;
    private View promptBar;
    /**
     * Bundle key for isFirstShow. If a Bundle lacks it, getBoolean returns false, and the
     * automatic popup is skipped.
     */
    private final String firstShowKey = "isFirstShow";
    private boolean isFirstShow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(firstShowKey, isFirstShow);
    }

    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int conferenceId, boolean selfInLobby) {
            if (selfInLobby) {
                refreshNoticeText();
            }
        }

        @Override
        public void onSelfRoleChange(int conferenceId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isHost) {
            refreshNoticeText();
            showPrepareWebinarPop();
        }

        @Override
        public void onWebinarStarted(int conferenceId) {
            refreshNoticeText();
            showPrepareWebinarPop();
        }
    };

    @Override
    public void detachView() {
        // The listener is removed before the view teardown so no refresh is posted against a bar
        // being detached.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.detachView();
        if (parentView != null) {
            parentView.removeView(promptBar);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prepare_webinar_notice) {
            showPrepareWebinarPop();
        }
    }

    @Override
    public void attach(BarHost host, ActiveBaseState activeBaseState, Bundle savedInstanceState) {
        super.attach(host, activeBaseState, savedInstanceState);
        handlerGroup = ServiceManager.getCallService().getActiveCall();
        mainHandler = new Handler(Looper.getMainLooper());
        parentView = host.getContentView();

        context = host.getActivity();
        // Placed 8 dp below the view with id top_bar, sized to its content.
        promptBar = LayoutInflater.from(context).inflate(R.layout.ytalk_view_webinar_prepare_bar, null, false);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutparams.setMargins(0, DensityUtil.dpToPx(context, 8.0F), 0, 0);
        layoutparams.addRule(RelativeLayout.BELOW, R.id.top_bar);
        parentView.addView(promptBar, layoutparams);
        barContainer = parentView.findViewById(R.id.prepare_webinar_bar);
        noticeText = barContainer.findViewById(R.id.prepare_webinar_notice);
        noticeText.setOnClickListener(this);
        // The inner container is handed to the host's video layer.
        this.host.getVideoLayer().attachView(barContainer);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // The listener is registered and the notice refreshed before the first-show check, so the
        // notice anchor is already configured when the popup opens.
        refreshNoticeText();
        if (savedInstanceState != null) {
            isFirstShow = savedInstanceState.getBoolean(firstShowKey);
        }
        if (isFirstShow) {
            showPrepareWebinarPop();
        }
    }

    /**
     * Outside a practice session it only hides the notice. Only hosts and co-hosts get the popup,
     * which is created once and reused. A popup that is already added is not shown again. After
     * the first showing, isFirstShow is cleared so later calls pass false.
     */
    public void showPrepareWebinarPop() {
        MeetingMemberRole selfRole = handlerGroup.getMeeting().selfGetRole();
        if (!ServiceManager.getCallService().getActiveCall().getMeeting().getPracticeSession()) {
            noticeText.setVisibility(View.GONE);
            return;
        }
        if (MeetingMemberRole.HOST.equals(selfRole) || MeetingMemberRole.CO_HOST.equals(selfRole)) {
            if (popWindow == null) {
                popWindow = new PrepareWebinarPopWindow();
            }
            if (popWindow.isAdded()) {
                return;
            }
            popWindow.showPopWindow(host.getActivity().getSupportFragmentManager(), noticeText, isFirstShow);
            isFirstShow = false;
        }
    }

    private void refreshNoticeText() {
        // Posted to the main looper so view changes run on the UI thread whichever thread
        // triggered the refresh.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MeetingMemberRole selfRole = handlerGroup.getMeeting().selfGetRole();
                if (!ServiceManager.getCallService().getActiveCall().getMeeting().getPracticeSession()) {
                    noticeText.setVisibility(View.GONE);
                    return;
                }
                if (handlerGroup.getMeeting().selfInLobby()) {
                    noticeText.setVisibility(View.GONE);
                    return;
                }
                // Host, co-host and attendee see the preparation notice; every other role has it
                // hidden.
                if (MeetingMemberRole.HOST.equals(selfRole) || MeetingMemberRole.CO_HOST.equals(selfRole) || MeetingMemberRole.ATTENDEE.equals(selfRole)) {
                    noticeText.setVisibility(View.VISIBLE);
                    noticeText.setText(R.string.tk_webianr_preparation);
                } else {
                    noticeText.setVisibility(View.GONE);
                }
            }
        });
    }
}
