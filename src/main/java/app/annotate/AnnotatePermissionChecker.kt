/*
 * Decides whether the local participant may annotate, annotate over a share, grab sharing, or open
 * the annotation panel during a call. Each check first asks CallUiController2 for the UI state and
 * grants access outright when it is not MEETING, so the meeting rules apply only inside a meeting.
 * Inside one, the rules are read fresh from ServiceManager's active call on every call, in a fixed
 * order: rollcall, then designated users or subjects, then role or the meeting-wide setting.
 * canOpenAnnotatePanel builds on hasAnnotatePermission and isShareAnnotateEnabled, and it is the
 * only method here that reports a refusal with a toast.
 */
package app.annotate

import com.lanvilio.call.model.CallUiState
import com.lanvilio.call.model.MessageModel
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting
import com.lanvilio.ylservice.utils.PUtils

import app.common.base.AppContext
import app.core.base.util.ToastUtil

import app.annotation.model.AnnotateInfo
import app.call.flow.CallUiController2

object AnnotatePermissionChecker {

    /**
     * A rollcalled user gets true at once, and so does a user listed by user id or subject id
     * while designated authorisation is on; the sender is compared with self only after those
     * checks. Example: an ordinary participant who is not designated, in a meeting whose
     * annotationPermission is not ALL, gets true only when senderId equals their own user id.
     */
    fun hasAnnotatePermission(senderId: Int): Boolean {
        if (CallUiController2.getInstance().uiState != CallUiState.MEETING) {
            return true
        }
        val isRollcall = ServiceManager.getActiveCall().meeting.selfGetInfo().isRollcall
        // 点名用户
        if (isRollcall) {
            return true
        }
        val shareSetting: MeetingShareSetting =
            ServiceManager.getActiveCall().meeting.shareSetting
        // 指定授权开启
        if (shareSetting.isDesignatedOn) {
            val selfGetInfo: MeetingMemberInfo =
                ServiceManager.getActiveCall().meeting.selfGetInfo()
            // 指定用户永远允许标注
            if (shareSetting.designatedUserIds.contains(selfGetInfo.userId)
                || shareSetting.designatedSubjectIds.contains(selfGetInfo.subjectId)
            ) {
                return true
            }
        }
        //是自己标注
        val selfUserId = ServiceManager.getActiveCall().meeting.selfGetUserId()
        val isSelfUser = senderId == selfUserId
        val meeting: IMeetingHandler = ServiceManager.getActiveCall().meeting
        //是否是主持人
        val selfRole = meeting.selfGetRole()
        //标注权限
        val annotatePermission = meeting.annotationPermission
        //按条件判断是否允许标注
        val isAdmin = (selfRole == MeetingMemberRole.HOST) || (selfRole == MeetingMemberRole.CO_HOST)
        // The three grants are ORed: the annotation belongs to self, the role is HOST or CO_HOST,
        // or the meeting allows ALL. The log below records each input so that a refusal can be
        // traced.
        val hasAnnotatePermission =
            isSelfUser || isAdmin || (annotatePermission == MeetingAnnotationPermission.ALL)
        PUtils.iLog(
            "AnnotateAction",
            "getHasAnnotatePermission",
            "hasPermission:" + hasAnnotatePermission + ", cos of => senderId:"
                    + senderId + ", selfId:" + selfUserId + ", selfRole:" + selfRole
                    + ", current annotatePermission:" + annotatePermission
        )
        return hasAnnotatePermission
    }

    /**
     * 判断是否有共享标注权限
     */
    fun isShareAnnotateEnabled(senderId: Int): Boolean {
        if (CallUiController2.getInstance().uiState != CallUiState.MEETING) {
            return true
        }
        // Inside a meeting the answer comes entirely from the meeting handler for this sender; no
        // role, rollcall or designation override is applied here, unlike the other checks.
        return ServiceManager.getActiveCall().meeting.getShareAnnotateEnable(senderId)
    }

    /**
     * 判断是否有 抢共享权限
     */
    fun hasSharePermission(): Boolean {
        if (CallUiController2.getInstance().uiState != CallUiState.MEETING) {
            return true
        }
        // Unlike hasAnnotatePermission, hosts and co-hosts are let through first, before rollcall
        // and designation are read.
        val selfRole = ServiceManager.getActiveCall().meeting.selfGetRole()
        val isAdmin = (selfRole == MeetingMemberRole.HOST) || (selfRole == MeetingMemberRole.CO_HOST)
        if (isAdmin) {
            return true
        }

        val isRollcall = ServiceManager.getActiveCall().meeting.selfGetInfo().isRollcall
        // 点名用户
        if (isRollcall) {
            return true
        }
        val shareSetting: MeetingShareSetting =
            ServiceManager.getActiveCall().meeting.shareSetting
        // 指定授权开启
        if (shareSetting.isDesignatedOn) {
            val selfGetInfo: MeetingMemberInfo =
                ServiceManager.getActiveCall().meeting.selfGetInfo()
            // 指定用户永远允许标注
            if (shareSetting.designatedUserIds.contains(selfGetInfo.userId)
                || shareSetting.designatedSubjectIds.contains(selfGetInfo.subjectId)
            ) {
                return true
            }
        }

        // Everyone else may grab the share only when the meeting's share permission is ALL_GRAB.
        return ServiceManager.getActiveCall().meeting.sharePermission == MeetingSharePermission.ALL_GRAB
    }

    /**
     * 检查或条件是否满足，用以判断是否允许打开标注编辑界面
     *
     * @return true:该操作被允许,false:该操作被拒绝
     */
    fun canOpenAnnotatePanel(
        annotateInfo: AnnotateInfo,
        showErrorTips: Boolean
    ): Boolean {
        // The general annotate permission is checked first, so a participant without it is refused
        // with the no-permission notice even for a whiteboard.
        val hasAnnotatePermission = hasAnnotatePermission(annotateInfo.senderId)
        if (!hasAnnotatePermission) {
            PUtils.wLog("AnnotateAction", "openAnnotatePanelEnable", "has no annotate permission")
            // showErrorTips only controls the toast; the warning log and the false result happen
            // either way.
            if (showErrorTips) {
                ToastUtil.show(
                    AppContext.getContext(), MessageModel.getNoticeText(
                        MessageModel.TAG.TAG_HAS_NO_ANNOTATE_PERMISSION
                    )
                )
            }
            return false
        }

        // A whiteboard annotation needs nothing more. A share annotation also needs
        // isShareAnnotateEnabled for the sender, and any other type is refused with the capacity
        // notice.
        val validWhiteboard = annotateInfo.annotateType.isWhiteboard()
        if (!validWhiteboard) {
            val validShare = annotateInfo.annotateType.isShare()
            if (validShare) {
                if (!isShareAnnotateEnabled(annotateInfo.senderId)) {
                    PUtils.wLog(
                        "AnnotateAction",
                        "openAnnotatePanelEnable",
                        "has no share annotate capacity"
                    )
                    if (showErrorTips) {
                        ToastUtil.show(
                            AppContext.getContext(),
                            MessageModel.getNoticeText(MessageModel.TAG.TAG_HAS_NO_ANNOTATE_CAPACITY)
                        )
                    }
                    return false
                }
            } else {
                PUtils.wLog("AnnotateAction", "openAnnotatePanelEnable", "invalid status")
                ToastUtil.show(
                    AppContext.getContext(), MessageModel.getNoticeText(
                        MessageModel.TAG.TAG_HAS_NO_ANNOTATE_CAPACITY
                    )
                )
                return false
            }
        }
        return true
    }
}
