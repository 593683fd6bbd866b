/*
 * Decides whether the local member may share the screen, and starts, stops or grabs a share
 * accordingly. requestShare lazily creates a SharePanel wired to onShareRequest. It then stops a
 * share that is already starting, refuses without permission, grabs through the panel when another
 * share, a whiteboard or an annotation is active, and otherwise asks ScreenCaptureHelper to start
 * capture. hasSharePermission and isParticipant read the local role and member info from
 * meeting().
 */
package app.annotate;

import android.app.Activity;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;
import app.member.list.Member;
import app.watermark.panel.SharePanel;
import app.capture.ScreenCaptureHelper;
import app.annotate2.AnnotateService;

public class ShareAction extends CallAction {
    /**
     * Null until the first requestShare or showSharePanel call creates it; it is then kept for
     * later calls.
     */
    public SharePanel sharePanel;

    /**
     * Returns true in both branches; without permission only a toast is shown and no capture is
     * requested.
     */
    private boolean onShareRequest(Activity activity, Member entity) {
        if (!hasSharePermission()) {
            ToastUtil.showShort(AppContext.get(), R.string.tk_has_no_share_permission);
            return true;
        }

        ScreenCaptureHelper.requestCapture(activity);
        return true;
    }

    public boolean canGrab() {
        // Always true, so requestShare always takes the grab branch when something else is being
        // shared.
        return true;
    }

    public void dismissSharePanel() {
        if (sharePanel != null) {
            sharePanel.dismiss();
        }
    }

    /**
     * Checks in this order: host or co-host, then ALL_GRAB, then roll call, then the designated
     * list by user id or subject id. selfGetInfo is read before the role check; null info counts
     * as neither roll call nor designated.
     */
    public boolean hasSharePermission() {
        MeetingMemberRole role = meeting().selfGetRole();
        MeetingMemberInfo selfInfo = meeting().selfGetInfo();
        boolean isRollCall = selfInfo != null && selfInfo.isRollcall();
        if (MeetingMemberRole.HOST.equals(role)
                || MeetingMemberRole.CO_HOST.equals(role)) {
            return true;
        } else {
            MeetingSharePermission permission = meeting().getSharePermission();
            if (MeetingSharePermission.ALL_GRAB.equals(permission)) {
                return true;
            } else if (isRollCall) {
                return true;
            } else {
                MeetingShareSetting setting = meeting().getShareSetting();
                if (setting.isDesignatedOn() && selfInfo != null) { // 指定分享人
                    MeetingMemberInfo memberInfo = meeting().selfGetInfo();
                    if (setting.getDesignatedUserIds().contains(memberInfo.getUserId())
                            || setting.getDesignatedSubjectIds().contains(memberInfo.getSubjectId())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public void showSharePanel(Activity activity) {
        // Each call builds a new panel and stores it; its share listener passes the selected
        // member to onShareRequest, which does not use the member.
        sharePanel = new SharePanel(activity);
        sharePanel.setShareListener((it) -> onShareRequest(activity, it));
    }

    public void stopScreenShare(boolean fromPanel) {
        ScreenCaptureHelper.stopCapture();
    }

    public void requestShare(Activity activity) {
        if (sharePanel == null) {
            showSharePanel(activity);
        }
        // A capture that is already starting is stopped, so pressing share again acts as a toggle.
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            stopScreenShare(true);
        } else if (!hasSharePermission()) {
            ToastUtil.showShort(AppContext.get(), R.string.tk_has_no_share_permission);
        } else if (ServiceManager.getActiveCall().getMeeting().getIsReceivingShare()
                || ServiceManager.getCoopService().isReceivingWhiteBoard()
                || AnnotateService.INSTANCE.getChannelHandler().isAnnotating()) {
            // Another member's share, a received whiteboard or an active annotation all lead to a
            // grab through the panel.
            if (canGrab()) {
                sharePanel.grab();
            } else {
                ToastUtil.showShort(AppContext.get(), R.string.tk_others_is_sharing_attender_can_not_grab);
            }
        } else {
            ScreenCaptureHelper.requestCapture(activity);
        }
    }

    /**
     * Host and co-host count as participants even when they are in the lobby or their info is
     * missing; anyone else needs member info that shows them outside the lobby and with a role
     * other than AUDIENCE.
     */
    public boolean isParticipant() {
        MeetingMemberRole self = meeting().selfGetRole();
        if (MeetingMemberRole.HOST.equals(self) || MeetingMemberRole.CO_HOST.equals(self)) {
            return true;
        }
        MeetingMemberInfo info = meeting().selfGetInfo();
        if (info == null) {
            return false;
        }
        if (info.getInLobby()) {
            return false;
        }
        if (MeetingMemberRole.AUDIENCE.equals(info.getRole())) {
            return false;
        }
        return true;
    }
}
