/*
 * Shows small notice labels over a meeting call for cloud or local recording, RTMP streaming,
 * YouTube live and third-party live, and opens the matching pop-up menus when they are tapped.
 * attach() inflates the bar, registers a meeting listener and two annotation listeners, and does a
 * first refresh; detachView() undoes those registrations. Every status update reads the meeting
 * state, then posts to the main looper, where it picks visibility, icon and text and re-applies
 * the current dim or full style. show() and hide() switch that style through the shared hidden
 * flag, and annotation touches hide the whole bar while the annotation tool is open.
 */
package annotate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.pop.RecordPopMenu;
import com.lanvilio.call.pop.RtmpPopMenu;
import com.lanvilio.call.pop.YoutubePopMenu;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.biz.BizCodeMessages;
import app.annotate.CloudRecordAction;
import app.annotate.RtmpAction;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.annotate2.AnnotateService;
import app.annotate2.AnnotationRemovedListener;
import app.annotate2.DefaultAnnotationRemovedListener;
import app.call.bar.BaseCallBar;
import app.call.flow.CallUiController2;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

/**
 * Call bar that also receives clicks on its notice labels and acts as the record menu's listener;
 * callGroup, postHandler and the views must be set by attach() before any update method runs.
 */
public class RecordAndRtmpBar extends BaseCallBar implements View.OnClickListener, RecordPopMenu.RecordMenuListener {
    /**
     * Active call taken from the call service in attach(); every status check and menu guard reads
     * its meeting.
     */
    public IHandlerGroup callGroup;
    /**
     * Pop-up menus are created lazily on first tap and then reused.
     */
    public RecordPopMenu recordPopMenu;
    public RtmpPopMenu rtmpPopMenu;
    public YoutubePopMenu youtubePopMenu;
    public Context context;
    public ViewGroup contentView;
    public ViewGroup barContainer;
    public View barView;
    /**
     * Notice labels found inside barContainer; only the record, RTMP and YouTube labels get this
     * bar as click listener.
     */
    public TextView recordNoticeView;
    public TextView rtmpNoticeView;
    public TextView youtubeNoticeView;

    public TextView thirdPartyNoticeView;

    public CloudRecordAction recordAction;
    public RtmpAction rtmpAction;

    /**
     * Style flag passed to forwardNoticeStyle after each status update; true gives full opacity,
     * false gives the dimmed look.
     */
    public boolean hidden = false;

    /**
     * Set only by callEventListener; while false, annotation touches leave the bar's visibility
     * alone.
     */
    public boolean barEnabled = false;

    /**
     * Carries style changes and the delayed show of the bar; hide() and detachView() clear
     * everything queued here, which is why status updates use postHandler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Turns meeting events into label updates and toasts; added to the call service in attach()
     * and removed in detachView().
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onCloudRecordStateChanged(int state, RecordInfoEntity info) {
            // Only the host gets the stop toast; the role comes from CallUiController2's current
            // call rather than from callGroup.
            if (MeetingRecordStatus.STOP == info.getMeetingRecordStatus()) {
                MeetingMemberRole role = CallUiController2.getInstance().getCurrentCall().getMeeting().selfGetRole();
                if (MeetingMemberRole.HOST.equals(role)) {
                    ToastUtil.showToast(AppContext.getContext(), R.string.tk_record_stop_notice);
                }
            }
            // Runs for every cloud record event, stop or not, so the info's biz code is always
            // passed to the toast filter.
            showBizCodeToast(info.getBizCodeModel());
        }

        @Override
        public void onRtmpStatusChange(int code, MeetingRtmpStatus oldStatus, MeetingRtmpStatus newStatus,
                                       boolean local) {
            super.onRtmpStatusChange(code, oldStatus, newStatus, local);
            // The label follows only the new status; the old status and the local flag have no
            // effect here.
            updateRtmpStatus(newStatus);
        }

        @Override
        public void onPolymericRecordStateChanged(int result, PolymericRecordEntity polymericRecordEntity,
                                                  boolean recordInvalid, BizCodeModel bizCodeModel) {
            // The toast is queued before the label update; both read only the event's own
            // arguments.
            showBizCodeToast(bizCodeModel);
            updateRecordStatus(polymericRecordEntity);
        }

        @Override
        public void onSelfLobbyChange(int reason, boolean inLobby) {
            // Moving into or out of the lobby changes whether any notice may show, so all four
            // labels are rebuilt from the meeting's current states instead of from an event value.
            refreshAll();
            updateYoutubeStatus(callGroup.getMeeting().getYoutubeLiveStreamState());
            updateThirdPartyStatus(callGroup.getMeeting().getThirdPartyLiveStreamState());
        }

        @Override
        public void onYoutubeLiveStreamStateChanged(int code, YoutubeLiveStatus oldStatus,
                                                    YoutubeLiveStatus newStatus,
                                                    boolean local) {
            updateYoutubeStatus(newStatus);
        }

        @Override
        public void onThirdPartyLiveStreamStateChanged(int code, ThirdPartyLiveStatus oldStatus,
                                                       ThirdPartyLiveStatus newStatus,
                                                       boolean local) {
            updateThirdPartyStatus(newStatus);
        }
    };


    /**
     * Main-looper handler created in attach(); status updates post here so the view work runs on
     * the UI thread in the order the events arrived.
     */
    public Handler postHandler;

    /**
     * Hides the whole bar while the user is touching an annotation and brings it back shortly
     * after the touch ends.
     */
    public final AnnotationRemovedListener stateListener = new DefaultAnnotationRemovedListener() {
        // Kept as fields because removeCallbacks matches by identity; a fresh method reference on
        // each call would never match the queued one.
        private final Runnable showRunnable = this::showBar;
        private final Runnable hideRunnable = this::hideBar;

        private void showBar() {
            barView.setVisibility(View.VISIBLE);
        }

        private void hideBar() {
            barView.setVisibility(View.GONE);
        }

        @Override
        public void onAnnotationTouch(int action) {
            if (!barEnabled) {
                return;
            }

            // 0 hides the bar at once, 1 shows it again after a short delay
            switch (action) {
                // Cancelling a pending show first stops the show queued by an earlier ACTION_UP
                // from reappearing mid-touch; for example, up at 0 ms and down at 200 ms keeps the
                // bar hidden.
                case MotionEvent.ACTION_DOWN:
                    mainHandler.removeCallbacks(showRunnable);
                    hideRunnable.run();
                    break;
                case MotionEvent.ACTION_UP:
                    mainHandler.removeCallbacks(showRunnable);
                    // Repeated ups collapse into one show 500 ms after the last one, because each
                    // up removes the earlier queued show.
                    mainHandler.postDelayed(showRunnable, 500);
                    break;
            }
        }
    };

    /**
     * Registered with BarManager in attach(); annotation opening and closing switch barEnabled on
     * and off.
     */
    public final AnnotateCallback callEventListener = new NoopAnnotateCallback() {
        @Override
        public void onOpenChange(boolean open) {
            barEnabled = open;
        }
    };


    /**
     * Builds the bar and wires it up; the order matters because refreshAll and the update methods
     * need callGroup, postHandler and the views already set.
     */
    @Override
    public void attach(BarHost view, ActiveBaseState controller, Bundle savedInstanceState) {
        super.attach(view, controller, savedInstanceState);
        postHandler = new Handler(Looper.getMainLooper());
        callGroup = ServiceManager.getCallService().getActiveCall();
        contentView = view.getContentView();
        context = view.getActivity();
        recordAction = new CloudRecordAction();
        rtmpAction = new RtmpAction();

        // Inflated with no parent, so the RelativeLayout params below take effect only when the
        // view is added to contentView.
        barView = LayoutInflater.from(context).inflate(R.layout.tk_record_and_rtmp, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the bar under the webinar prepare bar inside contentView.
        params.addRule(RelativeLayout.BELOW, R.id.prepare_webinar_bar);
        contentView.addView(barView, params);

        // The container is looked up through the whole content view, not through barView.
        barContainer = contentView.findViewById(R.id.rtmp_and_record_bar);
        recordNoticeView = barContainer.findViewById(R.id.record_notice);
        rtmpNoticeView = barContainer.findViewById(R.id.rtmp_notice);
        host.getVideoLayer().attachView(barContainer);


        recordNoticeView.setOnClickListener(this);
        rtmpNoticeView.setOnClickListener(this);

        youtubeNoticeView = barContainer.findViewById(R.id.youtube_notice);
        thirdPartyNoticeView = barContainer.findViewById(R.id.third_party_notice);
        youtubeNoticeView.setOnClickListener(this);

        // The listener is added before the first refresh, so a state change that happens between
        // the two still reaches the labels.
        ServiceManager.getCallService().addMeetingListener(meetingListener);

        // The first refresh covers record and RTMP; the YouTube and third-party states are read
        // separately because refreshAll does not cover them.
        refreshAll();
        updateYoutubeStatus(callGroup.getMeeting().getYoutubeLiveStreamState());
        updateThirdPartyStatus(callGroup.getMeeting().getThirdPartyLiveStreamState());
        // Both annotation listeners are added last and removed first in detachView().
        AnnotateService.INSTANCE.getAnnotateHandler().addListener(stateListener);
        BarManager.getInstance().addAnnotateListener(callEventListener);


    }

    /**
     * Recording pause, resume and finish are passed straight to recordAction, following this
     * bar's lifecycle.
     */
    @Override
    public void onPause() {
        recordAction.pauseRecord();
    }

    @Override
    public void onResume() {
        recordAction.resumeRecord();
    }

    @Override
    public void onFinish() {
        recordAction.finishRecord();
    }

    /**
     * Tears down in reverse: listeners first so no new callbacks arrive, then queued mainHandler
     * work, then the actions, the meeting listener, and finally the inflated view.
     */
    @Override
    public void detachView() {
        BarManager.getInstance().removeAnnotateListener(callEventListener);
        AnnotateService.INSTANCE.getAnnotateHandler().removeListener(stateListener);
        // Drops any delayed bar show or style change that would otherwise touch views after
        // detach.
        mainHandler.removeCallbacksAndMessages(null);
        rtmpAction.release();
        recordAction.release();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.detachView();
        // contentView is set only by attach(), so the null check covers a detach without a prior
        // attach.
        if (contentView != null) {
            contentView.removeView(barView);
        }
    }


    /**
     * Routes taps by view id; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.record_notice) {
            showRecordMenu();
        } else if (id == R.id.rtmp_notice) {
            showRtmpMenu();
        } else if (id == R.id.youtube_notice) {
            showYoutubeMenu();
        }
    }

    /**
     * Opens the cloud record menu only when the meeting is initialised, the user is host or
     * co-host, a record state exists, its type is Cloud and cloud recording is not STARTING.
     */
    public void showRecordMenu() {
        if (!callGroup.getMeeting().isInit()) {
            return;
        }
        MeetingMemberRole role = callGroup.getMeeting().selfGetRole();
        // Audience and attendee roles return early, and any other role besides host and co-host
        // also falls through without a menu.
        if (MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.ATTENDEE.equals(role)) {
            return;
        }
        if (MeetingMemberRole.CO_HOST.equals(role) || MeetingMemberRole.HOST.equals(role)) {
            if (host == null) {
                return;
            }
            PolymericRecordEntity state = callGroup.getMeeting().getPolymericRecordState();
            if (state == null) {
                return;
            }
            // Local recordings get no menu, even though their notice is shown.
            if (!MeetingRecordType.Cloud.equals(state.getRecordType())) {
                return;
            }
            // Blocks the menu while a cloud recording is still starting, so the user cannot act on
            // a half-started recording.
            if (callGroup.getMeeting().getCloudRecordState().equals(MeetingRecordStatus.STARTING)) {
                return;
            }
            if (recordPopMenu == null) {
                recordPopMenu = new RecordPopMenu();
            }
            recordPopMenu.setRecordMenuListener(this);
            // isAdded() is true while the dialog fragment is showing, so a second tap does not add
            // it twice.
            if (recordPopMenu.isAdded()) {
                return;
            }
            recordPopMenu.showMenu(host.getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Opens the RTMP menu once the meeting is initialised, RTMP is enabled, the user is neither
     * audience nor attendee, the stream is not STARTING and a host is attached.
     */
    public void showRtmpMenu() {
        if (!callGroup.getMeeting().isInit()) {
            return;
        }
        if (!callGroup.getMeeting().enableRtmp()) {
            return;
        }
        MeetingMemberRole role = callGroup.getMeeting().selfGetRole();
        if (MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.ATTENDEE.equals(role)) {
            return;
        }
        if (callGroup.getMeeting().getRtmpStatus().equals(MeetingRtmpStatus.STARTING)) {
            return;
        }
        if (host == null) {
            return;
        }
        if (rtmpPopMenu == null) {
            rtmpPopMenu = new RtmpPopMenu();
        }
        if (rtmpPopMenu.isAdded()) {
            return;
        }
        rtmpPopMenu.showMenu(host.getActivity().getSupportFragmentManager());
    }

    /**
     * Shows the message for a biz code as a text toast; the code is logged first even when no
     * toast follows.
     */
    public final void showBizCodeToast(BizCodeModel bizCode) {
        Logger.e("RecordAndRtmpBar", "record showToast" + bizCode);
        // These two codes are filtered out and produce no toast.
        if (bizCode.getBizCode() == 902529) {
            return;
        }
        if (bizCode.getBizCode() == 900200) {
            return;
        }
        // Any other code is mapped to text by BizCodeMessages.
        String msg = BizCodeMessages.getMessage(bizCode.getBizCode());
        ToastUtil.showTextToast(AppContext.getContext(), msg);
    }

    /**
     * Unlike the record and RTMP menus, the YouTube menu checks no role or stream state, only
     * initialisation and the host.
     */
    public void showYoutubeMenu() {
        if (!callGroup.getMeeting().isInit()) {
            return;
        }
        if (host == null) {
            return;
        }
        if (youtubePopMenu == null) {
            youtubePopMenu = new YoutubePopMenu();
        }
        if (youtubePopMenu.isAdded()) {
            return;
        }
        youtubePopMenu.showMenu(host.getActivity().getSupportFragmentManager());
    }


    /**
     * Re-reads the record and RTMP states from the meeting and pushes them through the same update
     * path as live events.
     */
    public final void refreshAll() {
        PolymericRecordEntity state = callGroup.getMeeting().getPolymericRecordState();
        updateRecordStatus(state);
        MeetingRtmpStatus status = callGroup.getMeeting().getRtmpStatus();
        updateRtmpStatus(status);
    }


    /**
     * Sets the record label from a combined record state; a null entity hides the label.
     */
    public final void updateRecordStatus(PolymericRecordEntity entity) {
        // Self info is captured on the calling thread, while the init flag and the entity fields
        // are read later on the main thread.
        MeetingMemberInfo selfInfo = callGroup.getMeeting().selfGetInfo();
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                // Hides the label when there is no state, the meeting is not initialised, self
                // info is missing or the user is in the lobby.
                if (entity == null || !callGroup.getMeeting().isInit() || selfInfo == null || selfInfo.getInLobby()) {
                    Logger.e("RecordAndRtmpBar", "updateRecordStatus when permission denied");
                    recordNoticeView.setVisibility(View.GONE);
                    return;
                }
                MeetingRecordStatus status = entity.getRecordStatus();
                MeetingRecordType type = entity.getRecordType();
                // An Invalid type or a missing status hides the label before the switch, which
                // would otherwise fail on a null status.
                if (MeetingRecordType.Invalid.equals(type) || status == null) {
                    recordNoticeView.setVisibility(View.GONE);
                    return;
                }
                boolean isCloud = MeetingRecordType.Cloud.equals(type);
                switch (status) {
                    // A paused local recording hides the label, while a paused cloud recording
                    // shows the paused text with the cloud icon.
                    case PAUSE:
                        if (isCloud) {
                            recordNoticeView.setVisibility(View.VISIBLE);
                            recordNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_meeting_record_stop_cloud, 0, 0, 0);
                            recordNoticeView.setText(R.string.tk_meet_record_is_paused);
                        } else {
                            recordNoticeView.setVisibility(View.GONE);
                        }
                        break;
                    case STARTING:
                        recordNoticeView.setVisibility(View.VISIBLE);
                        recordNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(isCloud ? R.drawable.ic_meeting_recordstarting_cloud : R.drawable.ytalk_ic_meeting_record_starting_local, 0, 0, 0);
                        recordNoticeView.setText(R.string.tk_record_start_ing);
                        break;
                    case START:
                        recordNoticeView.setVisibility(View.VISIBLE);
                        recordNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(isCloud ? R.drawable.ic_meeting_recording_cloud : R.drawable.ytalk_ic_meeting_recording_local, 0, 0, 0);
                        recordNoticeView.setText(R.string.tk_record_ing);
                        break;
                    default:
                        recordNoticeView.setVisibility(View.GONE);
                }
                // Setting the icon replaces the drawable, so the alpha set earlier is lost and the
                // current style must be applied again.
                forwardNoticeStyle(recordNoticeView, hidden, 0);
            }
        });

    }

    /**
     * Same flow as updateRecordStatus but for the RTMP stream: role, then meeting and lobby
     * checks, then the status switch.
     */
    public final void updateRtmpStatus(MeetingRtmpStatus status) {
        MeetingMemberInfo selfInfo = callGroup.getMeeting().selfGetInfo();
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                // The role is read when the runnable runs, so it reflects any role change that
                // happened after the post.
                MeetingMemberRole role = callGroup.getMeeting().selfGetRole();
                if (MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.ATTENDEE.equals(role)) {
                    rtmpNoticeView.setVisibility(View.GONE);
                    return;
                }
                if (!callGroup.getMeeting().isInit() || selfInfo == null || selfInfo.getInLobby()) {
                    Logger.e("RecordAndRtmpBar", "updateRtmpStatus when permission denied");
                    rtmpNoticeView.setVisibility(View.GONE);
                    return;
                }
                // PAUSE, STARTING and START show the label; any other status hides it.
                switch (status) {
                    case PAUSE:
                        rtmpNoticeView.setVisibility(View.VISIBLE);
                        rtmpNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_hold, 0, 0, 0);
                        rtmpNoticeView.setText(R.string.tk_rtmp_pause);
                        break;
                    case STARTING:
                        rtmpNoticeView.setVisibility(View.VISIBLE);
                        rtmpNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_ing, 0, 0, 0);
                        rtmpNoticeView.setText(R.string.tk_record_start_ing);
                        break;
                    case START:
                        rtmpNoticeView.setVisibility(View.VISIBLE);
                        rtmpNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_ing, 0, 0, 0);
                        rtmpNoticeView.setText(R.string.tk_rtmp_ing);
                        break;
                    default:
                        rtmpNoticeView.setVisibility(View.GONE);
                }
                forwardNoticeStyle(rtmpNoticeView, hidden, 0);
            }
        });
    }

    /**
     * Third-party live label; it follows the RTMP label's rules but also needs RTMP enabled on the
     * meeting.
     */
    public final void updateThirdPartyStatus(ThirdPartyLiveStatus status) {
        MeetingMemberInfo selfInfo = callGroup.getMeeting().selfGetInfo();
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                MeetingMemberRole role = callGroup.getMeeting().selfGetRole();
                if (MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.ATTENDEE.equals(role)) {
                    thirdPartyNoticeView.setVisibility(View.GONE);
                    return;
                }
                if(!callGroup.getMeeting().isInit() || selfInfo == null || selfInfo.getInLobby()){
                    thirdPartyNoticeView.setVisibility(View.GONE);
                    return;
                }
                // With RTMP disabled the label stays hidden whatever the live status is.
                if (!callGroup.getMeeting().enableRtmp()) {
                    thirdPartyNoticeView.setVisibility(View.GONE);
                    return;
                }
                switch (status) {
                    case PAUSE:
                        thirdPartyNoticeView.setVisibility(View.VISIBLE);
                        thirdPartyNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_hold, 0, 0, 0);
                        thirdPartyNoticeView.setText(R.string.tk_rtmp_pause);
                        break;
                    case STARTING:
                        thirdPartyNoticeView.setVisibility(View.VISIBLE);
                        thirdPartyNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_ing, 0, 0, 0);
                        thirdPartyNoticeView.setText(R.string.tk_record_start_ing);
                        break;
                    case START:
                        thirdPartyNoticeView.setVisibility(View.VISIBLE);
                        thirdPartyNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_ing, 0, 0, 0);
                        thirdPartyNoticeView.setText(R.string.tk_third_party_live_ing);
                        break;
                    default:
                        thirdPartyNoticeView.setVisibility(View.GONE);
                }
                forwardNoticeStyle(thirdPartyNoticeView, hidden, 0);
            }
        });
    }

    /**
     * Applies the full or dimmed look to one label after delayMills on mainHandler; a null label
     * is skipped.
     */
    public final void forwardNoticeStyle(TextView textView, boolean fade, int delayMills) {
        if (textView == null) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left
                // icon.
                Drawable[] drawables = textView.getCompoundDrawables();
                if (drawables != null && drawables.length > 0) {
                    if (drawables[0] != null) {
                        // Full style uses alpha 255 and the dimmed style 90, about 35 percent
                        // opacity, with matching white or semi-transparent text and background.
                        drawables[0].setAlpha(fade ? 255 : 90);
                    }
                }
                textView.setTextColor(AppContext.getResources().getColor(fade ? R.color.text_white : R.color.text_white_transparent));
                textView.setBackground(AppContext.getContext().getDrawable(fade ? R.drawable.tk_record_background : R.drawable.tk_record_background_transparent));
            }
        }, delayMills);
    }

    /**
     * YouTube label; only START and PAUSE show it, so STARTING and every other status hide it.
     */
    public final void updateYoutubeStatus(YoutubeLiveStatus status) {
        MeetingMemberInfo selfInfo = callGroup.getMeeting().selfGetInfo();
        postHandler.post(new Runnable() {
            @Override
            public void run() {
                MeetingMemberRole role = callGroup.getMeeting().selfGetRole();
                if (MeetingMemberRole.AUDIENCE.equals(role) || MeetingMemberRole.ATTENDEE.equals(role)) {
                    youtubeNoticeView.setVisibility(View.GONE);
                    return;
                }
                if (!callGroup.getMeeting().isInit() || selfInfo == null || selfInfo.getInLobby()) {
                    youtubeNoticeView.setVisibility(View.GONE);
                    return;
                }
                switch (status) {
                    case START:
                        youtubeNoticeView.setVisibility(View.VISIBLE);
                        youtubeNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_ing, 0, 0, 0);
                        youtubeNoticeView.setText(R.string.tk_youtube_live_ing);
                        break;
                    case PAUSE:
                        youtubeNoticeView.setVisibility(View.VISIBLE);
                        youtubeNoticeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_hold, 0, 0, 0);
                        youtubeNoticeView.setText(R.string.tk_rtmp_pause);
                        break;
                    default:
                        youtubeNoticeView.setVisibility(View.GONE);
                }
                forwardNoticeStyle(youtubeNoticeView, hidden, 0);
            }
        });
    }

    /**
     * Marks the bar shown and dims all labels after 3000 ms; calling hide() within that time
     * cancels the dimming, for example show at 0 ms and hide at 1000 ms leaves the labels at full
     * style.
     */
    @Override
    public void show() {
        Logger.e("RecordAndRtmpBar", "show");
        hidden = false;
        forwardNoticeStyle(recordNoticeView, false, 3000);
        forwardNoticeStyle(rtmpNoticeView, false, 3000);
        forwardNoticeStyle(youtubeNoticeView, false, 3000);
        forwardNoticeStyle(thirdPartyNoticeView, false, 3000);
    }

    /**
     * Marks the bar hidden and puts every label back to full style at once.
     */
    @Override
    public void hide() {
        Logger.e("RecordAndRtmpBar", "hide");
        hidden = true;
        // Clears queued dimming from show() and any pending bar show from the touch listener
        // before the new style is posted.
        mainHandler.removeCallbacksAndMessages(null);
        forwardNoticeStyle(recordNoticeView, true, 0);
        forwardNoticeStyle(rtmpNoticeView, true, 0);
        forwardNoticeStyle(youtubeNoticeView, true, 0);
        forwardNoticeStyle(thirdPartyNoticeView, true, 0);
    }
}
