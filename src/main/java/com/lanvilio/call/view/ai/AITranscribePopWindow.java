/*
 * A fragment that works as a popup panel for AI voice transcription and captions in the active
 * meeting. initViews attaches its root view straight onto the activity's content view, wires the
 * buttons, and caches whether AI voice is enabled and whether the speech-recognition service is
 * available. refreshButtons sets button visibility and labels from the user's meeting role and
 * these cached flags, and onClick toggles transcription or captions or opens the summary screen. A
 * meeting listener registered in initViews keeps the flags current and usually refreshes and then
 * dismisses the panel. onDestroyView unregisters that listener and onDestroy detaches the root
 * view.
 */
package com.lanvilio.call.view.ai;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.call.voiceai.MeetingSummaryActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.call.support.LayoutHelper;
import app.annotate.MeetingMemberControl;
import app.call.bar.StateListenerHub;

/**
 * Description : 语音转写
 * */

public class AITranscribePopWindow extends YlCompatFragment implements View.OnClickListener {
    private final String tag = "AITranscribePopWindow";
    private ViewGroup container;
    private View rootView;
    private Button hideCaptionButton;
    private Button openCloseButton;
    private Button closeButton;
    private Button wholeSummaryButton;
    private TextView restMinuteText;
    private LinearLayout contentLayout;
    /**
     * When true, a tap on the background view dismisses the panel; nothing shown here changes it.
     */
    private boolean cancelOnOutsideTouch = true;
    private MeetingMemberControl roleHelper;
    private IHandlerGroup activeCall;
    
    /**
     * Cached copy of the meeting's AI voice flag, read in initViews and updated only by
     * onEnableVoiceAiChanged, so toggling transcription here changes it only once the meeting
     * reports back.
     */
    private boolean aiVoiceEnabled;
    /**
     * Updated by onMeetingInfoChanged; losing the service forces transcription and captions off.
     */
    private boolean asrServiceAvailable;

    @Override
    public int getLayoutId() {
        return R.layout.tk_ai_transcribe_layout;
    }

    @Override
    public void initViews(View rootView) {
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        roleHelper = new MeetingMemberControl();
        activeCall = ServiceManager.getActiveCall();

        rootView.setOnClickListener(clickListener);
        rootView.setOnTouchListener(touchListener);
        this.rootView = rootView;
        //将弹窗添加到根视图
        container = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        container.addView(rootView);

        contentLayout = (LinearLayout) findView(R.id.ll_ai_window_content);
        LayoutHelper.adjustLayout(contentLayout, getContext());

        // Read once here; later changes arrive through meetingListener.
        aiVoiceEnabled = activeCall.getMeeting().isEnableAIVoice();
        asrServiceAvailable = activeCall.getMeeting().isAsrServiceAvailable();

        restMinuteText = (TextView) findView(R.id.tv_ai_transcribe_rest_minute);
        wholeSummaryButton = (Button) findView(R.id.btn_ai_transcribe_whole_summary);
        hideCaptionButton = (Button) findView(R.id.btn_ai_transcribe_open_hide_caption);
        openCloseButton = (Button) findView(R.id.btn_ai_transcribe_open_close);
        closeButton = (Button) findView(R.id.btn_ai_transcribe_window_close);

        wholeSummaryButton.setOnClickListener(this);
        hideCaptionButton.setOnClickListener(this);
        openCloseButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        refreshButtons();
    }

    /**
     * Asks the meeting to change the AI voice state asynchronously; only onSuccess is overridden,
     * and it just logs the requested value.
     */
    private void updateAiVoiceEnabled(final boolean enabled) {
        activeCall.getMeeting().setEnableAIVoice(enabled, new ResultCallback<Void, BizCodeModel>() {
            @Override
            public void onSuccess(Void result) {
                Logger.e(tag, "set ai voice transcribe service success, enabled = " + enabled);
            }
        });
    }

    /**
     * Sets transcription and captions to the same value, so switching transcription off also hides
     * captions.
     */
    private void applyTranscribeStateLocal(final boolean enabled) {
        updateAiVoiceEnabled(enabled);
        updateSubtitleEnabled(enabled);
    }

    /**
     * Writes the meeting's subtitle flag and broadcasts the new value to StateListenerHub
     * listeners.
     */
    private void updateSubtitleEnabled(boolean enabled) {
        activeCall.getMeeting().setSubtitleAvailable(enabled);
        StateListenerHub.getInstance().notifyListeners(enabled);
    }

    /**
     * commitAllowingStateLoss lets this run after the activity has saved its state, and any
     * exception is printed rather than thrown to the caller.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the click listener on the root view still
     * fires.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

    private final View.OnClickListener clickListener = v -> onBackgroundClick(v);


    /**
     * Only a click on the background layout closes the panel; clicks on the content area do not
     * match this id.
     */
    private void onBackgroundClick(View v) {
        int resId = v.getId();
        if (resId == R.id.rl_ai_window_bg && cancelOnOutsideTouch) {
            dismiss();
        }
    }

    public void refreshButtons() {
        MeetingMemberRole selfRole = roleHelper.getSelfRole();
        // Host and co-host get the transcription switch, and their caption button appears only
        // when the service is available and AI voice is on. A co-host also loses the
        // remaining-minutes text and gets the alternate summary background. Every other role sees
        // the caption button and the summary button, but no transcription switch.
        switch (selfRole) {
            case HOST:
            case CO_HOST:
                restMinuteText.setVisibility(View.VISIBLE);
                wholeSummaryButton.setVisibility(View.VISIBLE);
                openCloseButton.setVisibility(View.VISIBLE);
                if (!asrServiceAvailable) {
                    hideCaptionButton.setVisibility(View.GONE);
                } else if (aiVoiceEnabled) {
                    hideCaptionButton.setVisibility(View.VISIBLE);
                } else {
                    hideCaptionButton.setVisibility(View.GONE);
                }

                if (selfRole == MeetingMemberRole.CO_HOST) {
                    restMinuteText.setVisibility(View.GONE);
                    wholeSummaryButton.setBackground(AppContext.getResources().getDrawable(R.drawable.bg_tk_more_window));
                }
                break;
            default:
                restMinuteText.setVisibility(View.GONE);
                wholeSummaryButton.setBackground(AppContext.getResources().getDrawable(R.drawable.bg_tk_more_window));
                wholeSummaryButton.setVisibility(View.VISIBLE);
                hideCaptionButton.setVisibility(View.VISIBLE);
                openCloseButton.setVisibility(View.GONE);
                break;
        }

        // Fetched asynchronously on every refresh; the text is set even when the view is hidden
        // for a co-host or an attendee.
        activeCall.getMeeting().getAIVoiceRestDuration(new ResultCallback<Integer, BizCodeModel>() {
            @Override
            public void onSuccess(Integer result) {
                restMinuteText.setText(AppContext.getResources().getString(R.string.tk_ai_rest_minute, result));
            }
        });

        // Shows "close" only when both flags are true; for example, AI voice on with the service
        // gone still reads "open".
        int openTextId = (aiVoiceEnabled && asrServiceAvailable) ? R.string.tk_ai_transcribe_close : R.string.tk_ai_transcribe_open;
        openCloseButton.setText(openTextId);
        // Uses the meeting's live subtitle flag, not a cached field.
        int openCaptionTextId = (activeCall.getMeeting().isSubtitleAvailable() && asrServiceAvailable) ? R.string.tk_ai_caption_hide : R.string.tk_ai_caption_open;
        hideCaptionButton.setText(openCaptionTextId);
    }

    /**
     * Without a fragment manager, for example before show or after removal, nothing happens beyond
     * a log. Removal lets the fragment lifecycle run onDestroyView and onDestroy.
     */
    public void dismiss() {
        if (getFragmentManager() == null) {
            Logger.e(tag, "dismiss when FragmentManager is null !");
            return;
        }
        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ai_transcribe_whole_summary) {
            MeetingSummaryActivity.start(getActivity());
            dismiss();
        } else if (i == R.id.btn_ai_transcribe_open_hide_caption) {
            // Each blocking check below requires captions to be off, so turning captions off is
            // always allowed. Turning them on is refused when the service is unavailable, and for
            // attendees also when transcription is off. For example, an attendee with the service
            // available, AI voice off and captions off gets the transcription-closed toast.
            boolean subtitleEnabled = activeCall.getMeeting().isSubtitleAvailable();
            if (roleHelper.isSelfHostOrCoHost() && !asrServiceAvailable && !subtitleEnabled) {
                ToastUtil.show(AppContext.getContext(),R.string.tk_ai_host_expired_toast_tip);
                return;
            }
            if (roleHelper.isAttendeeRole() && !asrServiceAvailable && !subtitleEnabled) {
                //过期弹窗
                ToastUtil.show(AppContext.getContext(),R.string.tk_ai_attendee_expired_toast_tip);
                return;
            }
            if (roleHelper.isAttendeeRole() && !aiVoiceEnabled && !subtitleEnabled) {
                //未开启转写弹窗
                ToastUtil.show(AppContext.getContext(),R.string.tk_ai_attendee_transcribe_close_toast_tip);
                return;
            }
            updateSubtitleEnabled(!subtitleEnabled);
        } else if (i == R.id.btn_ai_transcribe_open_close) {
            // Blocked only when both are false; a host whose service has lapsed while AI voice is
            // still on can still switch it off.
            if (!asrServiceAvailable && !aiVoiceEnabled) {
                //过期弹窗
                ToastUtil.show(AppContext.getContext(),R.string.tk_ai_host_expired_toast_tip);
                return;
            }
            // Toggles from the meeting's live state rather than the cached aiVoiceEnabled.
            boolean newState = !activeCall.getMeeting().isEnableAIVoice();
            applyTranscribeStateLocal(newState);
        } else if (i == R.id.btn_ai_transcribe_window_close) {
            dismiss();
        }
    }

    /**
     * Most callbacks refresh the buttons and then dismiss the panel, so it is closed on any
     * relevant state change.
     */
    private IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onSelfRoleChange(int eventSeq, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isChairman) {
            refreshButtons();
        }

        @Override
        public void onMeetingInfoChanged(int eventSeq, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            // A lost service forces transcription and captions off and closes the panel; a
            // restored service only updates the cache without refreshing.
            asrServiceAvailable = newInfo.isAsrServiceAvailable();
            if (!asrServiceAvailable) {
                applyTranscribeStateLocal(false);
                refreshButtons();
                dismiss();
            }
        }

        @Override
        public void onEnableVoiceAiChanged(int eventSeq, boolean isEnable) {
            Logger.e(tag, "onEnableVoiceAiChanged: isEnable = " + isEnable);
            aiVoiceEnabled = isEnable;
            refreshButtons();
            dismiss();
        }

        @Override
        public void onSubtitleAvailable(boolean available) {
            refreshButtons();
            dismiss();
        }

        // Entering the lobby turns captions off if they were on; leaving the lobby is ignored.
        @Override
        public void onSelfLobbyChange(int eventSeq, boolean selfInLobby) {
            if (selfInLobby) {
                if (activeCall.getMeeting().isSubtitleAvailable()) {
                    updateSubtitleEnabled(false);
                }
                refreshButtons();
                dismiss();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Guarded because initViews may not have run before destruction.
        if (container != null && rootView != null) {
            container.removeView(rootView);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initViews, so no callbacks reach this fragment after its
        // view is gone.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        roleHelper.release();
        super.onDestroyView();
    }
}
