/*
 * Keeps one MemberView in step with meeting state. attachView binds a view, captures the active
 * call and registers meeting, media and device-media listeners; detachView undoes all of it.
 * Listener callbacks update the stored member info and request a refresh from refreshScheduler,
 * whose runnable calls refreshView, which picks local, remote, share or default rendering from the
 * view's video type. When the resolution/fps setting is on, a main-thread task polls call
 * statistics every second and writes width, height and frame rate into the view. refreshView does
 * nothing until attachView has run.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.call.view.svc.MemberView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSession;

import app.call.pager.model.FreeSceneState;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.common.task.DebounceTask;

import java.util.List;

public class MemberViewController {

    /**
     * Bound to the main looper, so fpsTask and each of its repeats run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MemberView memberView;
    /**
     * Set at the end of attachView and cleared by detachView. refreshView renders nothing while it
     * is false, and a second attachView is ignored while it is true.
     */
    private boolean attached = false;
    /**
     * Captured once in attachView; self info, speaker ids and statistics are later read from it
     * rather than from a freshly fetched active call.
     */
    private IHandlerGroup activeCall;
    /**
     * The member this view shows, replaced by updateMemberInfo and by the meeting listener. It may
     * be null, in which case remote rendering clears the name and center text.
     */
    private MeetingMemberInfo memberInfo;

    // Refreshes the resolution/fps text once per second
    private final Runnable fpsTask = new Runnable() {
        @Override
        public void run() {
            showResolutionFps();
            // Re-posting itself keeps the one-second cycle going until detachView removes the
            // pending callback.
            handler.postDelayed(this, 1000);

        }
    };

    /**
     * Its runnable calls refreshView, so every listener callback ends up in the same rendering
     * path as an explicit refresh; detachView cancels it.
     */
    private final DebounceTask<Boolean> refreshScheduler = new DebounceTask<>(new Runnable() {
        @Override
        public void run() {
            refreshView();
        }
    });

    private final IMeetingListener meetingListener = new MeetingLsnAdapter(){

        @Override
        public void onInteractiveUserUpdated(int mask, List<MeetingMemberInfo> updateInfos, List<MeetingMemberInfo> separateInfos) {
            // The lookup relies on MeetingMemberInfo equality, so a matching entry in
            // separateInfos replaces the stored object with the fresh one. When none matches, the
            // old info is kept but a refresh is still requested.
            int index = separateInfos.indexOf(memberInfo);
            if (index >= 0) {
                memberInfo = separateInfos.get(index);
            }
            refreshScheduler.request();
        }

        @Override
        public void onSelfInfoChange(int mask, MeetingMemberInfo oldSelf, MeetingMemberInfo newSelf) {
            // Only a view that currently shows the local member follows self changes; other views
            // ignore them.
            if (memberInfo == null) return;
            if (memberInfo.getIsSelf()){
                memberInfo = newSelf;
                refreshScheduler.request();
            }
        }
    };

    private IMediaListener mediaListener = new MediaLsnAdapter() {

        @Override
        public void onAudioSpeakerId(int mask, List<Integer> userIds) {
            // Speaker ids drive the mic animation in updateMicState, so a change needs a redraw.
            refreshScheduler.request();
        }

        @Override
        public void onGetAvailableIncentiveId(int mask) {
            refreshScheduler.request();
        }

    };

    private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onCameraMuteChanged(boolean cameraMute) {
        }

        @Override
        public void onMicMuteChanged(boolean muteOn) {
        }
    };

    /**
     * Stores the info even when detached. The immediate refreshView call then does nothing, and
     * the stored value is used once the view is attached and refreshed.
     */
    public void updateMemberInfo(MeetingMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        refreshView();
    }

    /**
     * Synchronized together with detachView, so attach and detach can't interleave on the attached
     * flag and listener registration.
     */
    synchronized public void attachView(MemberView view) {
        if (attached) {
            return;
        }
        memberView = view;
        activeCall = ServiceManager.getCallService().getActiveCall();

        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);

        // The fps task is started only here; when the setting is off at attach time, nothing polls
        // statistics for this view.
        boolean showResolutionFps = ServiceManager.getSettingsService().isResolutionFpsOpen();
        if(showResolutionFps) {
            memberView.showResolutionText();
            // Shows values right away instead of waiting for the first one-second tick.
            showResolutionFps();
            handler.postDelayed(fpsTask, 1000);
        }

        attached = true;
    }

    private void logState(String token) {
        Logger.d("MemberView", token + " => [ " + this.hashCode() + "]");
    }

    /**
     * Dispatches on the view's video type. LOCAL, REMOTE and SHARE have their own layouts, and any
     * other type gets the cleared default layout.
     */
    public void refreshView() {
        if (!attached) return;
        VideoSession.VideoType videoType = memberView.getVideoType();
        switch (videoType) {
            case LOCAL:
                showLocalView();
                break;
            case REMOTE:
                showRemoteView();
                break;
            case SHARE:
                showShareView();
                break;
            default:
                showDefaultView();
                break;
        }
    }

    /**
     * Clears the name, center text, border and translation and shows INVALID feedback; it differs
     * from showShareView only in that feedback value.
     */
    public void showDefaultView() {
        memberView.hideCenterText();
        updateMicState();
        memberView.hideNoVideo();
        memberView.resetTranslationBackground();
        memberView.hideNameText();
        memberView.setBorderViewVisible(false);

        memberView.setTranslationVisibility(false);
        memberView.showFeedback(MeetingFeedbackType.INVALID);
    }

    public void showLocalView() {
        // Role and feedback come from the meeting's self info, while the interpreter and audio
        // incentive flags come from memberInfo, which can be null.
        MeetingMemberInfo selfInfo = activeCall.getMeeting().selfGetInfo();
        ServiceManager.getMediaDeviceService();
        updateUserInfo();
        updateMicState();
        // Hosts and co-hosts get the translation background; everyone else has it reset.
        boolean isSpecialUser = MeetingMemberRole.HOST.equals(selfInfo.getRole())
                || MeetingMemberRole.CO_HOST.equals(selfInfo.getRole());
        if (isSpecialUser) {
            memberView.showTranslationBackground();
        } else {
            memberView.resetTranslationBackground();
        }
        boolean showTranslation = memberInfo != null && memberInfo.isInterpreter();
        memberView.setTranslationVisibility(showTranslation);
        memberView.showFeedback(selfInfo.getFeedbackType());

        // Example: with incentive true, a view whose id equals the max-scale id gets no border,
        // and any other id gets one.
        boolean isAudioIncentive = memberInfo != null && memberInfo.getIsAudioIncentive();
        if (isAudioIncentive && memberView.getVideoId() != FreeSceneState.getInstance().getMaxScaleVideoId()) {//最大视图不需要显示小边框
            memberView.setBorderViewVisible(true);
        } else {
            memberView.setBorderViewVisible(false);
        }
    }

    public void showRemoteView() {
        // Without member info, only the texts, no-video state and background are cleared; border,
        // translation visibility and feedback keep their previous state.
        if (memberInfo == null) {
            memberView.hideCenterText();
            updateMicState();
            memberView.hideNoVideo();
            memberView.resetTranslationBackground();
            memberView.hideNameText();
            return;
        }
        updateUserInfo();
        updateMicState();
        boolean isSpecialUser = MeetingMemberRole.HOST.equals(memberInfo.getRole()) || MeetingMemberRole.CO_HOST.equals(memberInfo.getRole());
        if (isSpecialUser) {
            memberView.showTranslationBackground();
        } else {
            memberView.resetTranslationBackground();
        }

        boolean showTranslation = memberInfo.isInterpreter();
        memberView.setTranslationVisibility(showTranslation);
        memberView.showFeedback(memberInfo.getFeedbackType());

        boolean isAudioIncentive = memberInfo.getIsAudioIncentive();
        if (isAudioIncentive && memberView.getVideoId() != FreeSceneState.getInstance().getMaxScaleVideoId()) {
            memberView.setBorderViewVisible(true);
        } else {
            memberView.setBorderViewVisible(false);
        }

    }

    public void showShareView() {
        memberView.hideCenterText();
        updateMicState();
        memberView.hideNoVideo();
        memberView.resetTranslationBackground();
        memberView.hideNameText();
        memberView.setBorderViewVisible(false);

        memberView.setTranslationVisibility(false);
        memberView.showFeedback(MeetingFeedbackType.CANCEL);
    }

    public void showResolutionFps() {
        // Results arrive through a callback, so the text is set asynchronously; only onSuccess is
        // handled here.
        activeCall.getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>() {

            @Override
            public void onSuccess(CallStatistic callStatistic) {
                try {
                    if (callStatistic == null){
                        logState("showResolutinoFpsView");
                        return;
                    }
                    List<CallStatistic.VideoChannel> recvList;
                    // Remote views fall through to the loop below to pick their own channel from
                    // the receive list; share and local views read a single channel and return.
                    if (memberView.getVideoType() == VideoSession.VideoType.REMOTE){
                        recvList = callStatistic.getRecvVideoChannels();
                        Logger.e("MemberView",  "showResolutinoFpsView:REMOTE" + " recvList=" + recvList.toString());
                    }else if (memberView.getVideoType() == VideoSession.VideoType.SHARE){
                        CallStatistic.VideoChannel shareChannel = callStatistic.getRecvShareChannel();
                        // Formatted as width*height: a 1280 by 720 channel gives 1280*720,
                        // followed by its frame rate.
                        String resolution = shareChannel.getWidth() + "*" + shareChannel.getHeight();
                        memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + shareChannel.getFrameRate());
                        Logger.e("MemberView",  "showResolutinoFpsView:SHARE" + " shareRecvList=" + shareChannel.toString());
                        return;
                    }else if (memberView.getVideoType() == VideoSession.VideoType.LOCAL){
                        CallStatistic.VideoChannel videoChannelStats = callStatistic.getSendVideoChannel();
                        String resolution = videoChannelStats.getWidth() + "*" + videoChannelStats.getHeight();
                        memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + videoChannelStats.getFrameRate());
                        Logger.e("MemberView",  "showResolutinoFpsView:LOCAL" + " videoChannelStats=" + videoChannelStats.toString());
                        return;
                    }else {
                        return;
                    }
                    // Picks the channel whose id equals the view's video id; with no match, the
                    // resolution text is left unchanged.
                    for (CallStatistic.VideoChannel recvChannel:recvList){
                        if (memberView.getVideoId() == recvChannel.getId()) {
                            String resolution = recvChannel.getWidth() + "*" + recvChannel.getHeight();
                            memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + recvChannel.getFrameRate());
                            return;
                        }
                    }
                }catch (Exception e){
                    // Any exception from reading the statistics or updating the view is printed
                    // and swallowed, so a later tick of fpsTask simply tries again.
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Unregisters each listener and stops the fps task and pending refreshes before clearing
     * attached; it runs even if the view was never attached.
     */
    synchronized public void detachView() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        handler.removeCallbacks(fpsTask);
        refreshScheduler.cancel();
        attached = false;
    }

    private void updateMicState() {
        boolean muteOn = false;

        MeetingMemberInfo user = null;
        VideoSession.VideoType videoType = memberView.getVideoType();
        // Local views read the meeting's self info and remote views use memberInfo; for other
        // types user stays null and the animation is stopped below.
        if (videoType == VideoSession.VideoType.LOCAL) {
            user = activeCall.getMeeting().selfGetInfo();
            if (user == null) {
                memberView.stopMicAnimation();
                return;
            }
            // Mute is derived from audio sending being off, not from a separate mute flag.
            muteOn = !user.getAudioSendOn();
        } else if (videoType == VideoSession.VideoType.REMOTE) {
            user = memberInfo;
            if (user == null) {
                memberView.stopMicAnimation();
                return;
            }
            muteOn = !user.getAudioSendOn();
        }

        if (user == null) {
            memberView.stopMicAnimation();
        } else if (muteOn) {
            memberView.setMicMute(muteOn);
        } else {
            List<Integer> speakerList = activeCall.getMedia().getSpeakerIdList();
            if (speakerList.contains(user.getUserId())) {
                memberView.startMicAnimation();
            } else {
                memberView.setMicMute(muteOn);
            }
        }
        // A nonzero parent user id hides the mic regardless of the state set above.
        if (user != null && user.getParentUserId() != 0) {
            memberView.setMicVisibility(false);
        }
    }

    private void updateUserInfo() {
        if (memberInfo == null) {
            return;
        }

        memberView.setUserId(memberInfo.getUserId());
        // Video counts as on only when both sending and the device are on. For example, sending on
        // with the device off shows the display name as center text and hides the name label.
        boolean noVideo = !(memberInfo.getVideoSendOn() && memberInfo.getVideoDeviceOn());
        Logger.e("MemberView", "getVideoSendOn：" + memberInfo.getVideoSendOn() + "getVideoDeviceOn：" +memberInfo.getVideoDeviceOn());
        if (noVideo) {
            memberView.setCenterText(memberInfo.getDisplayName());
            memberView.hideNameText();
        } else {
            memberView.hideCenterText();
            memberView.setNameText(memberInfo.getDisplayName());
        }
    }

}
