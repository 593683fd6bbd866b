/*
 * Drives one member tile, a MemberView, in a split meeting layout. bindView attaches the view and
 * registers meeting and media listeners, and unbind removes them and releases the refresh
 * throttler. Listener events and requestRefresh lead to refreshLayout, either at once or through a
 * DelayedUpdater, and refreshLayout picks a show method from the view's video type. Each show
 * method sets the name, mic, role icon, border, feedback and status icons from memberInfo or the
 * local member's info. A separate task on the main-looper handler repeatedly polls call statistics
 * to show resolution and frame rate. memberView is only set by bindView, so every method that
 * touches it relies on bindView having run first.
 */
package meeting.layout.split;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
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
import com.lanvilio.ylservice.utils.PUtils;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.video.LayoutModelHolder;
import app.video.util.DelayedUpdater;

import java.util.List;

public class SplitItemController {
    /**
     * Default log tag; bindView replaces it only when given a non-empty tag.
     */
    public String tag = "MemberView";
    public MemberView memberView;
    /**
     * Bound to the main looper, so fpsTask and its reposts run on the main thread.
     */
    public Handler handler;
    /**
     * Read once in bindView from the layout model; showShareView compares it with 2 to choose
     * between its two layouts.
     */
    public int callType;

    @NonNull
    public MeetingMemberInfo memberInfo;
    /**
     * Set by startFpsTask and cleared by cancelFpsTask, so repeated start calls cannot post a
     * second chain of fpsTask.
     */
    public boolean fpsTaskRunning;

    public SplitItemController() {
        handler = new Handler(Looper.getMainLooper());
        // Starts as an empty MeetingMemberInfo, so memberInfo is non-null before any update.
        memberInfo = new MeetingMemberInfo();
    }

    public void updateMemberInfo(@NonNull MeetingMemberInfo memberInfo) {
        // Only swaps the reference and triggers no redraw; callers must call requestRefresh or
        // refreshLayout to show the change.
        this.memberInfo = memberInfo;
    }


    public void cancelFpsTask(){
        PUtils.dLog(tag,"cancelFpsTask:" + fpsTaskRunning);
        fpsTaskRunning = false;
        // fpsTask reposts itself only when it runs, so removing the pending post ends the
        // once-per-second loop.
        handler.removeCallbacks(fpsTask);
    }

    public final IHandlerGroup getActiveCall2() {
        return ServiceManager.getCallService().getActiveCall();
    }


    @NonNull
    public MeetingMemberInfo getMemberInfo() {
        return memberInfo;
    }

    /**
     * Synchronized together with unbind, so registering and removing the listeners on one
     * controller do not interleave.
     */
    public synchronized void bindView(MemberView memberView, String tag) {
        callType = LayoutModelHolder.getInstance().getModel().getCallType();
        this.tag = TextUtils.isEmpty(tag) ? this.tag : tag;
        this.memberView = memberView;
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
    }

    public final void logWithHash(String method) {
        Logger.debug(tag, method + " => " + "[ " + this.hashCode() + "]");
    }

    /**
     * Fetches statistics, then schedules itself again 1000 ms later, so once posted it repeats
     * about every second until cancelFpsTask removes it.
     */
    public final Runnable fpsTask = new Runnable() {
        @Override
        public void run() {
            fetchCallStatistic();
            handler.postDelayed(this, 1000);
        }
    };

    public void startFpsTask(){
        PUtils.dLog(tag,"pendingStartFpsTask:" + fpsTaskRunning);
        // Starts only if no loop is running and the settings service reports the resolution/fps
        // display as open; a second call while running only logs.
        if (!fpsTaskRunning && ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            PUtils.dLog(tag,"pendingStartFpsTask","startFpsTask");
            fpsTaskRunning = true;
            memberView.showResolution();
            // An immediate fetch fills the resolution text before the first delayed tick one
            // second later.
            fetchCallStatistic();
            handler.postDelayed(fpsTask, 1000);
        }
    }

    public void requestRefresh(boolean force) {
        // Tiles not visible in their parent skip refresh entirely; nothing is queued for later.
        if (!memberView.isVisibleInParent()){
            return;
        }

        if (force){
            refreshLayout();
        }else{
            // Non-forced refreshes go through refreshThrottler, built with a 1000 ms delay, whose
            // callback runs refreshLayout; force bypasses it.
            refreshThrottler.request(false);
        }
    }

    public final DelayedUpdater<Void> refreshThrottler = new DelayedUpdater<>("SplitItemController", 1000L, new DelayedUpdater.Callback<Void>() {
        @Override
        public void onUpdate(@Nullable Void unused) {
            refreshLayout();
        }
    });

    /**
     * 展示未选择成员时
     */
    public void showPlaceholderView() {
        memberView.hideWaitingShare();
        memberView.hideCenterName();
        updateMicState();
        memberView.hideRoleIcon();
        memberView.hideName();
        memberView.setBorderViewVisible(false);
        memberView.showFeedback(MeetingFeedbackType.CANCEL);
        memberView.setTranslationVisibility(false);
        memberView.setStatusIcons(false, false);
    }

    /**
     * 展示本地view
     */
    public void showLocalView() {
        memberView.hideWaitingShare();
        // Fresh self info is read from the active call, falling back to memberInfo when the
        // meeting returns null.
        MeetingMemberInfo myInfo = getActiveCall2().getMeeting().selfGetInfo();
        if (myInfo == null) {
            myInfo = memberInfo;
        }
        IMediaDeviceService mediaDeviceService = ServiceManager.getMediaDeviceService();
        // The camera counts as off when self video sending is off or the device camera is muted;
        // the name is then shown centered instead of as the small label.
        boolean cameraOff = !myInfo.getVideoSendOn() || mediaDeviceService.isCameraMute();
        if (cameraOff){
            memberView.showCenterName(memberInfo.getDisplayName());
            memberView.hideName();
        }else {
            memberView.hideCenterName();
            memberView.showName(memberInfo.getDisplayName());
        }
        updateMicState();
        // Both HOST and CO_HOST show the role icon; role, feedback and parent id come from myInfo,
        // while the name, border and interpreter flag come from memberInfo.
        boolean host = MeetingMemberRole.HOST.equals(myInfo.getRole()) || MeetingMemberRole.CO_HOST.equals(myInfo.getRole());
        if (host) {
            memberView.showRoleIcon();
        }else{
            memberView.hideRoleIcon();
        }
        //激励
        memberView.setBorderViewVisible(memberInfo.getIsAudioIncentive());
        memberView.showFeedback(myInfo.getFeedbackType());
        // A non-zero parent user id sets the second flag of setStatusIcons; the first flag is true
        // only in the callType 2 share layout.
        boolean isTF = myInfo.getParentUserId() != 0;
        memberView.setStatusIcons(false, isTF);

        boolean isInterpreter =memberInfo.isInterpreter();
        memberView.setTranslationVisibility(isInterpreter);
    }

    /**
     * 展示远端view
     */
    public void showRemoteView() {
        memberView.hideWaitingShare();

        // A remote member counts as camera-off if either video sending or the video device is off.
        boolean cameraOff = !memberInfo.getVideoSendOn() || !memberInfo.getVideoDeviceOn();
        if (cameraOff){
            memberView.showCenterName(memberInfo.getDisplayName());
            memberView.hideName();
        }else {
            memberView.hideCenterName();
            memberView.showName(memberInfo.getDisplayName());
        }

        updateMicState();
        boolean host = MeetingMemberRole.HOST.equals(memberInfo.getRole()) || MeetingMemberRole.CO_HOST.equals(memberInfo.getRole());

        if (host) {
            memberView.showRoleIcon();
        }else{
            memberView.hideRoleIcon();
        }

        memberView.setBorderViewVisible(memberInfo.getIsAudioIncentive());
        memberView.showFeedback(memberInfo.getFeedbackType());

        boolean isInterpreter =memberInfo.isInterpreter();
        memberView.setTranslationVisibility(isInterpreter);


        boolean isTF = memberInfo.getParentUserId() != 0;
        memberView.setStatusIcons(false, isTF);

    }

    /**
     * 展示等待远端加入view
     */
    public void showRemoteWaitingView() {
        memberView.hideWaitingShare();
        // The waiting tile shows a localized waiting string in the center name slot instead of a
        // member name.
        memberView.showCenterName(AppContext.getString(R.string.layout_tk_custom_layout_remote_waiting));

        updateMicState();

        memberView.hideRoleIcon();
        memberView.hideName();
        memberView.setBorderViewVisible(false);
        memberView.showFeedback(MeetingFeedbackType.CANCEL);
        memberView.setTranslationVisibility(false);
    }


    /**
     * 共享view
     */
    public void showShareView() {
        memberView.hideWaitingShare();
        memberView.hideCenterName();
        updateMicState();
        memberView.setBorderViewVisible(false);
        memberView.showFeedback(MeetingFeedbackType.CANCEL);
        memberView.setTranslationVisibility(false);
        // When callType is 2, the role icon is hidden, the sharing notice string is appended to
        // the name and the first status flag is set; other call types show the role icon and the
        // plain name and leave the status icons unchanged.
        if (2 == callType){
            memberView.hideRoleIcon();
            memberView.showName(memberInfo.getDisplayName() + AppContext.getString(R.string.tk_sharing_notice));
            memberView.setStatusIcons(true, memberInfo.getParentUserId() != 0);
        }else{
            memberView.showRoleIcon();
            memberView.showName(memberInfo.getDisplayName());
        }
    }

    /**
     * 等待共享view
     */
    public void showShareWaitingView() {
        // Unlike the other show methods, this one shows the waiting-share indicator rather than
        // hiding it.
        memberView.hideCenterName();
        updateMicState();
        memberView.hideRoleIcon();
        memberView.hideName();
        memberView.setBorderViewVisible(false);
        memberView.showFeedback(MeetingFeedbackType.CANCEL);
        memberView.showWaitingShare();
        memberView.setTranslationVisibility(false);
    }

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onInteractiveUserUpdated(int update, List<MeetingMemberInfo> oldUserList, List<MeetingMemberInfo> newUserList) {
            if (!memberView.isVisibleInParent()) {
                return;
            }
            // 更新成员信息
            int index = newUserList.indexOf(memberInfo);
            if (index >= 0) {
                MeetingMemberInfo info = newUserList.get(index);
                memberInfo = info == null ? new MeetingMemberInfo() : info;
            }
            requestRefresh(false);
        }

        @Override
        public void onSelfInfoChange(int update, MeetingMemberInfo oldInfo, MeetingMemberInfo info) {
            if (!memberView.isVisibleInParent()) {
                return;
            }
            // Only a tile bound to the local member takes the new self info; other tiles ignore
            // the event.
            if (memberInfo.getIsSelf()) {
                memberInfo = info == null ? new MeetingMemberInfo() : info;
                requestRefresh(false);
            }
        }
    };

    /**
     * Neither event's payload is stored; the throttled refresh re-reads the speaker list and
     * incentive flag when it redraws.
     */
    public IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onAudioSpeakerId(int update, List<Integer> oAudioSidList) {
            requestRefresh(false);
        }

        @Override
        public void onGetAvailableIncentiveId(int cid) {
            requestRefresh(false);
        }
    };

    /**
     * The result arrives through a callback, and the view's video type at that moment decides
     * which channel supplies the text.
     */
    public void fetchCallStatistic() {
        getActiveCall2().getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>() {
            @Override
            public void onSuccess(CallStatistic callStatistic) {
                try {
                    // Null statistics are only logged and leave the current text unchanged.
                    if (callStatistic == null) {
                        logWithHash("showResolutinoFpsView");
                        return;
                    }
                    if (memberView.getVideoType() == VideoSession.VideoType.REMOTE) {
                        List<CallStatistic.VideoChannel> recvList = callStatistic.getRecvVideoChannels();
                        Logger.e(tag, "showResolutinoFpsView:REMOTE recvList=" + recvList.toString());
                        for (CallStatistic.VideoChannel recv : recvList) {
                            // The first received channel whose id equals the view's video id
                            // supplies width*height and frame rate; with no match the text stays
                            // as it was.
                            if (memberView.getVideoId() == recv.getId()) {
                                String resolution = recv.getWidth() + "*" + recv.getHeight();
                                memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + recv.getFrameRate());
                                break;
                            }
                        }
                    }else if(memberView.getVideoType() == VideoSession.VideoType.SHARE){
                        CallStatistic.VideoChannel shareChannel = callStatistic.getRecvShareChannel();
                        String resolution = shareChannel.getWidth() + "*" + shareChannel.getHeight();
                        memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + shareChannel.getFrameRate());
                        Logger.e(tag, "showResolutinoFpsView:SHARE shareRecvList=" + shareChannel.toString());
                    }else if(memberView.getVideoType() == VideoSession.VideoType.LOCAL){
                        CallStatistic.VideoChannel videoChannelStats = callStatistic.getSendVideoChannel();
                        String resolution = videoChannelStats.getWidth() + "*" + videoChannelStats.getHeight();
                        memberView.setResolutionText("分辨率：" + resolution + "  帧率：" + videoChannelStats.getFrameRate());
                        Logger.e(tag, "showResolutinoFpsView:LOCAL videoChannelStats=" + videoChannelStats.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public synchronized void unbind() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        refreshThrottler.release();
    }

    public void refreshLayout() {
        if (!memberView.isVisibleInParent()){
            return;
        }
        // SHARE, WHITEBOARD and SHARE_SELF_PROJECTION share one layout; any type not listed falls
        // through to the placeholder.
        switch (memberView.getVideoType()) {
            case SHARE:
            case WHITEBOARD:
            case SHARE_SELF_PROJECTION:
                showShareView();
                break;
            case LOCAL:
                showLocalView();
                break;
            case REMOTE:
                showRemoteView();
                break;
            case SHARE_WAITING:
                showShareWaitingView();
                break;
            case REMOTE_WAITING:
                showRemoteWaitingView();
                break;
            default:
                showPlaceholderView();
                break;
        }
    }

    /**
     * The mic icon reflects audio sending and speaking. For example, a REMOTE member with audio on
     * whose userId is in the speaker list gets the animation; if not in the list,
     * setMicMute(false); with audio off, setMicMute(true). Types not handled below, such as
     * WHITEBOARD, leave info null and hide the mic.
     */
    public final void updateMicState() {
        MeetingMemberInfo info = null;
        boolean mute = false;
        VideoSession.VideoType type = memberView.getVideoType();
        // The local tile reads self info from the call rather than memberInfo and hides the mic if
        // none is available.
        if (type == VideoSession.VideoType.LOCAL) {
            info = getActiveCall2().getMeeting().selfGetInfo();
            if (info == null) {
                memberView.hideMic();
                return;
            }else{
                mute = !info.getAudioSendOn();
            }
        }else if(type == VideoSession.VideoType.REMOTE){
            info = memberInfo;
            mute = !info.getAudioSendOn();
        }else if(type == VideoSession.VideoType.SHARE_WAITING || type == VideoSession.VideoType.REMOTE_WAITING || type == VideoSession.VideoType.SHARE || type == VideoSession.VideoType.SHARE_SELF_PROJECTION){
            memberView.hideMic();
            return;
        }

        if (info == null) {
            memberView.hideMic();
            return;
        }

        if (mute){
            memberView.setMicMute(mute);
        }else{
            // Membership in the media service's current speaker list decides between the speaking
            // animation and the plain unmuted icon.
            List<Integer> speakerIdList = getActiveCall2().getMedia().getSpeakerIdList();
            if (speakerIdList.contains(info.getUserId())){
                memberView.showMicAnimation();
            }else{
                memberView.setMicMute(mute);
            }
        }
    }
}
