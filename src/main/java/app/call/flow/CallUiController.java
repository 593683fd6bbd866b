/*
 * Routes call-service events into the call UI. Listener objects for phone, meeting, media,
 * cooperation, meeting-upgrade, camera-device and app foreground/background events are built as
 * fields, registered in attach and removed in destroy. Most phone and meeting callbacks first
 * compare the incoming id with the active phone or meeting id held by callUiManager, and log and
 * drop any other id. Matching events update state on callUiManager, drive camera, mic, audio
 * route, screen capture and signal polling, or hand work to a step through runStepWithParam. The
 * background and foreground handlers share hasCameraPermission and cameraOffOnBackground: values
 * recorded on leaving are applied on return.
 */
package app.call.flow;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.lanvilio.base.thread.Job;
import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.HomeWatcherReceiver;
import com.lanvilio.call.OrientationReceiver;
import com.lanvilio.call.action.MediaAction;
import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IMeetingUpgradeListener;
import com.lanvilio.ylservice.call.MeetingUpgradeLsnrAdpater;
import com.lanvilio.ylservice.call.coop.CoopLsnrAdapter;
import com.lanvilio.ylservice.call.coop.ICoopListener;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.PUtils;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;
import app.main.PermissionDialogHelper;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import com.lanvilio.base.thread.JobExecutor;
import app.log.Logger;
import lib.common.base.debug.monitor.CaptureMonitor;
import app.core.base.util.ToastUtil;
import app.call.phone.AudioRouteManager;
import app.call.support.FpsController;
import app.call.support.SignalLevelMonitor;
import app.capture.ScreenCaptureHelper;
import app.talk.push.TalkNotificationHelper;
import app.talk.share.screen.ScreenShareManager;
import app.video.SignalIndicatorManager;

/**
 * CallUiController - 通话UI全局监听控制器
 * 
 * 核心功能：
 * 1. 管理所有通话相关的监听器（CallListener、MeetingListener、MediaListener等）
 * 2. 统一处理通话、会议、音视频、共享等事件
 * 3. 管理应用生命周期（前后台切换）
 * 4. 管理屏幕共享、音频设备、摄像头状态
 * 
 * 事件通过 CallUiController2 分发到具体的Step处理器
 * 
 * 生命周期：
 * - attach(): 注册所有监听器
 * - destroy(): 取消所有监听器
 */
public class CallUiController {

    private static final String TAG = "CallUiController";

    /** 通话UI管理器 */
    public CallUiController2 callUiManager;

    /** 当前活动的通话/会议（业务模型） */
    public IHandlerGroup activeCall;

    /** 主线程Handler */
    public Handler mainHandler;

    /** 监控器（支持时才创建） */
    public CaptureMonitor captureMonitor;

    /** Home键监听器 */
    public HomeWatcherReceiver homeWatcher;

    /** 横竖屏切换接收器 */
    public OrientationReceiver orientationReceiver;

    /** 退到后台时是否有摄像头权限 */
    public boolean hasCameraPermission = false;

    /** 退到后台时摄像头是否处于关闭状态 */
    public boolean cameraOffOnBackground = false;

    /** 手机通话摄像头是否已初始化 */
    public boolean phoneCameraInitialized = false;

    // ==================== 监听器 1: 通话监听器 ====================

    /**
     * 通话（Phone）事件监听器
     * 
     * 职责：
     * - 处理电话建立、结束、重定向等事件
     * - 管理音频路由、摄像头初始化
     * - 处理共享相关的事件
     */
    public ICallListener callListener = new CallLsnrAdapter() {

        /**
         * 电话建立成功回调
         * 
         * 处理流程：
         * 1. 设置电话状态为 PHONE_ESTABLISH
         * 2. 触发 exitListener
         * 3. 初始化摄像头（如果是视频通话）
         * 4. 设置静音状态
         * 5. 启动帧率控制器
         * 6. 刷新网络信号强度
         * 
         * @param cid Call ID
         */
        @Override
        public void onEstablish(int cid) {
            // Only the phone id that callUiManager holds as active is handled; any other cid just
            // logs an error, so events from a stale call cannot move the UI. The state is set and
            // observers are notified before runExitListener runs.
            if (cid == callUiManager.getActivePhoneId()) {
                callUiManager.setPhoneState(PhoneState.PHONE_ESTABLISH);
                callUiManager.notifyPhoneStateChanged();
                callUiManager.runExitListener();

                // 初始化摄像头（视频通话）
                if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
                    // Camera capture is set up with the phone capture size only when the active
                    // call's media type is 0, the same test onMediaTypeChange uses.
                    ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getPhoneCaptureSize());
                }

                // 首次建立时初始化摄像头静音状态
                if (!phoneCameraInitialized) {
                    // The flag is set before the initial mute state is applied, so a later
                    // onEstablish on this controller skips this block and keeps the user's current
                    // camera and mic state. Nothing in this class resets it. For example, if the
                    // intent's isVideoEnabled() is false, setCameraMute(true) is applied once.
                    phoneCameraInitialized = true;
                    ServiceManager.getMediaDeviceService().setCameraMute(!callUiManager.getIntent().isVideoEnabled());
                    if (callUiManager.getIntent().isAudioEnabled()) {
                        // The mic follows the intent's audio flag: true unmutes and false mutes.
                        // The null argument means no result callback is passed.
                        CallUiController2.getInstance().getCurrentCall().getCall().unMute(null);
                    } else {
                        CallUiController2.getInstance().getCurrentCall().getCall().mute(null);
                    }
                }

                // 启动帧率控制器
                if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
                    // FpsController is started only when the resolution/FPS setting is open, and
                    // releaseMedia stops it under the same check.
                    FpsController.getInstance().start();
                }

                // 调整横竖屏模式
                MediaAction.adjustPortraitMode();

                // 刷新网络信号指示器
                SignalLevelMonitor.getInstance().startPolling();
                // Logs the audio device that is selected when the call is established.
                Logger.info(TAG, "onEstablish setCurrentUsedSpeaker: " + AudioRouteManager.getInstance().getSelectedDevice().toString());
            } else {
                Logger.error(TAG, "error onEstablish unexpected cid " + cid);
            }
        }

        /**
         * 电话结束回调
         * 
         * 处理流程：
         * 1. 分发失败信息（BizCodeModel）
         * 2. 如果会议也结束，释放媒体资源并退出界面
         * 
         * @param cid Call ID
         * @param info 业务错误信息
         */
        @Override
        public void onFinish(int cid, BizCodeModel info) {
            // The adapter's base handling runs for every cid, before the active-id check.
            super.onFinish(cid, info);
            if (cid == callUiManager.getActivePhoneId()) {
                // The phone error step always runs first. Audio and screen capture are released
                // and the UI finished only when meeting state is IDLE. If a meeting is still
                // running, for example after a redirect, the UI stays open.
                notifyCallFinished(info);

                // 如果会议也结束，退出界面
                if (callUiManager.getMeetingState() == MeetingState.IDLE) {
                    // Screen capture is released before audio, then the UI is finished. This path
                    // does not go through releaseMedia, so FpsController is not stopped here.
                    releaseScreenCaptureManager();
                    releaseAudioDevices();
                    callUiManager.finish();
                }
            } else {
                Logger.error(TAG, "error onFinish unexpected cid " + cid);
            }
        }

        /**
         * 重定向到会议回调
         * 
         * @param cid Call ID
         * @param type 会议类型
         * @param meetingNumber 会议号
         */
        @Override
        public void onRedirectToMeeting(int cid, MeetingInviteType type, String meetingNumber) {
            super.onRedirectToMeeting(cid, type, meetingNumber);
            // This callback has no else branch, so an unexpected cid is ignored without a log. The
            // meeting number and invite type go to MeetingCreateStep.
            if (cid == callUiManager.getActivePhoneId()) {
                notifyRedirectToMeeting(meetingNumber, type);
            }
        }

        /**
         * 通话替换回调
         * 
         * @param oldCid 旧通话ID
         * @param newCid 新通话ID
         */
        @Override
        public void onReplace(int oldCid, int newCid) {
            if (oldCid == callUiManager.getActivePhoneId()) {
                // The active phone id moves to newCid, so later callbacks carrying newCid pass the
                // check. Example: with active id 5, onReplace(5, 7) makes 7 active, and a later
                // onEstablish(5) only logs an error. Capture is then stopped without clearing
                // pending state.
                callUiManager.setActivePhoneId(newCid);
                handleScreenCaptureStop(false);

            } else {
                Logger.error(TAG, "error onReplace unexpected cid " + oldCid);
            }
        }

        /**
         * 共享被抓取回调
         * 
         * @param cid Call ID
         */
        @Override
        public void onShareGrabbed(int cid) {
            // Shows the "share stopped" toast first, then stops screen capture with
            // clearPendingState false.
            if (cid == callUiManager.getActivePhoneId()) {
                ToastUtil.show(AppContext.getContext(), R.string.tk_your_share_has_been_stopped);
                handleScreenCaptureStop(false);
            } else {
                Logger.error(TAG, "error onShareGrabbed unexpected cid " + cid);
            }
        }

        /**
         * 共享发送开始回调
         * 
         * @param cid Call ID
         */
        @Override
        public void onShareSendStart(int cid) {
            // Portrait/landscape mode is re-evaluated as soon as sending a share begins.
            if (cid == callUiManager.getActivePhoneId()) {
                // 调整横竖屏模式
                MediaAction.adjustPortraitMode();
            } else {
                Logger.error(TAG, "error onShareSendStart unexpected cid " + cid);
            }
        }

        /**
         * 手机断开连接回调
         * 
         * 处理：清除状态并处理屏幕捕获
         * 
         * @param cid Call ID
         */
        @Override
        public void onPhoneDisconnect(int cid) {
            if (cid == callUiManager.getActivePhoneId()) {
                // Passes true, so clearPendingState runs before the capture stops. The replace and
                // grab paths pass false.
                handleScreenCaptureStop(true);
            } else {
                Logger.error(TAG, "error onPhoneDisconnect unexpected cid " + cid);
            }
        }
    };

    // ==================== 监听器 2: 会议监听器 ====================

    /**
     * 会议（Meeting）事件监听器
     * 
     * 职责：
     * - 处理会议连接、结束、成员变化等事件
     * - 管理会议内的媒体状态（摄像头、麦克风）
     * - 处理会议内的共享事件
     */
    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        /**
         * 会议连接成功回调
         * 
         * 处理流程：
         * 1. 设置会议状态为 IN_MEETING
         * 2. 触发 exitListener
         * 3. 根据权限开启/关闭摄像头和麦克风
         * 4. 无麦克风权限时自我静音
         * 5. 特定版本下开启音频dump
         * 6. 刷新网络信号强度
         * 
         * @param cid Meeting ID
         */
        @Override
        public void onMeetingConnected(int cid) {
            // setActiveCall makes this meeting the service's active call, so later
            // ServiceManager.getActiveCall() lookups in this class resolve to it. The UI state is
            // switched to MEETING and notified before the meeting state is set.
            if (callUiManager.getActiveMeetingId() == cid) {
                ServiceManager.getCallService().setActiveCall(cid);
                callUiManager.setUiState(CallUiState.MEETING);
                callUiManager.notifyUiStateChanged();
                // 设置会议状态
                callUiManager.setMeetingState(MeetingState.IN_MEETING);
                callUiManager.notifyMeetingStateChanged();
                callUiManager.runExitListener();
                //  根据权限开启摄像头
                if (PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA)) {
                    // Camera availability mirrors the camera permission held at connect time. The
                    // meeting is looked up again by cid for each call.
                    ServiceManager.getCallService().getCall(cid).getMeeting().setCameraAvailable(true, null);
                } else {
                    ServiceManager.getCallService().getCall(cid).getMeeting().setCameraAvailable(false, null);
                }
                // Mic availability follows the mic permission the same way.
                if (PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.MIC)) {
                    ServiceManager.getCallService().getCall(cid).getMeeting().setMicAvailable(true, null);
                } else {
                    ServiceManager.getCallService().getCall(cid).getMeeting().setMicAvailable(false, null);
                    // Without mic permission, the member is also self-muted through
                    // CallUiController2's current call. With permission, nothing is unmuted here.
                    CallUiController2.getInstance().getCurrentCall().getMeeting().selfMute(null);
                }

                // 特定版本下开启音频dump
                if (VersionHelper.isYunCe()) {
                    // The audio dump starts only when VersionHelper.isYunCe() is true.
                    // onMeetingFinished stops it under the same check, but only on its non-901810
                    // path when the phone state is IDLE.
                    ServiceManager.getMediaDeviceService().startAudioDump();
                }
                //刷新网络信号
                SignalLevelMonitor.getInstance().startPolling();

                // Logs the selected audio device at meeting connect, as onEstablish does for phone
                // calls.
                Logger.info(TAG, "onMeetingConnected setCurrentUsedSpeaker: " + AudioRouteManager.getInstance().getSelectedDevice().toString());
            } else {
                Logger.error(TAG, "error onMeetingConnected unexpected cid " + cid);
            }
        }

        /**
         * 会议结束回调
         * 
         * 处理流程：
         * 1. 根据错误码分发失败信息
         * 2. 错误码 901810：仅释放媒体资源
         * 3. 其他情况：检查通话状态，如无通话则退出界面
         * 
         * @param cid Meeting ID
         * @param reasonCode 结束原因码
         * @param description 描述
         * @param entity 会议结束详细信息
         */
        @Override
        public void onMeetingFinished(int cid, int reasonCode, String description, MeetingFinishEntity entity) {
            // Both branches run the meeting error step, passing a retry time of 0, an empty
            // meeting id and the finish entity. For 901810, media is released but the UI is not
            // finished and phone state is not checked. For any other code, the UI finishes and
            // media is released only if the phone is IDLE; otherwise only an error is logged and
            // media stays active.
            if (callUiManager.getActiveMeetingId() == cid) {
                if (reasonCode == 901810) {
                    notifyMeetingFinish(BizCodeModel.create(reasonCode, description), 0, "", entity);
                    releaseMedia();
                } else {
                    notifyMeetingFinish(BizCodeModel.create(reasonCode, description), 0, "", entity);
                    if (callUiManager.getPhoneState() == PhoneState.IDLE) {
                        // callUiManager.finish() runs before the audio dump stops and media is
                        // released.
                        callUiManager.finish();

                        // 停止音频dump
                        if (VersionHelper.isYunCe()) {
                            ServiceManager.getMediaDeviceService().stopAudioDump();
                        }
                        releaseMedia();
                    } else {
                        Logger.error(TAG, "error onMeetingFinished unexpected PhoneState " + callUiManager.getPhoneState());
                    }
                }

            } else {
                Logger.error(TAG, "error onMeetingFinished unexpected cid " + cid);
            }
        }

        /**
         * 会议因主持人相关原因结束
         * 
         * @param cid Meeting ID
         * @param reasonCode 错误码
         * @param description 描述
         * @param intervalTime 重试间隔
         */
        @Override
        public void onMeetingFinishedByBeforeHost(int cid, int reasonCode, String description, int intervalTime) {
            // intervalTime is passed as the retry time, so the error step can use it. Media is
            // released, but the UI is not finished here.
            if (callUiManager.getActiveMeetingId() == cid) {
                notifyMeetingFinish(BizCodeModel.create(reasonCode, description), intervalTime, "", null);
                releaseMedia();
            } else {
                Logger.error(TAG, "error onMeetingFinishedByBeforeHost unexpected cid " + cid);
            }
        }

        /**
         * 会议因冲突而结束
         * 
         * @param cid Meeting ID
         * @param reasonCode 错误码
         * @param description 描述
         * @param referedId 被引用的会议ID
         */
        @Override
        public void onMeetingFinishedByConflict(int cid, int reasonCode, String description, String referedId) {
            // referedId is passed in the meetingId slot of MeetingErrorParams, with a retry time
            // of 0 and no finish entity. Media is then released without finishing the UI.
            if (callUiManager.getActiveMeetingId() == cid) {
                notifyMeetingFinish(BizCodeModel.create(reasonCode, description), 0, referedId, null);
                releaseMedia();

            } else {
                Logger.error(TAG, "error onMeetingFinishedByConflict unexpected cid " + cid);
            }
        }

        /**
         * 自己角色变化回调
         * 
         * @param cid Meeting ID
         * @param oldRole 旧角色
         * @param newRole 新角色
         */
        @Override
        public void onSelfRoleChange(int cid, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isRespondingMyself) {
            // A role change for the active meeting re-runs syncCameraStatus, which decides the
            // camera state from visibility, lobby state, video-send flag and permission.
            if (callUiManager.getActiveMeetingId() == cid) {
                syncCameraStatus();
            } else {
                Logger.error(TAG, "error onSelfRoleChange unexpected cid " + cid);
            }
        }

        /**
         * 自身视频关闭回调
         * 
         * @param cid Meeting ID
         * @param reasonCode 原因码
         * @param description 描述
         */
        @Override
        public void onSelfVideoOff(int cid, int reasonCode, String description) {
            // This callback has no meeting id check; the sync always reads the active call's
            // meeting info.
            syncCameraStatus();

        }

        /**
         * 自身视频打开回调
         * 
         * @param cid Meeting ID
         * @param reasonCode 原因码
         * @param description 描述
         */
        @Override
        public void onSelfVideoOn(int cid, int reasonCode, String description) {
            // Same as onSelfVideoOff: any video-on event triggers a sync against the active call.
            syncCameraStatus();
        }

        /**
         * 成员信息变化回调
         * 
         * @param cid Meeting ID
         * @param oldInfo 旧信息
         * @param newInfo 新信息
         */
        @Override
        public void onSelfInfoChange(int cid, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo) {
            // equals is called on oldInfo, so it is logged only when oldInfo is non-null.
            if (oldInfo != null) {
                Logger.info(TAG, "oldInfo.equals(newInfo): " + oldInfo.equals(newInfo));
            }

            // The camera is synced only when the id matches and the member info actually changed.
            // A different cid, a null oldInfo and an unchanged info all fall to the else branch
            // and log the same message.
            if (callUiManager.getActiveMeetingId() == cid && oldInfo != null && !oldInfo.equals(newInfo)) {

                syncCameraStatus();
            } else {
                Logger.error(TAG, "error onSelfInfoChange unexpected cid " + cid);
            }
        }

        /**
         * 自身进入/离开大厅回调
         * 
         * @param cid Meeting ID
         * @param inLobby 是否在大厅中
         */
        @Override
        public void onSelfLobbyChange(int cid, boolean inLobby) {
            if (callUiManager.getActiveMeetingId() == cid) {
                // The sync runs first, then cameraOffOnBackground takes the lobby flag. Entering
                // the lobby sets it true, so a return to the foreground during a meeting keeps the
                // camera muted; leaving the lobby sets it false.
                syncCameraStatus();
                cameraOffOnBackground = inLobby;
                // 共享中进入大厅时处理屏幕捕获
                if (inLobby && ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
                    // Capture is stopped with pending state cleared only when the member enters
                    // the lobby while screen capture is starting.
                    handleScreenCaptureStop(true);
                }

            } else {
                Logger.error(TAG, "error onSelfLobbyChange unexpected cid " + cid);
            }
        }

        /**
         * 自身静音状态变化回调
         * 
         * @param cid Meeting ID
         * @param reason 原因码
         * @param desc 描述
         */
        @Override
        public void onSelfMute(int cid, int reason, String desc) {
            // Only reason code 902505 shows the mic-closed toast; every other reason is ignored.
            // This callback does no meeting id check.
            if (reason == 902505) {
                // The toast text is resolved with AppContext.getString and shown with showText,
                // not looked up by resource id as in the other toasts.
                ToastUtil.showText(AppContext.getContext(), AppContext.getString(R.string.tk_conf_close_mic_noctice));
            }

        }

        /**
         * 共享被抓取回调
         * 
         * @param cid Meeting ID
         */
        @Override
        public void onShareGrabbed(int cid) {
            if (callUiManager.getActiveMeetingId() == cid) {
                ToastUtil.show(AppContext.getContext(), R.string.tk_your_share_has_been_stopped);
                // Same handling as the phone-side grab: toast, then stop capture without clearing
                // pending state.
                handleScreenCaptureStop(false);

            } else {
                Logger.error(TAG, "error onShareGrabbed unexpected cid " + cid);
            }
        }

        /**
         * 自身共享发送开始回调
         * 
         * @param cid Meeting ID
         */
        @Override
        public void onShareSendStart(int cid) {
            // Re-evaluates orientation when the self share starts in the active meeting.
            if (callUiManager.getActiveMeetingId() == cid) {
                // 调整横竖屏模式
                MediaAction.adjustPortraitMode();
            } else {
                Logger.error(TAG, "error onShareSendStart unexpected cid " + cid);
            }
        }

        /**
         * 白板被抓取回调
         * 
         * @param cid Meeting ID
         * @param code 原因码
         * @param reason 描述
         */
        @Override
        public void onWhiteboardGrabbed(int cid, int code, String reason) {
            if (callUiManager.getActiveMeetingId() == cid) {
                // Whiteboard grabs only show the toast. Unlike onShareGrabbed, screen capture is
                // not stopped.
                ToastUtil.show(AppContext.getContext(), R.string.tk_your_share_has_been_stopped);
            } else {
                Logger.error(TAG, "error onWhiteboardGrabbed unexpected cid = " + cid);
            }
        }


        @Override
        public void onMediaServerChannelStatusChanged(int myId, MediaServerChannelStatusEntity status) {
            // No id check here: every channel status change restarts signal-level polling and the
            // signal indicator refresh.
            Logger.info(TAG, "onMediaServerChannelStatusChanged: " + status);
            SignalLevelMonitor.getInstance().startPolling();
            SignalIndicatorManager.getInstance().startRefresh();
        }
    };

    // ==================== 监听器 3: 媒体监听器 ====================

    /**
     * 媒体事件监听器
     */
    public IMediaListener mediaListener = new MediaLsnAdapter() {
        /**
         * 媒体类型变化回调
         * 
         * @param mediaType 媒体类型
         */
        @Override
        public void onMediaTypeChange(int mediaType) {
            // For mediaType 0, the camera is set up and unmuted only if the active call's media
            // type is also 0. The two-argument mute form is used when the active call's meeting is
            // initialised, the one-argument form otherwise. The speakerphone default applies even
            // when the inner check fails. Any other media type defaults audio to the earpiece.
            if (mediaType == 0) {
                // 切换到视频
                if (ServiceManager.getActiveCall().getMedia().getMediaType() == 0) {
                    ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getPhoneCaptureSize());
                    if (ServiceManager.getActiveCall().getMeeting().isInit()) {
                        ServiceManager.getMediaDeviceService().setCameraMute(false, false);
                    } else {
                        ServiceManager.getMediaDeviceService().setCameraMute(false);
                    }
                }
                AudioRouteManager.getInstance().setDefaultAudioDevice(AudioDevice.SPEAKER_PHONE);
                // 调整横竖屏模式
                MediaAction.adjustPortraitMode();
            } else {
                AudioRouteManager.getInstance().setDefaultAudioDevice(AudioDevice.EARPIECE);
            }
        }
    };
    /**
     * On a cooperation type change, screen capture is stopped without clearing pending state, but
     * only while the coop service reports a whiteboard is being received and capture is starting.
     * Other changes are ignored.
     */
    public ICoopListener coopListener = new CoopLsnrAdapter() {
        @Override
        public void onCoopTypeChange() {
            if (ServiceManager.getCoopService().isReceivingWhiteBoard()) {
                if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
                    handleScreenCaptureStop(false);
                }
            }
        }
    };

    // ==================== 监听器 5: 会议升级监听器 ====================

    public IMeetingUpgradeListener upgradeListener = new MeetingUpgradeLsnrAdpater() {
        /**
         * 会议升级完成回调
         * 
         * @param cid Call ID
         * @param meetingId Meeting ID
         * @param bizCodeModel 升级结果
         */
        @Override
        public void onUpgradeFinished(int cid, int meetingId, BizCodeModel bizCodeModel) {
            // The upgrade result is passed to UpgradeMeetingFinishStep as its parameter; cid and
            // meetingId are not checked.
            callUiManager.runStepWithParam(new UpgradeMeetingFinishStep(), bizCodeModel);
        }

        /**
         * 开始升级回调
         * 
         * @param type 会议类型
         * @param meetingNum 会议号
         * @param password 密码
         */
        @Override
        public void onUpgradeMeeting(int type, String meetingNum, String password) {
            // The number, type and password from the upgrade request are packed into
            // JoinUpgradeParams for JoinMeetingForUpgradeStep.
            JoinMeetingForUpgradeStep.JoinUpgradeParams params = new JoinMeetingForUpgradeStep.JoinUpgradeParams();
            params.password = password;
            params.number = meetingNum;
            params.type = type;
            callUiManager.runStepWithParam(new JoinMeetingForUpgradeStep(), params);

        }
    };

    // ==================== 监听器 6: 应用前后台监听器 ====================

    /**
     * 应用前后台切换监听器
     * 
     * 用途：
     * - 退到后台时关闭摄像头、暂停屏幕共享
     * - 返回前台时恢复摄像头、恢复屏幕共享
     */
    public ActivityStackManager.BackAndFrontCallback backAndFrontCallback = new ActivityStackManager.BackAndFrontCallback() {
        @Override
        public void onBackGroundToFront() {
            // Delegates to handleAppToFront, which restores the camera state recorded by
            // handleAppToBackground.
            handleAppToFront();
        }

        @Override
        public void onFrontToBackGround() {
            // Delegates to handleAppToBackground, which records the state that the front handler
            // later reads.
            handleAppToBackground();
        }
    };

    // ==================== 监听器 7: 设备媒体监听器 ====================

    /**
     * 设备媒体（摄像头）监听器
     * 
     * 用途：
     * - 处理摄像头打开失败
     */
    public final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        /**
         * 摄像头错误回调
         * 
         * 处理：静音摄像头并关闭视频
         */
        @Override
        public void onCameraError(String msg) {
            // The toast is shown on the calling thread. The UI state is captured before the job is
            // submitted, so the job acts on the state at error time even if it changes before run
            // executes.
            ToastUtil.show(AppContext.getContext(), R.string.tk_open_camera_error);
            CallUiState uiState = CallUiController2.getInstance().getUiState();
            // 通过 JobExecutor 执行
            try {
                JobExecutor.execute(new Job<Object>("onCameraError") {
                    @Override
                    public Object run() {
                        // In MEETING, the camera is muted with the two-argument form and meeting
                        // video is turned off. In PHONE, the one-argument mute and the call's
                        // setVideoOff are used. Any other state does nothing. Failures are only
                        // logged.
                        if (CallUiState.MEETING.equals(uiState)) {
                            ServiceManager.getMediaDeviceService().setCameraMute(true,false);
                            ServiceManager.getActiveCall().getMeeting().selfSetVideoOff(new ResultCallback<Void, BizCodeModel>() {
                                @Override
                                public void onFailure(BizCodeModel bizCodeModel) {
                                    Logger.error(TAG, "selfSetVideoOff onFailure");
                                }
                            });
                        } else if (CallUiState.PHONE.equals(uiState)) {
                            ServiceManager.getMediaDeviceService().setCameraMute(true);
                            ServiceManager.getActiveCall().getCall().setVideoOff(new ResultCallback<Void, BizCodeModel>() {
                                @Override
                                public void onFailure(BizCodeModel bizCodeModel) {
                                    Logger.error(TAG, "setVideoOff onFailure");
                                }
                            });
                        }
                        // The job has no result, and finish does nothing with it.
                        return null;
                    }

                    @Override
                    public void finish(Object o) {

                    }
                });
            } catch (Exception e) {
                // The try surrounds the submit call; anything thrown there is logged and
                // swallowed, so the listener never rethrows.
                Logger.error(TAG, "onCameraError Exception: " + e);
            }
        }
    };

    // ==================== 构造函数 ====================

    public CallUiController(CallUiController2 callUiManager) {
        // 支持时创建监控器
        if (CaptureMonitor.isSupported()) {
            // Without support captureMonitor stays null, which is why attach and destroy both check
            // it.
            captureMonitor = new CaptureMonitor(AppContext.getContext());
        }
        // The handler is bound to the main looper whatever thread builds the controller.
        mainHandler = new Handler(Looper.getMainLooper());
        // 注册Home键监听器
        homeWatcher = HomeWatcherReceiver.register(AppContext.getContext());
        // activeCall is fetched once here. syncCameraStatus and the background and front handlers
        // read meeting info through this cached reference, while the mute and video calls fetch
        // ServiceManager.getActiveCall() each time.
        this.callUiManager = callUiManager;
        activeCall = ServiceManager.getActiveCall();
    }

    // ==================== 生命周期方法 ====================

    /**
     * 附加（注册监听器）
     */
    public void attach() {
        // 取消通知
        TalkNotificationHelper.getInstance().cancelNotification();
        // 注册会议相关监听
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // Each listener added here has a matching remove in destroy; keep the two lists in step
        // when adding a listener.
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);

        // 注册会议升级监听
        ServiceManager.getCallService().addMeetingUpgradeListener(upgradeListener);
        ServiceManager.getCoopService().addCoopListener(coopListener);
        // The camera-error listener is registered with the media device service, not the call
        // service.
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);

        // 启动监控器
        if (null != captureMonitor) {
            // captureMonitor is null when CaptureMonitor is not supported, so both attach and
            // destroy guard it.
            captureMonitor.start();
        }
        // 注册横竖屏切换接收器
        registerOrientationReceiver();
        // The background/foreground callback is registered last, after every service listener and
        // the orientation receiver are in place.
        ActivityStackManager.getInstance().registerBackAndFrontCallback(backAndFrontCallback);

    }

    /**
     * 分离（取消所有监听器）
     */
    public void destroy() {
        // 停止前台服务
        ForegroundService.stop();
        // 取消会议相关监听器
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        // Listeners are removed in the same groups they were added in attach. The foreground
        // service has already been stopped by this point.
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getCallService().removeMeetingUpgradeListener(upgradeListener);
        ServiceManager.getCoopService().removeCoopListener(coopListener);
        // 删除设备媒体监听器
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        // 停止监控器
        if (null != captureMonitor) {
            // Mirrors the start in attach; skipped when the monitor was never created.
            captureMonitor.stop();
        }
        // 取消Home键监听
        HomeWatcherReceiver.unregister(AppContext.getContext(), homeWatcher);
        // 取消横竖屏监听
        unregisterOrientationReceiver();

        // The home-key receiver was registered in the constructor, not attach, yet it is
        // unregistered here along with everything from attach.
        ActivityStackManager.getInstance().unregisterBackAndFrontCallback(backAndFrontCallback);
    }

    // ==================== 资源管理方法 ====================

    /**
     * 释放媒体资源
     * 
     * 释放内容：
     * - 音频设备
     * - 屏幕共享
     * - 帧率控制器
     */
    public void releaseMedia() {
        // Audio routing is released first, then screen capture, then FpsController, which is
        // stopped only when the FPS setting is open.
        Logger.info(TAG, "releaseMedia");
        releaseAudioDevices();
        releaseScreenCaptureManager();
        // 停止帧率控制器
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            FpsController.getInstance().stop();
        }
    }

    /**
     * 释放屏幕共享管理器
     */
    public void releaseScreenCaptureManager() {
        Logger.info(TAG, "releaseScreenCaptureManager");
        // The capture is stopped only when it is starting. ScreenCaptureHelper.release() runs
        // either way.
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            PUtils.screenCaptureMenu("releaseScreenCaptureManager", "stop screen Capture");
            ScreenCaptureHelper.stop();
        }
        ScreenCaptureHelper.release();
    }

    /**
     * 释放音频设备相关管理器
     */
    public void releaseAudioDevices() {
        Logger.info(TAG, "releaseAudioDeviceManager");
        // Stopping AudioRouteManager is all this helper does.
        AudioRouteManager.getInstance().stop();
    }

    /**
     * 注册横竖屏切换接收器
     * 
     * 监听系统配置变化（横竖屏切换）
     */
    public final void registerOrientationReceiver() {
        // A new receiver for ACTION_CONFIGURATION_CHANGED is created on each call and registered
        // on the application context, replacing the field's previous value.
        IntentFilter configFilter = new IntentFilter();
        configFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        orientationReceiver = new OrientationReceiver();
        AppContext.getContext().registerReceiver(orientationReceiver, configFilter);
    }

    /**
     * 取消注册横竖屏切换接收器
     */
    public void unregisterOrientationReceiver() {
        // The null check covers the case where registration never ran. Any exception from
        // unregisterReceiver, such as one for a receiver that is not registered, is logged instead
        // of thrown.
        try {
            if (null != orientationReceiver) {
                AppContext.getContext().unregisterReceiver(orientationReceiver);
            }
        } catch (Exception e) {
            Logger.error(TAG, "releaseOrientationReceiver " + e.getLocalizedMessage());
        }
    }

    // ==================== 同步方法 ====================

    /**
     * 同步摄像头状态
     * 
     * 根据当前状态决定是否开启/关闭摄像头：
     * - 应用在后台 -> 关闭
     * - 在大厅 -> 关闭
     * - 视频发送关闭 -> 关闭
     * - 其他且有摄像头权限 -> 开启
     */
    public void syncCameraStatus() {
        // With no visible activity, meeting video is turned off and the camera muted, then the
        // method returns before the lobby and video-send checks.
        if (!ActivityStackManager.getInstance().hasVisibleActivity()) {
            ServiceManager.getActiveCall().getMeeting().selfSetVideoOff(null);
            ServiceManager.getMediaDeviceService().setCameraMute(true, false);

            Logger.info(TAG, "syncCameraStatus Sip when app to background!");
            return;
        }
        // Decision order from the cached call's self info: in lobby mutes the camera; otherwise
        // video-send on with camera permission enables video, video-send on without permission
        // changes nothing, and video-send off mutes.
        MeetingMemberInfo myInfo = activeCall.getMeeting().selfGetInfo();
        if (myInfo.getInLobby()) {
            ServiceManager.getMediaDeviceService().setCameraMute(true,false);
        } else {
            if (myInfo.getVideoSendOn()) {
                if(PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA)) {
                    CallUiController2.getInstance().enableVideo(null);
                }
            } else {
                ServiceManager.getMediaDeviceService().setCameraMute(true,false);
            }
        }
    }

    // ==================== 通知方法 ====================

    /**
     * 通知电话失败/结束
     * 
     * 执行 PhoneErrorStep
     * 
     * @param bizCodeModel 错误信息
     */
    public final void notifyCallFinished(BizCodeModel bizCodeModel) {
        // The business code is wrapped in PhoneErrorParams and run as a PhoneErrorStep by
        // callUiManager.
        PhoneErrorStep.PhoneErrorParams params = new PhoneErrorStep.PhoneErrorParams();
        params.setBizCodeModel(bizCodeModel);
        callUiManager.runStepWithParam(new PhoneErrorStep(), params);
    }

    /**
     * 通知会议失败/结束
     * 
     * 执行 MeetingErrorStep
     * 
     * @param bizCodeModel 错误信息
     * @param retryAfterTime 重试时间
     * @param meetingId 会议ID
     * @param finishEntity 会议结束详情
     */
    public final void notifyMeetingFinish(BizCodeModel bizCodeModel,
                                            int retryAfterTime, String meetingId,
                                            MeetingFinishEntity finishEntity) {
        // All four values go into MeetingErrorParams. Callers pass a retry time of 0 and an empty
        // meeting id except for the host and conflict finishes.
        MeetingErrorStep.MeetingErrorParams params = new MeetingErrorStep.MeetingErrorParams();
        params.setBizCodeModel(bizCodeModel);
        params.setMeetingId(meetingId);
        params.setRetryAfter(retryAfterTime);
        params.setFinishEntity(finishEntity);
        callUiManager.runStepWithParam(new MeetingErrorStep(), params);
    }

    /**
     * 通知重定向到会议
     * 
     * 执行 MeetingCreateStep
     * 
     * @param number 会议号
     * @param inviteType 邀请类型
     */
    public final void notifyRedirectToMeeting(String number, MeetingInviteType inviteType) {
        // Builds MeetingCreateParams from the redirect's number and invite type, so the call moves
        // into a meeting through MeetingCreateStep.
        MeetingCreateStep.MeetingCreateParams params = new MeetingCreateStep.MeetingCreateParams();
        params.setInviteType(inviteType);
        params.setNumber(number);
        callUiManager.runStepWithParam(new MeetingCreateStep(), params);
    }

    // ==================== 事件处理方法 ====================

    /**
     * 处理屏幕捕获停止
     *
     * @param clearPendingState 是否清除状态
     */
    public final void handleScreenCaptureStop(boolean clearPendingState) {

        // clearPendingState runs only when the caller asks for it. The capture is stopped in every
        // case.
        if (clearPendingState) {
            clearPendingState();
        }
        ScreenCaptureHelper.stop();
    }

    // ==================== 前后台切换处理 ====================

    /**
     * 应用进入后台处理
     * 
     * 处理内容：
     * - 记录摄像头权限
     * - 会议中：自动关闭摄像头
     * - 电话中：自动关闭摄像头
     * - 共享中：暂停共享
     */
    public final void handleAppToBackground() {
        Logger.info(TAG, "handleAppToBackground");
        // Permission is sampled on leaving; handleAppToFront restores nothing if it was missing at
        // this point.
        hasCameraPermission = PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA);
        if (MeetingState.IN_MEETING.equals(CallUiController2.getInstance().getMeetingState())) {
            // The inverse of videoSendOn is stored before video is forced off. Example: sending
            // video gives false, so on return the camera is unmuted and video turned back on.
            cameraOffOnBackground = !activeCall.getMeeting().selfGetInfo().getVideoSendOn();
            ServiceManager.getActiveCall().getMeeting().selfSetVideoOff(null);
            ServiceManager.getMediaDeviceService().setCameraMute(true, false);
        }
        if (PhoneState.PHONE_ESTABLISH.equals(CallUiController2.getInstance().getPhoneState())) {
            // In an established phone call, the current camera mute flag is stored before muting.
            // If the meeting and phone states both match, this value overwrites the one set for
            // the meeting.
            cameraOffOnBackground = ServiceManager.getMediaDeviceService().isCameraMute();
            ServiceManager.getMediaDeviceService().setCameraMute(true);
        }
        // Sharing is paused only if screen capture is starting. On return, resume is called
        // without that check.
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ScreenShareManager.getInstance().pause();
        }
    }

    /**
     * 应用返回前台处理
     * 
     * 处理内容：
     * - 如无权限，直接返回
     * - 会议中：恢复摄像头
     * - 电话中：恢复摄像头
     * - 恢复共享
     */
    public final void handleAppToFront() {
        Logger.info(TAG, "handleAppToFront");
        // Without camera permission at background time, the method returns early, so neither the
        // camera nor the screen share is resumed.
        if (!hasCameraPermission) {
            return;
        }

        Logger.info(TAG, "getMeetingState:" + CallUiController2.getInstance().getMeetingState());
        if (MeetingState.IN_MEETING.equals(CallUiController2.getInstance().getMeetingState())) {
            // The camera mute is restored to the stored flag, and meeting video is turned on only
            // when the camera was not off on leaving.
            ServiceManager.getMediaDeviceService().setCameraMute(cameraOffOnBackground, false);
            Logger.info(TAG, "setCameraMute:" + cameraOffOnBackground);
            if (!cameraOffOnBackground) {
                activeCall.getMeeting().selfSetVideoOn(null);
                Logger.info(TAG, "selfSetVideoOn");
            }
        }
        if (PhoneState.PHONE_ESTABLISH.equals(CallUiController2.getInstance().getPhoneState())) {
            // For an established phone call, only the camera mute flag is restored.
            ServiceManager.getMediaDeviceService().setCameraMute(cameraOffOnBackground);
        }

        // The screen share is resumed unconditionally, whether or not it was paused on leaving.
        ScreenShareManager.getInstance().resume();
    }

    /**
     * 清除待处理状态（空实现）
     */
    public final void clearPendingState() {
    }
}
