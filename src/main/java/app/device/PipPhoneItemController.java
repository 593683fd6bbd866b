/*
 * Drives a picture-in-picture tile during a one-to-one phone call, where there is no meeting
 * member. The local tile shows the cached local name while the camera is muted and asks the call
 * for its mute state asynchronously; the remote tile shows the peer's display name only when the
 * session has video off. setPipView stores the view, caches the name, resolves the call group for
 * the active phone id and registers the page and device listeners; device changes and setMember
 * lead to show(), which reports a no-video flag and the last frame size. uninitialize removes both
 * registrations.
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
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.VideoSession;

import app.call.flow.CallUiController2;
import call.state.PageListener;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

public class PipPhoneItemController implements PipController {
    /**
     * Page scrolls replace the call group with the call for the scrolled-to phone id, so later
     * remote refreshes read that call's session.
     */
    private PageListener activeIdListener = new PageListener() {
        @Override
        public void onPageScrolled(int phoneId) {
            callGroup = ServiceManager.getCallService().getCall(phoneId);
        }

        @Override
        public void onPageSelected(int meetingId) {
        }
    };

    private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onMicMuteChanged(boolean muted) {
            show();
        }

        @Override
        public void onCameraMuteChanged(boolean muted) {
            show();
        }
    };

    private Handler handler=new Handler(Looper.getMainLooper());
    private IHandlerGroup callGroup;
    /**
     * Read once in setPipView and reused by every local refresh.
     */
    private String localName;
    private PipItemView pipItemView;
    private PipController.PipStateListener listener;
    private int videoWidth;
    private int videoHeight;
    private float videoScale;

    @Override
    public void show() {
        VideoSession.VideoType videoType = pipItemView.getVideoType();
        switch (videoType) {
            case LOCAL:
                refreshLocalView();
                break;

            case REMOTE:
                refreshRemoteView();
                break;

            case SHARE:
            // Share tiles and unknown types get no refresh, only the state notification.
            default:
                break;
        }
        notifyListenerState();
    }

    @Override
    public void setMember(MeetingMemberInfo item) {
        // The item is ignored because a phone call has no member; the call only repaints, and
        // getMember returns null to match.
        show();
    }

    @Nullable
    @Override
    public MeetingMemberInfo getMember() {
        return null;
    }

    @Override
    public void setPipView(PipItemView itemView) {
        this.pipItemView = itemView;
        localName = getLocalName();
        CallUiController2.getInstance().addActiveIdListener(activeIdListener);
        int activePhoneId = CallUiController2.getInstance().getActivePhoneId();
        callGroup = ServiceManager.getCallService().getCall(activePhoneId);
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
    }

    @Override
    public void setStateListener(PipController.PipStateListener listener) {
        this.listener = listener;
        pipItemView.getVideoView().setFrameSizeChangedEvent(new VideoContainerView.FrameSizeListener() {
            @Override
            public void onFrameSizeChanged(int width, int height, float scale) {
                videoWidth = width;
                videoHeight = height;
                videoScale = scale;

                notifyListenerState();
            }
        });
    }

    /**
     * Falls back to the phone number when the user name is empty; any exception is logged and
     * leaves the empty default.
     */
    private String getLocalName() {
        String name = "";
        try {
            name = ServiceManager.getAccountService().getCurUserName();
            if (TextUtils.isEmpty(name)) {
                name = ServiceManager.getAccountService().getPhoneNumber();
            }
        } catch (Exception e) {
            Logger.log("PipPhoneItemController", "getLocalName " + e.getLocalizedMessage());
        }
        return name;
    }

    public void refreshLocalView() {
        IMediaDeviceService service = ServiceManager.getMediaDeviceService();
        if (service.isCameraMute()) {
            pipItemView.setCenterText(localName);
        } else {
            pipItemView.hideCenterText();
        }

        // The mute state is read from the current call in CallUiController2 rather than from
        // callGroup, and it arrives through a callback. The mic may therefore update after the
        // rest of this method; a muted call shows the muted icon, otherwise the mic is hidden.
        CallUiController2.getInstance().getCurrentCall().getCall().isMute(new ResultCallback<Boolean, BizCodeModel>() {
            @Override
            public void onSuccess(Boolean isMute) {
                if (pipItemView == null) return;

                if (isMute) {
                    pipItemView.setMicMute(true);
                } else {
                    pipItemView.hideMic();
                }
            }
        });

        pipItemView.resetTranslationBackground();
        pipItemView.hideNoVideo();
        pipItemView.hideNameText();
    }

    public void refreshRemoteView() {
        // A null session is handled like video off and shows empty center text; the mic is hidden
        // in both branches.
        CallSession callSessionModel =  callGroup.getCall().getSession();
        if (callSessionModel!=null && callSessionModel.isEnableVideo()) {
            pipItemView.hideCenterText();
            pipItemView.hideMic();
            pipItemView.hideNoVideo();
            pipItemView.resetTranslationBackground();
            pipItemView.hideNameText();
        } else {
            pipItemView.setCenterText(callSessionModel != null ? callSessionModel.getDisplayName() : "");
            pipItemView.hideMic();
            pipItemView.hideNoVideo();
            pipItemView.resetTranslationBackground();
            pipItemView.hideNameText();
        }
    }

    /**
     * Only LOCAL can report no video, from the camera mute state; SHARE and REMOTE always report
     * video, and any other type reports none.
     */
    private void notifyListenerState() {
        if (listener != null && pipItemView != null) {
            boolean isNoVideo;
            switch (pipItemView.getVideoType()) {
                case LOCAL:
                    isNoVideo = ServiceManager.getMediaDeviceService().isCameraMute();
                    break;

                case SHARE:
                    isNoVideo = false;
                    break;

                case REMOTE:
                    isNoVideo = false;
                    break;

                default:
                    isNoVideo = true;
                    break;
            }

            listener.onStateChanged(isNoVideo, videoWidth, videoHeight, videoScale);
        }
    }

    @Override
    public void uninitialize() {
        CallUiController2.getInstance().removeActiveIdListener(activeIdListener);
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        this.listener = null;
    }
}
