/*
 * Drives one picture-in-picture tile during a meeting. It picks a refresh routine from the tile's
 * video type (local, remote, share or whiteboard) and fills in the center text, name label, mic
 * icon, interpreter badge and feedback marker from the current meeting member. setPipView must run
 * first: it stores the view, resolves the call group for the active meeting and registers the
 * meeting, media, device and annotation listeners, each of which updates the member or whiteboard
 * field and calls show() again. show() always ends by reporting a no-video flag and the last frame
 * size to the state listener given to setStateListener. uninitialize removes each registration
 * made in setPipView and stops the per-second statistics task.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvilio.call.view.svc.PipItemView;
import com.lanvilio.call.view.svc.VideoContainerView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
import com.lanvilio.ylservice.call.helper.YLogHelper;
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
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.call.flow.CallUiController2;
import app.annotate.MeetingMemberControl;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.util.List;

public class PipMeetingItemController implements PipController {
    /**
     * Looks up meeting members by user id to name a whiteboard sender; it is created in setPipView
     * and released in uninitialize.
     */
    private MeetingMemberControl userFinder;
    /**
     * Static, so it is shared by every instance; it is set on each construction and only gates the
     * verbose member logs in the refresh methods.
     */
    private static boolean isDebug;
    /**
     * Call handle for the meeting that was active when setPipView ran; it supplies self info, the
     * speaker list and call statistics.
     */
    private IHandlerGroup callGroup;
    private PipItemView pipItemView;
    private PipController.PipStateListener listener;
    /**
     * Latest annotation session, seeded in setPipView and replaced by the whiteboard listener; its
     * sender id names the sharer when the member has no display name.
     */
    private AnnotateInfo whiteboardInfo;
    /**
     * Member shown in this tile; while it is null the camera refreshes blank the tile and
     * notifyListener sends nothing.
     */
    private MeetingMemberInfo member;
    /**
     * Width, height and scale of the last video frame, forwarded unchanged with every state
     * notification; they stay zero until the first frame size event.
     */
    private int videoWidth;
    private int videoHeight;
    private float videoScale;
    /**
     * Bound to the main looper, so the statistics task touches the view on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // 每秒刷新一次分辨率和帧率
    private Runnable fpsRefreshTask = new Runnable() {
        public void run() {
            PipMeetingItemController.this.showResolutionFps();
            // Reposts itself after each run, so once started it repeats every second until
            // uninitialize removes it.
            PipMeetingItemController.this.handler.postDelayed(this, 1000);
        }
    };

    /**
     * The self-related callbacks repaint only when this tile shows the local member, while
     * interactive-user updates repaint the tile whatever member it shows.
     */
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfInfoChange(int reason, MeetingMemberInfo oldUser, MeetingMemberInfo newUser) {
            // Events that arrive before setMember are ignored because the refresh needs a member.
            if (member == null) return;

            if (member.getIsSelf()) {
                // 自己改变，更新自己的信息
                member = newUser;
                show();
            }
        }

        @Override
        public void onSelfUnMute(int orgUserId, int reason, String desc) {
            if (member == null) return;

            if (member.getIsSelf()) {
                show();
            }
        }

        @Override
        public void onSelfMute(int orgUserId, int reason, String desc) {
            if (member == null) return;

            if (member.getIsSelf()) {
                show();
            }
        }

        @Override
        public void onSelfVideoOn(int orgUserId, int reason, String desc) {
            if (member == null) return;

            if (member.getIsSelf()) {
                show();
            }
        }

        @Override
        public void onSelfVideoOff(int orgUserId, int reason, String desc) {
            if (member == null) return;

            if (member.getIsSelf()) {
                show();
            }
        }

        @Override
        public void onInteractiveUserUpdated(int userId, List<MeetingMemberInfo> allList, List<MeetingMemberInfo> changeList) {
            if (member == null) return;

            // indexOf compares with MeetingMemberInfo.equals, so whether the updated copy is found
            // depends on how that class defines equality; the tile repaints even when its member
            // is not in the change list.
            int index = changeList.indexOf(member);
            if (index >= 0) {
                member = changeList.get(index);
            }
            show();
        }
    };

    /**
     * Start and update events both replace the stored annotation, so a share tile can name the
     * sender of the newest whiteboard.
     */
    private final AnnotateListener whiteboardListener = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationStarted(AnnotateInfo annotationInfo) {
            whiteboardInfo = annotationInfo;
            show();
        }

        @Override
        public void onAnnotationUpdated(AnnotateInfo info) {
            whiteboardInfo = info;
            show();
        }
    };

    private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {

        // Mic device changes trigger no repaint here; the mic icon follows the member's audio-send
        // flag and the speaker list instead.
        @Override
        public void onMicMuteChanged(boolean muted) {
        }

        @Override
        public void onCameraMuteChanged(boolean muted) {
            show();
        }
    };

    private final IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onAudioSpeakerId(int curConfId, List<Integer> speakerIds) {
            updateMicState();
        }
    };

    public PipMeetingItemController() {
        // The flag is static, so the most recent construction decides it for all instances.
        isDebug = VersionHelper.isDebug();
    }

    /**
     * Video counts as visible only when both sending and the device are on; for example, sending
     * on with the device off still shows the display name in the center and hides the name label.
     */
    private void updateVideoState(MeetingMemberInfo user) {
        if (user == null) return;

        boolean hideView = true;
        if (user.getVideoSendOn() && user.getVideoDeviceOn()) {
            hideView = false;
        }
        Logger.e("PipMeetingItemController", "getVideoSendOn：" + user.getVideoSendOn() + "getVideoDeviceOn：" + user.getVideoDeviceOn());
        if (hideView) {
            // 没打开摄像头的情况，一直显示姓名
            pipItemView.setCenterText(user.getDisplayName());
            pipItemView.hideNameText();

        } else {
            pipItemView.hideCenterText();
            pipItemView.setNameText(user.getDisplayName());
        }
    }

    @Override
    public void show() {
        // Whiteboard and share tiles use the same share layout and unknown types are reset; the
        // listener is notified for every type afterwards.
        switch (pipItemView.getVideoType()) {
            case LOCAL:
                refreshLocalView();
                break;
            case WHITEBOARD:
            case SHARE:
                refreshShareView();
                break;
            case REMOTE:
                refreshRemoteView();
                break;
            default:
                resetView();
                break;
        }
        notifyListener();
    }

    @Override
    public void setMember(MeetingMemberInfo item) {
        member = item;
        show();
    }

    @Nullable
    @Override
    public MeetingMemberInfo getMember() {
        return member;
    }

    @Override
    public void setPipView(PipItemView itemView) {
        this.pipItemView = itemView;
        userFinder = new MeetingMemberControl();
        // The call group is resolved once, from the meeting that is active at this moment.
        int meetingId = CallUiController2.getInstance().getActiveMeetingId();
        callGroup = ServiceManager.getCallService().getCall(meetingId);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        // The statistics overlay is started only when the setting is on at attach time: it is
        // filled at once and then refreshed every second.
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            pipItemView.showResolutionText();
            showResolutionFps();
            handler.postDelayed(fpsRefreshTask, 1000);
        }
        AnnotateService annotateService = AnnotateService.INSTANCE;
        // Seeds the current whiteboard so a share tile can name its sender before any annotation
        // event arrives.
        whiteboardInfo = annotateService.getChannelHandler().getCurWhiteboardAnnotate();
        annotateService.getChannelHandler().addListener(whiteboardListener);
    }

    @Override
    public void setStateListener(PipController.PipStateListener listener) {
        this.listener = listener;

        // Frame size events store the latest width, height and scale and re-notify, so the
        // listener sees size changes even when the member does not change.
        pipItemView.getVideoView().setFrameSizeChangedEvent(new VideoContainerView.FrameSizeListener() {
            @Override
            public void onFrameSizeChanged(int width, int height, float scale) {
                videoWidth = width;
                videoHeight = height;
                videoScale = scale;
                notifyListener();
            }
        });
    }

    /**
     * Starts from a blank model that carries only the sender id, and replaces it with the member
     * userFinder finds for that id; with no whiteboard, or no match, the blank model is returned.
     */
    private MeetingMemberInfo getWhiteboardDisplayInfo() {
        MeetingMemberInfo userModel = new MeetingMemberInfo();
        Logger.e("PipMeetingItemController", "whiteboardInfo:" + whiteboardInfo);
        if (whiteboardInfo != null) {
            int userId = whiteboardInfo.getSenderId();
            userModel.setUserId(userId);
            MeetingMemberInfo model = userFinder.findMember(userId);
            Logger.e("PipMeetingItemController", "findUsers:" + userId + " result:" + model);
            if (model != null) {
                userModel = model;
            }
        }
        Logger.e("PipMeetingItemController", "getDisplayName:" + userModel);
        return userModel;
    }

    private void logDebug(String msg) {
        Logger.log("PipMeetingItemController", msg + " => [ " + hashCode() + "]");
    }

    /**
     * Puts the tile into a neutral state for unknown video types; the border is shown only when
     * the tile is the big view.
     */
    public void resetView() {
        pipItemView.hideCenterText();
        updateMicState();
        pipItemView.hideNoVideo();
        pipItemView.resetTranslationBackground();
        pipItemView.hideNameText();
        pipItemView.setTranslationVisibility(false);
        pipItemView.setBorderViewVisible(pipItemView.isBigView());
        pipItemView.showFeedback(MeetingFeedbackType.INVALID);
        pipItemView.setNameStyle(false, false);
    }

    /**
     * With no member the tile is blanked and the method returns early, so feedback and name style
     * keep their previous values.
     */
    public void refreshLocalView() {
        if (member == null) {
            YLogHelper.logI("PipMeetingItemController", "refreshLocalUI", "member is null!");
            pipItemView.setCenterText("");
            updateMicState();
            pipItemView.hideNoVideo();
            pipItemView.resetTranslationBackground();
            pipItemView.hideNameText();
            return;
        }

        IMediaDeviceService mediaDeviceService = ServiceManager.getMediaDeviceService();
        if (isDebug) {
            YLogHelper.logI("PipMeetingItemController", "refreshLocalUI", member);
        }
        updateVideoState(member);
        updateMicState();

        // Host and co-host members get the translation background; every other role has it reset.
        boolean isStreamer = MeetingMemberRole.HOST.equals(member.getRole()) || MeetingMemberRole.CO_HOST.equals(member.getRole());
        if (isStreamer) {
            pipItemView.showTranslationBackground();
        } else {
            pipItemView.resetTranslationBackground();
        }
        pipItemView.setTranslationVisibility(member.isInterpreter());
        pipItemView.showFeedback(member.getFeedbackType());

        // The first name-style flag is false for camera tiles and true for share tiles; the second
        // is set for members with a nonzero parent user id.
        pipItemView.setNameStyle(false, member.getParentUserId() != 0);
    }

    @Override
    public void uninitialize() {
        if (userFinder != null) {
            userFinder.release();
        }
        AnnotateService.INSTANCE.getChannelHandler().removeListener(whiteboardListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        handler.removeCallbacks(fpsRefreshTask);
        listener = null;
    }

    /**
     * Follows the same steps as refreshLocalView; the only differences are the log tag and the
     * feedback log at the end.
     */
    public void refreshRemoteView() {
        if (member == null) {
            YLogHelper.logI("PipMeetingItemController", "refreshRemoteUI", "member is null!");
            pipItemView.setCenterText("");
            updateMicState();
            pipItemView.hideNoVideo();
            pipItemView.resetTranslationBackground();
            pipItemView.hideNameText();
            return;
        }

        if (isDebug) {
            YLogHelper.logI("PipMeetingItemController", "refreshRemoteUI", member);
        }

        updateVideoState(member);
        updateMicState();

        boolean isStreamer = MeetingMemberRole.HOST.equals(member.getRole()) || MeetingMemberRole.CO_HOST.equals(member.getRole());
        if (isStreamer) {
            pipItemView.showTranslationBackground();
        } else {
            pipItemView.resetTranslationBackground();
        }
        pipItemView.setTranslationVisibility(member.isInterpreter());
        pipItemView.showFeedback(member.getFeedbackType());

        
        pipItemView.setNameStyle(false, member.getParentUserId() != 0);


        YLogHelper.logI("PipMeetingItemController", "remote FeedbackType: " + member.getFeedbackType() + " getDisplayName: " + member.getDisplayName());
    }

    /**
     * Unlike the camera views, a null member leaves the tile untouched. The name label shows the
     * sharer's name followed by the sharing notice; when the member's display name is empty, the
     * whiteboard sender's name is used. Feedback is forced to CANCEL.
     */
    public void refreshShareView() {
        if (member == null) {
            Logger.e("PipMeetingItemController", "mMemberModel is null!!!");
            return;
        }

        pipItemView.hideCenterText();
        updateMicState();
        pipItemView.hideNoVideo();
        pipItemView.resetTranslationBackground();
        pipItemView.setTranslationVisibility(false);

        final MeetingMemberInfo user = TextUtils.isEmpty(member.getDisplayName()) ? getWhiteboardDisplayInfo() : member;
        pipItemView.setNameText(user.getDisplayName() + AppContext.getString(R.string.tk_sharing_notice));
        pipItemView.showFeedback(MeetingFeedbackType.CANCEL);
        pipItemView.setNameStyle(true, member.getParentUserId() != 0);
    }

    public void showResolutionFps() {
        // Statistics arrive through a callback, and the branch is chosen from the tile type at
        // callback time. For example, a matching channel of 1280 by 720 at 30 fps is shown with
        // the resolution 1280*720 and the frame rate 30. Any exception inside is caught and
        // printed, so a malformed report cannot escape the callback.
        callGroup.getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>() {
            @Override
            public void onSuccess(CallStatistic model) {
                try {
                    if (model == null) {
                        logDebug("showResolutinoFpsView");
                        return;
                    }
                    if(pipItemView.getVideoType() == VideoSession.VideoType.REMOTE) {
                        List<CallStatistic.VideoChannel> recvList = model.getRecvVideoChannels();
                        Logger.e("PipMeetingItemController", "showResolutinoFpsView:REMOTE recvList="+recvList.toString());
                        for (CallStatistic.VideoChannel recvItem : recvList) {
                            // Only the receive channel whose id equals this view's video id is
                            // shown; if none matches, the previous text stays.
                            if (pipItemView.getVideoId() == recvItem.getId()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(recvItem.getWidth());
                                sb.append("*");
                                sb.append(recvItem.getHeight());
                                pipItemView.setResolutionText("分辨率：" + sb.toString() + "  帧率：" + recvItem.getFrameRate());
                                break;
                            }
                        }
                    }else if(pipItemView.getVideoType() == VideoSession.VideoType.SHARE) {
                        // Share tiles read the single receive share channel, while local tiles
                        // read the send channel.
                        CallStatistic.VideoChannel shareChannel = model.getRecvShareChannel();
                        StringBuilder sb = new StringBuilder();
                        sb.append(shareChannel.getWidth());
                        sb.append("*");
                        sb.append(shareChannel.getHeight());
                        pipItemView.setResolutionText("分辨率：" + sb.toString() + "  帧率：" + shareChannel.getFrameRate());
                        Logger.e("PipMeetingItemController", "showResolutinoFpsView:SHARE shareRecvList="+shareChannel.toString());
                    }else if(pipItemView.getVideoType() == VideoSession.VideoType.LOCAL) {
                        CallStatistic.VideoChannel videoChannelStats =  model.getSendVideoChannel();
                        StringBuilder sb = new StringBuilder();
                        sb.append(videoChannelStats.getWidth());
                        sb.append("*");
                        sb.append(videoChannelStats.getHeight());
                        pipItemView.setResolutionText("分辨率：" + sb.toString() + "  帧率：" + videoChannelStats.getFrameRate());
                        Logger.e("PipMeetingItemController", "showResolutinoFpsView:LOCAL videoChannelStats="+videoChannelStats.toString());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void notifyListener() {
        if (listener != null) {
            boolean isNoVideo;
            // Nothing is sent without a view and a member. LOCAL counts as no video when sending
            // is off or the camera is muted, REMOTE when sending or the device is off, SHARE never
            // does, and any other type always does.
            if (pipItemView == null || member == null) return;
            switch (pipItemView.getVideoType()) {
                case LOCAL:
                    MeetingMemberInfo user = member;
                    IMediaDeviceService service = ServiceManager.getMediaDeviceService();
                    isNoVideo = !user.getVideoSendOn() || service.isCameraMute();
                    break;

                case SHARE:
                    isNoVideo = false;
                    break;

                case REMOTE:
                    isNoVideo = !member.getVideoSendOn() || !member.getVideoDeviceOn();
                    break;

                default:
                    isNoVideo = true;
            }

            listener.onStateChanged(isNoVideo, videoWidth, videoHeight, videoScale);
        }
    }

    /**
     * LOCAL reads the self info from the meeting rather than the member field, REMOTE uses the
     * member, and other types hide the mic. A muted user shows the muted icon; an unmuted user
     * shows the speaking animation when their id is in the speaker list, and otherwise the unmuted
     * icon.
     */
    private void updateMicState() {
        boolean micMute = false;
        MeetingMemberInfo user = null;
        VideoSession.VideoType type = pipItemView.getVideoType();

        if (type == VideoSession.VideoType.LOCAL) {
            user = callGroup.getMeeting().selfGetInfo();
            if (user == null) {
                pipItemView.hideMic();
                return;
            }

            micMute = !user.getAudioSendOn();
        } else if (type == VideoSession.VideoType.REMOTE) {
            user = member;
            if (user == null) {
                pipItemView.hideMic();
                return;
            }

            micMute = !user.getAudioSendOn();
        }

        if (user == null) {
            pipItemView.hideMic();
        } else {
            if (micMute) {
                pipItemView.setMicMute(micMute);
            } else {
                List<Integer> speakerIds = callGroup.getMedia().getSpeakerIdList();
                if (speakerIds.contains(user.getUserId())) {
                    pipItemView.showMicAnimation();
                } else {
                    pipItemView.setMicMute(micMute);
                }
            }
        }
    }
}
