/*
 * Holds the single shared state of one call or meeting entry and drives that entry by running
 * FlowStep objects against itself. The shared state covers the top-level UI state, the meeting,
 * phone and pre-meeting states, the active phone and meeting ids and the current CallIntent.
 * prepare stores the intent, attaches a CallUiController helper once and runs PreparedStep. Later
 * steps read the intent and call the setters and notify methods here, so listeners learn of a
 * state change only when a step calls both. Audio and video methods branch on the UI state and
 * request permission before touching a device.
 */
package app.call.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.EntranceType;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CredentialModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.main.PermissionDialogHelper;
import app.main.PermissionDialogHelper.PermissionConstants;
import app.PermissionStore;
import call.bizcode.handlers.MeetingCallback;
import call.bizcode.handlers.MeetingErrorHandler;
import call.bizcode.handlers.PhoneCallCallback;
import call.bizcode.handlers.PhoneCallErrorHandler;
import app.call.listener.ExitListener;
import call.state.CallStateListener;
import call.state.PageListener;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

/**
 * 负责引导一次会议接入的状态机
 */
public class CallUiController2 {
    /**
     * Created lazily by getInstance. Steps and callbacks reach the controller through it, so every
     * flow shares this one state.
     */
    public static CallUiController2 instance;
    /**
     * Created and attached on the first prepare, then destroyed and cleared in finish. finish
     * dereferences it without a null check, so finish must follow a prepare.
     */
    public CallUiController flowRunner;
    public CallIntent intent;
    /**
     * Reset to 0 by finish and otherwise changed only through setMeetingMode.
     */
    public int meetingMode = 0;
    /**
     * Tracks whether audio capture has been started in a meeting since the permission was granted.
     * false makes the next granted meeting unmute start capture again.
     */
    public boolean hasAudioPermission = false;
    public EntranceType entranceType = EntranceType.P2P;
    // 会议状态
    public MeetingState meetingState = MeetingState.IDLE;
    // 通话状态
    public PhoneState phoneState = PhoneState.IDLE;
    // 预览会状态
    public PreMeetingState preMeetingState = PreMeetingState.INVALID;
    // 顶层UI
    public CallUiState uiState = CallUiState.IDLE;

    public boolean ready;
    public ExitListener exitListener;
    /**
     * One-shot code sent with the next video-on request and then cleared to empty. Empty means the
     * request goes out without a code.
     */
    public String pendingVideoCode = "";
    /**
     * One-shot code sent with the next unmute request and then cleared. Empty selects the plain
     * unmute, or a hand-up for roles that must raise a hand.
     */
    public String pendingAudioCode = "";
    /**
     * -1 until a step sets an id. getCurrentCall and hangupPhone look up calls by these ids.
     */
    public int activePhoneId = -1;
    public int activeMeetingId = -1;

    /**
     * Copy-on-write lists let a listener remove itself while a notify loop iterates. The add
     * methods skip duplicates.
     */
    public List<CallStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public List<?> deviceListeners = new CopyOnWriteArrayList<>();
    public List<PageListener> activeIdListeners = new CopyOnWriteArrayList<>();

    /**
     * Set inactive in prepare and active in exitPreMeetingState. The delayed GetCredentialStep
     * receives this same instance.
     */
    public ResultCallback.Analyzer sessionGuard = new ResultCallback.Analyzer();

    /**
     * Meeting and phone flow results go to the handlers that open the matching screens.
     */
    public CallUiController2() {
        setMeetingCallback(new MeetingErrorHandler());
        setPhoneCallCallback(new PhoneCallErrorHandler());
    }

    public static synchronized CallUiController2 getInstance() {
        if (instance == null) {
            instance = new CallUiController2();
        }
        return instance;
    }

    /**
     * Kept as one reused instance so removeCallbacks can cancel a pending retry before a new one
     * is posted.
     */
    public Runnable delayedStepRunnable = new Runnable() {
        @Override
        public void run() {
            runStep(new GetCredentialStep(sessionGuard));
        }
    };
    /**
     * Bound to the main looper, so the delayed credential retry runs on the UI thread whichever
     * thread schedules it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public MeetingCallbackHolder meetingCallbackHolder = new MeetingCallbackHolder();
    public StateCallbackHolder phoneCallbackHolder = new StateCallbackHolder();

    /** Remaining wait shown while waiting for the host or the meeting start; -1 when none. */
    public int countdown = -1;
    public String waitingMessage = "";

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getCountdown() {
        return countdown;
    }

    /**
     * Records the wait and tells the listeners the current pre-meeting state with it.
     */
    public void setWaitingInfo(int timeout, String message) {
        countdown = timeout;
        waitingMessage = message;
        // Sends the given values as code and message. The no-argument overload sends the stored
        // countdown and message instead.
        notifyPreMeetingStateChanged(timeout, message);
    }

    /**
     * When the wait runs out, the credential step runs again.
     */
    public void startCountdown(int timeoutMillis) {
        scheduleDelayedStep(timeoutMillis);
    }

    public void startFlow() {
        // Starts from the service's already active call instead of going through prepare.
        runStep(new CreateMeetingForUpgradeStep());
    }

    public void scheduleDelayedStep(int delayMillis) {
        // Marks the intent as a retry before posting. The intent must already be set, so this only
        // works after prepare or setIntent.
        intent.setRetry(true);
        // Removing first keeps at most one retry pending. For example, scheduling 5000 and then
        // 3000 leaves only the run at 3000 ms.
        mainHandler.removeCallbacks(delayedStepRunnable);
        mainHandler.postDelayed(delayedStepRunnable, delayMillis);
    }

    public synchronized void prepare(CallIntent intent) {
        // A second prepare while a call or meeting is shown is logged and dropped, and the current
        // intent stays as it is.
        if (!CallUiState.IDLE.equals(uiState)) {
            Logger.warn("CallUiController", "prepared When callstate is not idle");
            return;
        }
        setIntent(intent);

        if (flowRunner == null) {
            flowRunner = new CallUiController(this);
            flowRunner.attach();
        }
        // Resets the guard to inactive for the new flow. exitPreMeetingState sets it back to
        // active.
        sessionGuard.setActive(false);
        runStep(new PreparedStep());
    }

    public synchronized void finish() {
        Logger.info("CallUiController", "finish");
        flowRunner.destroy();
        flowRunner = null;
        // Clears the mode and the ready flag only. The UI, meeting and phone states and the intent
        // keep their values.
        meetingMode = 0;
        ready = false;
    }

    // 在会议中，或者呼叫中
    public boolean isInCall() {
        return !CallUiState.IDLE.equals(uiState);
    }


    public final void rejectPendingInvite() {
        // Does nothing without an intent, a credential or an invite transaction id. No callback is
        // passed, so the reject result is not observed here.
        if (intent == null) {
            return;
        }
        CredentialModel model = intent.getCredentialModel();
        String callId = intent.getInviteTransId();
        if (model != null && !TextUtils.isEmpty(callId)) {
            ServiceManager.getCallService().rejectMeetingInvite(model, callId, null);
        }
    }

    public void onPasswordEntered(String password) {
        // Stores the password on the intent before rerunning the check, because the check reads it
        // from there.
        intent.setPassword(password);
        runStep(new CheckPasswordStep());
    }

    public void muteSelf(ResultCallback<Void, BizCodeModel> onSuccess, ResultCallback<Void, BizCodeModel> onError) {
        // Does nothing unless the meeting state is IN_MEETING.
        if (MeetingState.IN_MEETING.equals(meetingState)) {
            if (PermissionDialogHelper.hasPermission(PermissionConstants.AUDIO)) {
                unmuteAudioInternal(null, null, true);
            } else {
                ServiceManager.getActiveCall().getMeeting().selfMute(null);
            }
        }
    }

    public void toggleSelfVideo(ResultCallback<Void, BizCodeModel> onSuccess, ResultCallback<Void, BizCodeModel> onError) {
        // Does nothing outside IN_MEETING. enableVideo gets a null activity, which it uses only
        // when the permission is missing, and this branch runs only when the permission is held.
        if (MeetingState.IN_MEETING.equals(meetingState)) {
            if (PermissionDialogHelper.hasPermission(PermissionConstants.VIDEO)) {
                enableVideo(null);
            } else {
                ServiceManager.getActiveCall().getMeeting().selfSetVideoOff(null);
            }
        }
    }

    public void enableVideo(Activity activity) {
        enableVideoWithCallback(activity, null);
    }
    /**
     * 注意！打开摄像头和取消静音是两个动作
     */
    public void enableVideoWithCallback(Activity activity, ResultCallback<Void, BizCodeModel> onFinished) {
        // The meeting branch also updates the meeting's camera availability, while the phone
        // branch only toggles the local camera. Other UI states do nothing.
        if (getUiState() == CallUiState.MEETING) {

            if (!PermissionDialogHelper.hasPermission(PermissionConstants.VIDEO)) {
                // Without permission the meeting is told the camera is unavailable and the request
                // dialog opens. Video stays off until this method runs again after the grant.
                ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().setCameraAvailable(false, null);
                PermissionDialogHelper.requestPermission(activity, PermissionConstants.VIDEO);
                return;
            }
            PermissionStore.getInstance().put(PermissionConstants.VIDEO.key, true);

            // Camera capture is initialized lazily at the meeting size on first use, then unmuted.
            if (!ServiceManager.getMediaDeviceService().isCameraInitialize()) {
                ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getMeetingCaptureSize());
            }
            ServiceManager.getMediaDeviceService().setCameraMute(false);
            ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().setCameraAvailable(true, null);

            // A stored code is sent once and then cleared. onFinished is passed on both paths.
            if (TextUtils.isEmpty(pendingVideoCode)) {
                ServiceManager.getActiveCall().getMeeting().selfSetVideoOn(onFinished);
            } else {
                ServiceManager.getActiveCall().getMeeting().selfSetVideoOn(pendingVideoCode, onFinished);
                pendingVideoCode = "";
            }
        } else if (getUiState() == CallUiState.PHONE) {

            if (!PermissionDialogHelper.hasPermission(PermissionConstants.VIDEO)) {
                ServiceManager.getMediaDeviceService().setCameraMute(true);
                PermissionDialogHelper.requestPermission(activity, PermissionConstants.VIDEO);
                return;
            }
            PermissionStore.getInstance().put(PermissionConstants.VIDEO.key, true);

            if (!ServiceManager.getMediaDeviceService().isCameraInitialize()) {
                ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getMeetingCaptureSize());
            }
            ServiceManager.getMediaDeviceService().setCameraMute(false);
        }
    }

    public void unmuteAudio(Activity activity) {
        unmuteAudioInternal(activity, null, false);
    }

    public void unmuteAudioWithCallback(Activity activity, ResultCallback<Void, BizCodeModel> onFinished) {
        unmuteAudioInternal(activity, onFinished, false);
    }

    public void unmuteAudioInternal(Activity activity, ResultCallback<Void, BizCodeModel> onFinished, boolean startAudioCapture) {
        // Meeting path, in order: permission check, optional capture restart, mic availability,
        // then either a hand-up or an unmute depending on speak mode and role.
        if (getUiState() == CallUiState.MEETING) {

            if (!PermissionDialogHelper.hasPermission(PermissionConstants.AUDIO)) {
                ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().setMicAvailable(false, null);
                // Also mutes self and clears hasAudioPermission, so the first call after the grant
                // restarts audio capture at the check below.
                getCurrentCall().getMeeting().selfMute(null);
                PermissionDialogHelper.requestPermission(activity, PermissionConstants.AUDIO);
                hasAudioPermission = false;
                return;
            }
            PermissionStore.getInstance().put(PermissionConstants.AUDIO.key, true);

            // Example: the first unmute after a grant finds hasAudioPermission false, so capture
            // starts and the flag becomes true. Later unmutes skip this unless startAudioCapture
            // is true.
            if (startAudioCapture || !hasAudioPermission) {
                Logger.info("CallUiController", "restartAudioCapture: startAudioCapture:" + startAudioCapture + " hasAudioPermission:" + hasAudioPermission);
                ServiceManager.getMediaDeviceService().startAudioCapture();
                hasAudioPermission = true;
            }

            ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().setMicAvailable(true, null);

            IHandlerGroup call = CallUiController2.getInstance().getCurrentCall();
            MeetingMemberInfo info = call.getMeeting().selfGetInfo();
            // Because && binds tighter than ||, an AUDIENCE role qualifies in any speak mode and
            // an ATTENDEE only in HAND_UP mode. These roles raise a hand, unless a pending code
            // exists, in which case the coded unmute is sent.
            if (MeetingSpeakMode.HAND_UP.equals(call.getMeeting().getMeetingSpeakMode())
                    && MeetingMemberRole.ATTENDEE.equals(info.getRole())
                    || MeetingMemberRole.AUDIENCE.equals(info.getRole())) {

                if (TextUtils.isEmpty(pendingAudioCode)) {
                    call.getMeeting().selfHandUp(null);
                } else {
                    ServiceManager.getActiveCall().getMeeting().selfUnMute(pendingAudioCode, onFinished);
                    pendingAudioCode = "";
                }
            } else {

                if (TextUtils.isEmpty(pendingAudioCode)) {
                    ServiceManager.getActiveCall().getMeeting().selfUnMute(onFinished);
                } else {
                    ServiceManager.getActiveCall().getMeeting().selfUnMute(pendingAudioCode, onFinished);
                    pendingAudioCode = "";
                }
            }
        } else if (getUiState() == CallUiState.PHONE) {

            if (!PermissionDialogHelper.hasPermission(PermissionConstants.AUDIO)) {
                // Without permission the phone call is muted with onFinished, and then the request
                // dialog opens.
                getCurrentCall().getCall().mute(onFinished);
                PermissionDialogHelper.requestPermission(activity, PermissionConstants.AUDIO);
                return;
            }
            PermissionStore.getInstance().put(PermissionConstants.AUDIO.key, true);

            // In phone mode capture restarts only on explicit request, and hasAudioPermission is
            // not touched.
            if (startAudioCapture) {
                ServiceManager.getMediaDeviceService().startAudioCapture();
            }
            getCurrentCall().getCall().unMute(onFinished);
        }
    }

    /** flow相关*/
    public void runStep(FlowStep step) {
        runStepWithParam(step, null);
    }
    /**
     * Injects this controller before execute, since steps read and change state through
     * callControl. Steps chain by calling runStep again, so a flow runs synchronously until a step
     * waits on an async callback.
     */
    public <T> void runStepWithParam(FlowStep step, T param) {
        Logger.info("CallUiController", "nextStep " + step + " ,param " + param);
        step.setController(this);
        step.execute(param);
    }
    public void hangupPhone() {
        // Looks up the call by activePhoneId whatever the current uiState.
        ServiceManager.getCallService().getCall(activePhoneId).getCall().hangup();
    }
    public void runExitListener(){
        if (exitListener != null) {
            exitListener.onExit();
        }
    }
    public void exitPreMeetingState() {
        Logger.info("CallUiController", "exitPreMeetingState " + meetingState);

        // Cancels any pending credential retry before leaving, so a scheduled retry does not fire
        // after exit.
        sessionGuard.setActive(true);
        mainHandler.removeCallbacks(delayedStepRunnable);

        switch (meetingState) {
            // PRE_MEETING is the only case that resets and notifies states here. TRY_JOIN_MEETING
            // and IN_MEETING only call leave and leave the states as they are.
            case PRE_MEETING:
                rejectPendingInvite();
                setPreMeetingState(PreMeetingState.INVALID);
                setMeetingState(MeetingState.IDLE);
                setUiState(CallUiState.IDLE);
                // Sends code 3000 with an empty message alongside the INVALID pre-meeting state.
                notifyPreMeetingStateChanged(3000, "");
                notifyMeetingStateChanged();
                notifyUiStateChanged();
                ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().leave(null);
                break;

            case TRY_JOIN_MEETING:
                ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().leave(null);
                break;

            case IN_MEETING:
                ServiceManager.getCallService().getCall(activeMeetingId).getMeeting().leave(null);
                break;

            default:
                break;
        }
    }
    public void exitPhoneState() {
        // The permission and network phases reset the phone state directly, and set the UI to IDLE
        // only when the meeting state is also IDLE. The outgoing, established and incoming phases
        // hang up instead and change no state here.
        switch (phoneState) {
            case PHONE_PERMISSION_CHECK:
            case PHONE_CHECK_NETWORK:
                setPhoneState(PhoneState.IDLE);
                notifyPhoneStateChanged();
                if (getMeetingState() == MeetingState.IDLE) {
                    setUiState(CallUiState.IDLE);
                    notifyUiStateChanged();
                }
                break;
            case PHONE_OUTGOING:
            case PHONE_ESTABLISH:
            case PHONE_INCOMING:
                hangupPhone();
                break;
            default:
                break;
        }
    }

    // 各种get
    public int getActiveCid() {
        // Reads the state through the singleton, not this instance. WHITEBOARD gives 0, PROJECTION
        // gives the projection stream's video id, and any other state gives the current call's
        // cid.
        CallUiState currentState = CallUiController2.getInstance().getUiState();
        switch (currentState) {
            case WHITEBOARD:
                return 0;
            case PROJECTION:
                return ServiceManager.getActiveCall().getProjection().getProjectionStreamInfo().mVideoId;
            default:
                return CallUiController2.getInstance().getCurrentCall().getCid();
        }
    }

    public IHandlerGroup getCurrentCall() {
        IHandlerGroup handler = null;
        // MEETING and PHONE look up the call by the stored ids. Any other state falls back to the
        // service's active call.
        switch (uiState) {
            case MEETING:
                handler = ServiceManager.getCallService().getCall(activeMeetingId);
                break;
            case PHONE:
                handler = ServiceManager.getCallService().getCall(activePhoneId);
                break;
            default:
                handler = ServiceManager.getActiveCall();
        }
        return handler;
    }

    public CallUiState getUiState() {
        return uiState;
    }

    public CallIntent getIntent() {
        return intent;
    }

    public int getActivePhoneId() {
        return activePhoneId;
    }

    public int getActiveMeetingId() {
        return activeMeetingId;
    }

    public boolean isReady() {
        return ready;
    }

    public MeetingState getMeetingState() {
        return meetingState;
    }

    public PhoneState getPhoneState() {
        return phoneState;
    }

    public PreMeetingState getPreMeetingState() {
        return preMeetingState;
    }

    public int getMeetingMode() {
        return meetingMode;
    }

    public MeetingCallbackHolder getMeetingCallbackHolder() {
        return meetingCallbackHolder;
    }

    public StateCallbackHolder getPhoneCallbackHolder() {
        return phoneCallbackHolder;
    }

    // 各种状态
    public void setIntent(CallIntent intent) {
        this.intent = intent;
    }
    public void addStateListener(CallStateListener listener) {
        // The contains check keeps each listener registered once. Removing an absent listener
        // changes nothing.
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }
    public void removeStateListener(CallStateListener listener) {
        stateListeners.remove(listener);
    }
    public void addActiveIdListener(PageListener listener) {
       if (!activeIdListeners.contains(listener)) {
           activeIdListeners.add(listener);
       }
    }
    public void removeActiveIdListener(PageListener listener) {
        activeIdListeners.remove(listener);
    }
    public void setActivePhoneId(int activePhoneId) {
        // Listeners hear only real changes. Phone id changes go to onPageScrolled and meeting id
        // changes go to onPageSelected.
        if (this.activePhoneId != activePhoneId) {
            Logger.info("CallUiController", "ActivePhoneId " + this.activePhoneId + " -> " + activePhoneId);
            this.activePhoneId = activePhoneId;
            for (PageListener listener : activeIdListeners) {
                listener.onPageScrolled(this.activePhoneId);
            }
        }
    }
    public void setActiveMeetingId(int activeMeetingId) {
        if (this.activeMeetingId != activeMeetingId) {
            Logger.info("CallUiController", "ActivieMeetingId " + this.activeMeetingId + " -> " + activeMeetingId);
            this.activeMeetingId = activeMeetingId;
            for (PageListener listener : activeIdListeners) {
                listener.onPageSelected(this.activeMeetingId);
            }
        }
    }
    public void setReady(boolean ready) {
        this.ready = ready;
    }
    /**
     * The state setters only log and assign. Callers must also call the matching notify method
     * before listeners see the change.
     */
    public void setMeetingState(MeetingState meetingState) {
        if (this.meetingState != meetingState) {
            Logger.info("CallUiController", "[MeetingState] change " + this.meetingState + " -> " + meetingState);
            this.meetingState = meetingState;
        }
    }
    public void setPhoneState(PhoneState phoneState) {
        if (this.phoneState != phoneState) {
            Logger.info("CallUiController", "[PhoneState] change " + this.phoneState + " -> " + phoneState);
            this.phoneState = phoneState;
        }
    }
    public void setPreMeetingState(PreMeetingState preMeetingState) {
        if (this.preMeetingState != preMeetingState) {
            Logger.info("CallUiController", "[PreMeetingState] change " + this.preMeetingState + " -> " + preMeetingState);
            this.preMeetingState = preMeetingState;
        }
    }
    public void setUiState(CallUiState uiState) {
        // Leaving IDLE starts the foreground service and returning to IDLE stops it. Setting the
        // same state again does neither.
        if (this.uiState != uiState) {
            Logger.info("CallUiController", "[CallUiState] change " + this.uiState + " -> " + uiState);
            this.uiState = uiState;

            if (CallUiState.IDLE == this.uiState) {
                ForegroundService.stop();
            } else {
                ForegroundService.start();
            }
        }
    }
    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }
    public void setMeetingMode(int meetingMode) {
        this.meetingMode = meetingMode;
    }
    public void setMeetingCallback(MeetingCallback callback) {
        meetingCallbackHolder.setListener(callback);
    }
    public void setPhoneCallCallback(PhoneCallCallback callback) {
        phoneCallbackHolder.setListener(callback);
    }

    //各种通知
    public void notifyMeetingStateChanged() {
        // Each notify sends the current field value, so steps set the state before notifying.
        for (CallStateListener listener : stateListeners) {
            listener.onMeetingStateChanged(meetingState);
        }
    }
    public void notifyPreMeetingStateChanged(int code, String message) {
        for (CallStateListener listener : stateListeners) {
            listener.onPreMeetingStateChanged(preMeetingState, code, message);
        }
    }
    public void notifyPreMeetingStateChanged() {
        // Resends the last countdown and message, or the initial -1 and empty string if neither
        // was ever set.
        notifyPreMeetingStateChanged(countdown, waitingMessage);
    }
    public void notifyUiStateChanged() {
        for (CallStateListener listener : stateListeners) {
            listener.onCallUiStateChanged(uiState);
        }
    }

    public void notifyPhoneStateChanged() {
        for (CallStateListener listener : stateListeners) {
            listener.onPhoneStateChanged(phoneState);
        }
    }
}
