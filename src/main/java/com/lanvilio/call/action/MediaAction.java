/*
 * Turns the call screen's mic and camera buttons into service calls, using the meeting APIs when
 * the active call's meeting is initialised and the plain call APIs otherwise. The get*Status
 * methods work out a button state from the member's info, runtime permissions and session flags.
 * The click* methods take that same state back and perform the opposite action, so the status
 * passed in is the current state, not the wanted one. Turning the mic or camera on goes through
 * CallUiController2, and the *WithTip variants first store an error code on that controller.
 * adjustPortraitMode separately pushes the device orientation to screen sharing and outgoing
 * video.
 */
package com.lanvilio.call.action;

import android.app.Activity;
import android.content.res.Configuration;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.media.MicEnergyLevel;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;

import app.main.PermissionDialogHelper;
import app.annotate.CallAction;
import app.call.flow.CallUiController2;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

public class MediaAction extends CallAction {

    /**
     * Camera button states. getCameraMenuStatus never returns VISIBLE, and clickCameraMenu does
     * nothing for VISIBLE or GONE.
     */
    public enum CameraStatus {
        VISIBLE,

        /**
         * 隐藏相机按钮
         */
        GONE,

        /**
         * 关闭相机
         */
        MUTE,

        /**
         * 打开相机
         */
        UNMUTE,

        /**
         * 相机权限被拒
         */
        DENIED
    }

    /**
     * Mic button states reported by getMicStatus; HAND_UP and HAND_DOWN are only produced inside
     * an initialised meeting.
     */
    public enum MicStatus {
        /**
         * 隐藏麦克风按钮
         */
        GONE,

        /**
         * 静音
         */
        MUTE,

        /**
         * 取消静音
         */
        UNMUTE,

        /**
         * 手举起
         */
        HAND_UP,

        /**
         * 手未举起
         */
        HAND_DOWN,

        /**
         * 麦克风权限被拒
         */
        DENIED
    }

    // Applies the current orientation to screen sharing and video portrait modes.
    public static void adjustPortraitMode() {
        int orientation = AppContext.getResources().getConfiguration().orientation;
        boolean portrait = Configuration.ORIENTATION_PORTRAIT == orientation;
        // The screen capture format follows orientation even in a meeting, which is why this runs
        // before the meeting check returns.
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ServiceManager.getMediaDeviceService().changeScreenCaptureFormat(portrait);
        }

        // 会议中的逻辑全部由会议处理
        if (ServiceManager.getActiveCall().getMeeting().isInit()) {
            return;
        }

        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ServiceManager.getCallService().enableSharePortraitMode(portrait);
        }

        // With the camera muted, video portrait mode is switched off whatever the orientation.
        if (ServiceManager.getMediaDeviceService().isCameraMute()) {
            ServiceManager.getCallService().enableVideoPortraitMode(false);
        } else {
            ServiceManager.getCallService().enableVideoPortraitMode(portrait);
        }
    }


    public void clickMicMute(Activity activity, MicStatus status,
                             ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        if (status == null) {
            Logger.error("MediaAction", "clickMicMute status is null!");
            return;
        }

        // Read once, so both hand-raise cases test the same meeting state.
        boolean meeting = meeting().isInit();

        // Each case does the opposite of the current state: UNMUTE mutes, MUTE opens the mic, a
        // raised hand (HAND_UP) is withdrawn and HAND_DOWN raises it.
        switch (status) {
            case UNMUTE:
                muteMic(callback);
                break;
            case MUTE:
                openMic(activity, callback);
                break;
            case DENIED:
                // Without mic permission the controller's plain unmute path runs, and the callback
                // is not passed on or invoked.
                CallUiController2.getInstance().unmuteAudio(activity);
                break;
            case HAND_UP:
                if (meeting) {
                    meeting().selfCancelHandUp(callback);
                } else {
                    Logger.error("MediaAction", "HAND_UP when not meeting");
                }
                break;
            case HAND_DOWN:
                if (meeting) {
                    meeting().selfHandUp(callback);
                } else {
                    Logger.error("MediaAction", "HAND_DOWN when not meeting");
                }
                break;
            // GONE needs no action.
            default:
                break;
        }
    }

    public void clickCameraMenu(Activity activity, CameraStatus status,
                                ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        if (status == null) {
            return;
        }

        switch (status) {
            case UNMUTE:
                turnOffCamera(callback);
                break;
            case MUTE:
                openCamera(activity, callback);
                break;
            case DENIED:
                // As with the mic, the denied case goes through the controller without the
                // callback.
                CallUiController2.getInstance().enableVideo(activity);
                break;
            default:
                break;
        }
    }

    public CameraStatus getCameraMenuStatus() {
        if (meeting().isInit()) {
            final MeetingMemberInfo meetInfo = meeting().selfGetInfo();
            Logger.debug("MediaAction", "getCameraMenuStatus " + meetInfo);

            // INVALID is grouped with AUDIENCE, so in a webinar both roles have the camera button
            // hidden.
            boolean isAudience = false;
            if (MeetingMemberRole.AUDIENCE.equals(meetInfo.getRole())
                    || MeetingMemberRole.INVALID.equals(meetInfo.getRole())) {
                isAudience = true;
            }
            boolean isWebinar = MeetingTypes.WEBINAR.equals(meeting().getMeetingType());
            //大厅和听众 相机按钮不显示
            if (meetInfo.getInLobby() || (isAudience && isWebinar)) {
                return CameraStatus.GONE;
            }

            // Permission outranks the send flag: without camera permission DENIED is returned even
            // while video is being sent.
            if (!PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA)) {
                return CameraStatus.DENIED;
            } else if (meetInfo.getVideoSendOn()) {
                return CameraStatus.UNMUTE;
            } else {
                return CameraStatus.MUTE;
            }
        } else {
            // Outside a meeting the state comes from the call session and the local camera mute
            // flag.
            final CallSession session = call().getSession();
            if (session == null) {
                Logger.error("MediaAction", "updateCameraMenu callsession is null!");
                return CameraStatus.GONE;
            }

            if (!PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA)) {
                return CameraStatus.DENIED;
            } else if (session.isEnableVideo()) {
                Logger.debug("MediaAction", "updateCameraMenu: " + "isCameraMute=" + ServiceManager.getMediaDeviceService().isCameraMute());
                if (ServiceManager.getMediaDeviceService().isCameraMute()) {
                    return CameraStatus.MUTE;
                } else {
                    return CameraStatus.UNMUTE;
                }
            } else {
                return CameraStatus.GONE;
            }
        }
    }

    public MicEnergyLevel getMicEnergyLevel() {
        // Five levels in steps of 20, for example: 0 or below gives LEVEL_0, 19 gives LEVEL_1, 35
        // gives LEVEL_2, 59 gives LEVEL_3, and 60 or more gives LEVEL_4.
        int micEnergy = callInfo().getMicEnergy();
        if (micEnergy <= 0) {
            return MicEnergyLevel.LEVEL_0;
        } else if (micEnergy < 20) {
            return MicEnergyLevel.LEVEL_1;
        } else if (micEnergy < 40) {
            return MicEnergyLevel.LEVEL_2;
        } else if (micEnergy < 60) {
            return MicEnergyLevel.LEVEL_3;
        } else {
            return MicEnergyLevel.LEVEL_4;
        }
    }

    public MicStatus getMicStatus() {
        if (meeting().isInit()) {
            final MeetingMemberInfo meetInfo = meeting().selfGetInfo();
            // Checks run in priority order (lobby, mic permission, raised hand, sending audio,
            // speak rules, mute), and the first match wins.
            if (meetInfo.getInLobby()) {
                return MicStatus.GONE;
            }

            if (!PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.MICROPHONE)) {
                return MicStatus.DENIED;
            } else if (meetInfo.getHandingUp()) {
                return MicStatus.HAND_UP;
            } else if (meetInfo.getAudioSendOn()) {
                return MicStatus.UNMUTE;
            } else if ((MeetingSpeakMode.HAND_UP.equals(meeting().getMeetingSpeakMode()) && MeetingMemberRole.ATTENDEE.equals(meetInfo.getRole())) || MeetingMemberRole.AUDIENCE.equals(meetInfo.getRole())) {
                return MicStatus.HAND_DOWN;
            } else {
                return MicStatus.MUTE;
            }
        } else {
            // Outside a meeting the mic button is hidden regardless of permission or mute state.
            return MicStatus.GONE;
        }
    }

    public void muteMic(ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        // The callback goes to whichever API runs, meeting or call.
        if (meeting().isInit()) {
            meeting().selfMute(callback);
        } else {
            call().mute(callback);
        }
    }

    public void turnOffCamera(ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        if (meeting().isInit()) {
            // In both branches the local camera is muted before the video-off request is sent; the
            // meeting branch passes an extra false argument to setCameraMute.
            ServiceManager.getMediaDeviceService().setCameraMute(true, false);
            meeting().selfSetVideoOff(callback);
        } else {
            ServiceManager.getMediaDeviceService().setCameraMute(true);
            call().setVideoOff(callback);
        }
    }

    public void openCamera(Activity activity, ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        // Unlike turnOffCamera, there is no meeting branch here; the same controller call serves
        // both cases.
        CallUiController2.getInstance().enableVideoWithCallback(activity, callback);
    }

    public void openCameraWithTip(Activity activity, String errorCode,
                                  ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        // The code is stored on the shared controller before video is enabled, so it is already
        // present when openCamera runs.
        CallUiController2.getInstance().pendingVideoCode = errorCode;
        openCamera(activity, callback);
    }

    public void openMicWithTip(Activity activity, String errorCode, ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        // Set before openMic for the same reason as the video code.
        CallUiController2.getInstance().pendingAudioCode = errorCode;
        openMic(activity, callback);
    }

    public void openMic(Activity activity, ResultCallback<Void, com.lanvilio.ylservice.model.BizCodeModel> callback) {
        CallUiController2.getInstance().unmuteAudioWithCallback(activity, callback);
    }
}
