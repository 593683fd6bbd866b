/*
 * Keeps one picture-in-picture item view in step with a meeting member. attachView stores the
 * view, registers meeting and media listeners and, when the resolution/fps setting is on, starts a
 * once-per-second statistics poll on the main thread. refresh picks a UI routine by the view's
 * video type, then notifyListener reports whether video is absent, together with the stored
 * pipWidth, pipHeight and pipAlpha. Meeting callbacks replace currentMember and refresh, while
 * speaker-id callbacks only redo the mic indicator. refresh and setMember dereference pipItemView,
 * so attachView must come first; uninitialize unregisters both listeners, stops the poll and drops
 * the listener.
 */
package app.pip;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.lanvilio.ylmodulemeetinglayout.render.view.PipItemView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.util.List;

public class PipMeetingItemController implements PipItemController {

    /**
     * Static, yet reassigned by the instance initializer each time a controller is constructed.
     */
    public static boolean DEBUG;
    public PipItemView pipItemView;
    public Listener listener;
    /**
     * Bound to the main looper, so fpsRefreshTask always runs on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull
    public MeetingMemberInfo currentMember = new MeetingMemberInfo();
    public int pipWidth;
    public int pipHeight;
    public float pipAlpha;

    /**
     * Reposts itself every second, so the poll continues until uninitialize removes it from
     * mainHandler.
     */
    public Runnable fpsRefreshTask = new Runnable() {
        @Override
        public void run() {
            showResolutionFps();
            mainHandler.postDelayed(fpsRefreshTask, 1000);
        }
    };

    {
        DEBUG = VersionHelper.isDebug();
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void refresh() {
        // LOCAL, REMOTE and SHARE each have their own routine; any other type falls back to the
        // no-video UI.
        switch (pipItemView.getVideoType()) {
            case LOCAL:
                refreshLocalUI();
                break;
            case REMOTE:
                refreshRemoteUI();
                break;
            case SHARE:
                refreshShareUI();
                break;
            default:
                refreshNoVideo();
                break;

        }
        // Runs after the view update, so the listener sees the same no-video decision the UI just
        // used.
        notifyListener();
    }

    @Override
    public void setMember(@NonNull MeetingMemberInfo member) {
        currentMember = member;
        refresh();

    }

    @NonNull
    @Override
    public MeetingMemberInfo getMember() {
        return currentMember;
    }


    @Override
    public void attachView(PipItemView itemView) {

        this.pipItemView = itemView;
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        // Shows statistics at once, then schedules the first repeat one second later.
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            itemView.showResolution();
            showResolutionFps();
            mainHandler.postDelayed(fpsRefreshTask, 1000);
        }

    }


    public final void log(String message) {
        // The hash code is appended to tell apart several controllers writing to the same tag.
        Logger.debug("PipMeetingItemController", message + " => " + "[ " + hashCode() + "]");
    }

    /**
     * 没有视频时展示的View
     */

    public void refreshNoVideo() {
        pipItemView.hideCenterName();
        updateMicState();
        pipItemView.hideRoleIcon();
        pipItemView.hideNameView();
        // The border is shown only when the item is the big view.
        pipItemView.setBorderViewVisible(pipItemView.isBigView());
    }

    public void refreshLocalUI() {
        MeetingMemberInfo meetingMember = currentMember;
        IMediaDeviceService mediaDeviceService = ServiceManager.getMediaDeviceService();
        YLogHelper.logI("PipMeetingItemController","refreshLocalUI", meetingMember);
        // For the local item, video counts as absent if the member is not sending or the camera is
        // muted on this device.
        boolean isNoVideo = !meetingMember.getVideoSendOn() || mediaDeviceService.isCameraMute();
        if (isNoVideo) {
            pipItemView.setCenterName(meetingMember.getDisplayName());
        } else {
            pipItemView.hideCenterName();
        }
        updateMicState();
        // The role icon appears only for host or co-host roles.
        boolean isHostOrCoHost = MeetingMemberRole.HOST.equals(meetingMember.getRole()) ||
                MeetingMemberRole.CO_HOST.equals(meetingMember.getRole());
        if (isHostOrCoHost) {
            pipItemView.updateRoleIcon();
        } else {
            pipItemView.hideRoleIcon();
        }
        pipItemView.setName(meetingMember.getDisplayName());
    }


    public void refreshRemoteUI() {
        MeetingMemberInfo meetingMember = currentMember;
        YLogHelper.logI("PipMeetingItemController","refreshRemoteUI", meetingMember);
        // For a remote member, absence depends on the member's own send and device flags rather
        // than the local camera.
        boolean isNoVideo = !meetingMember.getVideoSendOn() || !meetingMember.getVideoDeviceOn(); //没视频
        if (isNoVideo) {
            pipItemView.setCenterName(meetingMember.getDisplayName());
            pipItemView.setName(meetingMember.getDisplayName());
        } else {
            pipItemView.hideCenterName();
            pipItemView.setName(meetingMember.getDisplayName());
        }

        updateMicState();

        boolean isHostOrCoHost = MeetingMemberRole.HOST.equals(meetingMember.getRole()) ||
                MeetingMemberRole.CO_HOST.equals(meetingMember.getRole());
        if (isHostOrCoHost) {
            pipItemView.updateRoleIcon();
        } else {
            pipItemView.hideRoleIcon();
        }
    }

    /**
     * Shared content shows no names or role icon; updateMicState just hides the volume animation
     * for this type.
     */
    public void refreshShareUI() {
        pipItemView.hideCenterName();
        updateMicState();
        pipItemView.hideRoleIcon();
        pipItemView.hideNameView();
    }

    public void showResolutionFps() {
        // Only onSuccess is overridden, so a failed statistics request changes nothing on screen.
        ServiceManager.getActiveCall().getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>() {


            @Override
            public void onSuccess(CallStatistic callStatistic) {
                try {
                    if (callStatistic == null) {
                        log("showResolutinoFpsView");
                        return;
                    }
                    if (pipItemView.getVideoType() == VideoSession.VideoType.REMOTE) {
                        List<CallStatistic.VideoChannel> recvList = callStatistic.getRecvVideoChannels();
                        Logger.print("PipMeetingItemController", "showResolutinoFpsView:REMOTE recvList=" + recvList.toString());
                        // Takes the first receive channel whose id equals the view's video id;
                        // with no match the resolution text is left unchanged.
                        for (CallStatistic.VideoChannel videoChannelStats : recvList) {
                            if (pipItemView.getVideoId() == videoChannelStats.getId()) {//视频id一样
                                String resolution = videoChannelStats.getWidth() + "*" + videoChannelStats.getHeight();
                                pipItemView.setResolution("分辨率：" + resolution + "  帧率：" + videoChannelStats.getFrameRate());
                                break;
                            }
                        }
                    } else if (pipItemView.getVideoType() == VideoSession.VideoType.SHARE) {
                        // Uses the single shared-content receive channel; a null channel throws
                        // and is swallowed by the catch below.
                        CallStatistic.VideoChannel shareRecvList = callStatistic.getRecvShareChannel();
                        String resolution = shareRecvList.getWidth() + "*" + shareRecvList.getHeight();
                        pipItemView.setResolution("分辨率：" + resolution + "  帧率：" + shareRecvList.getFrameRate());
                        Logger.print("PipMeetingItemController", "showResolutinoFpsView:SHARE shareRecvList=" + shareRecvList.toString());
                    } else if (pipItemView.getVideoType() == VideoSession.VideoType.LOCAL) {
                        CallStatistic.VideoChannel videoChannelStats = callStatistic.getSendVideoChannel();
                        String resolution = videoChannelStats.getWidth() + "*" + videoChannelStats.getHeight();
                        pipItemView.setResolution("分辨率：" + resolution + "  帧率：" + videoChannelStats.getFrameRate());
                        Logger.print("PipMeetingItemController", "showResolutinoFpsView:LOCAL videoChannelStats=" + videoChannelStats.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }


    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onInteractiveUserUpdated(int changeType,
                                             List<MeetingMemberInfo> old,
                                             List<MeetingMemberInfo> newInfoList) {
            // Matching uses MeetingMemberInfo.equals; when no entry matches, currentMember is kept
            // but the view still refreshes.
            int index = newInfoList.indexOf(currentMember);
            if (index >= 0) {
                MeetingMemberInfo updateMember = newInfoList.get(index);
                currentMember = updateMember == null ? new MeetingMemberInfo() : updateMember;
            }
            refresh();
        }

        @Override
        public void onSelfInfoChange(int changeType, MeetingMemberInfo old, MeetingMemberInfo newInfo) {
            // The self check uses the member held before this update, and a null new value is
            // replaced by an empty member.
            if (currentMember.getIsSelf()) {
                currentMember = newInfo == null ? new MeetingMemberInfo() : newInfo;
                refresh();
            }
        }

        @Override
        public void onSelfMute(int changeType, int mixId, String inviterId) {
            // Mute, unmute and video on/off events only refresh, and only when the item shows the
            // local user.
            if (currentMember.getIsSelf()) {
                refresh();
            }
        }

        @Override
        public void onSelfUnMute(int changeType, int mixId, String inviterId) {
            if (currentMember.getIsSelf()) {
                refresh();
            }
        }

        @Override
        public void onSelfVideoOff(int changeType, int mixId, String inviterId) {
            if (currentMember.getIsSelf()) {
                refresh();
            }
        }

        @Override
        public void onSelfVideoOn(int changeType, int mixId, String inviterId) {
            if (currentMember.getIsSelf()) {
                refresh();
            }
        }
    };


    /**
     * Does nothing until both a listener and a view are present.
     */
    public final void notifyListener() {
        if (listener == null) {
            return;
        }

        if (pipItemView == null) {
            return;
        }

        // Mirrors the checks in the refresh routines: local and remote use the same flags, sharing
        // always has video and other types never do.
        boolean noVideo = false;
        switch (pipItemView.getVideoType()) {

            case LOCAL: {
                MeetingMemberInfo meetingMember = currentMember;
                IMediaDeviceService mediaDeviceService = ServiceManager.getMediaDeviceService();
                boolean isNoVideo = !meetingMember.getVideoSendOn() || mediaDeviceService.isCameraMute();
                noVideo = isNoVideo;
            }
            break;
            case REMOTE: {
                MeetingMemberInfo meetingMember = currentMember;
                boolean isNoVideo = !meetingMember.getVideoSendOn() || !meetingMember.getVideoDeviceOn();
                noVideo = isNoVideo;
            }
            break;
            case SHARE: {
                noVideo = false;
            }
            break;
            default:
                noVideo = true;
                break;

        }
        listener.onStateChange(noVideo, pipWidth, pipHeight, pipAlpha);
    }

    /**
     * The local item reads the user's own info from the active call rather than currentMember; if
     * that is null, the volume animation is hidden.
     */
    public final void updateMicState() {
        VideoSession.VideoType type = pipItemView.getVideoType();
        boolean isMicMute = false;
        MeetingMemberInfo meetingMemberInfo = null;
        if (type == VideoSession.VideoType.LOCAL) {
            meetingMemberInfo = ServiceManager.getActiveCall().getMeeting().selfGetInfo();
            if (meetingMemberInfo == null) {
                pipItemView.hideVolumeAnimation();
                return;
            }
            isMicMute = !meetingMemberInfo.getAudioSendOn();
        } else if (type == VideoSession.VideoType.REMOTE) {
            meetingMemberInfo = currentMember;
            isMicMute = !meetingMemberInfo.getAudioSendOn();
        }

        // Reached with null for SHARE and any other type, which only hides the volume animation.
        if (meetingMemberInfo == null) {
            pipItemView.hideVolumeAnimation();
            return;
        }
        // A muted mic always shows the mute state, whatever the speaker list says.
        if (isMicMute) {
            // 麦克风静音，直接显示静音图标
            pipItemView.setMicMute(isMicMute);
        } else {
            // When unmuted, the volume animation plays only if the member's user id is in the
            // current speaker list; otherwise the unmuted mic state is shown.
            List<Integer> volumeArray = ServiceManager.getActiveCall().getMedia().getSpeakerIdList();
            if (volumeArray.contains(meetingMemberInfo.getUserId())) {
                // 说话的声音通道在列表里
                pipItemView.showVolumeAnimation();
            } else {
                // 没有说话
                pipItemView.setMicMute(isMicMute);
            }
        }
    }

    @Override
    public void uninitialize() {
        // pipItemView is kept after this, so a later refresh would still update it.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        mainHandler.removeCallbacks(fpsRefreshTask);
        listener = null;
    }

    public final IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onAudioSpeakerId(int i, List<Integer> list) {
            // Speaker changes update only the mic indicator and do not notify the listener.
            updateMicState();   //更新预览view的麦克风音量图标
        }
    };


}
