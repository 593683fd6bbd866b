/*
 * Builds the grouped action lists for a meeting member's control dialog. resolveItemsType combines
 * the viewer's own role, the meeting type and the tapped member's role and type into a dialog type
 * number from 0 to 12. buildItemsForType turns that number into a list of groups, filling each
 * group through the add*Items helpers. Each helper appends its DialogItemActionType entries to the
 * list it is given, returns early when its Oem flag disables that action, and reads live state
 * from the Member or the active call's meeting handler. Empty groups are dropped, so the result is
 * empty for type 0 or any unknown type.
 */
package app.meeting.control.items;

import com.lanvilio.call.meetingcontrol.dialog.DialogItemActionType;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;

import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.member.list.Member;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and no state is kept between calls apart from the log tag, so results
 * always reflect the meeting state at the moment of the call.
 */
public class MeetingControlDialogItems {
    private static final String TAG = "MeetingControlDialog";

    /**
     * The camera entry follows the current send state: a member who is sending video gets the
     * turn-off action. Otherwise the local user gets a direct turn-on, and a remote member gets a
     * request-to-turn-on entry instead.
     */
    public static void addCameraItems(Member member, List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberCamera()) {
            return;
        }

        if (member.isVideoSendOn()) {
            items.add(DialogItemActionType.TYPE_CAMERA_OFF);
        } else {
            if (member.isSelf()) {
                items.add(DialogItemActionType.TYPE_SELF_CAMERA_ON);
            } else {
                items.add(DialogItemActionType.TYPE_REQUEST_CAMERA_ON);
            }
        }
    }

    /**
     * Spotlight is a plain toggle: a spotlighted member is offered the off action and any other
     * member the on action.
     */
    public static void addSpotLightItems(Member member, List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberSpotLight()) {
            return;
        }

        if (member.isSpotlight()) {
            items.add(DialogItemActionType.TYPE_SPOT_LIGHT_OFF);
        } else {
            items.add(DialogItemActionType.TYPE_SPOT_LIGHT_ON);
        }
    }

    /**
     * Mic actions are chosen in priority order: raised hand first, then muted, then unmuted. For
     * example, a remote muted member in a meeting with ask-to-unmute enabled yields
     * TYPE_REQUEST_UN_MUTE rather than TYPE_UN_MUTE.
     */
    public static void addMicItems(Member member, List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberMic()) {
            return;
        }

        boolean isHandUpMode;
        // A raised hand takes precedence over the mute state, so a muted member with a hand up
        // gets hand-down entries but no unmute entry.
        if (member.isHandingUp()) {
            if (member.isSelf()) {
                items.add(DialogItemActionType.TYPE_HAND_DOWN);
            } else {
                items.add(DialogItemActionType.TYPE_HAND_DOWN);
                items.add(DialogItemActionType.TYPE_ALLOW_SPEAK);
            }
        } else if (member.isAudioMuted()) {
            // When the muted member is the viewer: a host or co-host can always unmute, and an
            // attendee only when hand-up mode is off. Any other role, such as audience, gets no
            // mic entry at all.
            if (member.isSelf()) {
                MeetingMemberControl memberControl = new MeetingMemberControl();
                if (memberControl.isSelfHostOrCoHost()) {
                    items.add(DialogItemActionType.TYPE_SELF_UN_MUTE);
                } else if (MeetingMemberRole.ATTENDEE.equals(memberControl.getSelfRole())) {
                    isHandUpMode = new MeetingHostControl().isHandUpMode();
                    if (!isHandUpMode) {
                        items.add(DialogItemActionType.TYPE_SELF_UN_MUTE);
                    }
                }
            } else {
                // The meeting's ask-to-unmute setting decides whether a remote member can be
                // unmuted directly or only sent a request.
                if (ServiceManager.getActiveCall().getMeeting().getAskToUnMuteEnabled()) {
                    items.add(DialogItemActionType.TYPE_REQUEST_UN_MUTE);
                } else {
                    items.add(DialogItemActionType.TYPE_UN_MUTE);
                }
            }
        } else {
            // Any member who is neither raising a hand nor muted is offered mute, whether self or
            // remote.
            items.add(DialogItemActionType.TYPE_MUTE);
        }
    }

    public static void addModifyNameItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberModifyName()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_MODIFY_NAME);
    }

    /**
     * Private chat requires two things: the member's role is something other than INVALID or
     * AUDIENCE, and chat is enabled on that member. When chat is disabled, a warning with the
     * member's name and id is logged and no item is added.
     */
    public static void addPrivateChatItems(List<DialogItemActionType> items, Member member) {
        if (Oem.getInstance().isNoMemberPrivateChat()) {
            return;
        }

        boolean isPartiRole = !MeetingMemberRole.INVALID.equals(member.getRole()) && !MeetingMemberRole.AUDIENCE.equals(member.getRole());
        boolean chatEnable = member.isChatEnabled();
        if (!chatEnable) {
            Logger.warn(TAG, "chatEnable == false, name:" + member.getDisplayName() + ", id:" + member.getUserId());

        }

        if (isPartiRole && chatEnable) {
            items.add(DialogItemActionType.TYPE_PRIVATE_CHAT);
        }

    }

    /**
     * The record permission toggle appears only when the meeting allows local recording and the
     * member has local recording enabled. A member who already holds the record permission is
     * offered forbid; anyone else is offered allow.
     */
    public static void addRecordItems(Member member, List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberRecord()) {
            return;
        }

        IMeetingHandler meeting = ServiceManager.getActiveCall().getMeeting();
        if (meeting.isAllowLocalRecord() && member.isLocalRecordEnabled()) {
            if (member.hasPermRecord()) {
                items.add(DialogItemActionType.TYPE_RECORD_FORBID);
            } else {
                items.add(DialogItemActionType.TYPE_RECORD_ALLOW);
            }
        }
    }

    public static void addRemoveItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberRemove()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_REMOVE);
    }

    /**
     * This helper is gated by the global face-focus setting rather than by an Oem flag.
     */
    public static void addFocusLayoutItems(Member member, List<DialogItemActionType> items) {
        if (!ServiceManager.getSettingsService().getFaceFocusEnable()) {
            return;
        }

        IMeetingHandler meeting = ServiceManager.getActiveCall().getMeeting();
        MeetingMemberInfo meetingMemberInfo = member.getMemberInfo();
        // If focus layout is already active for this member, the dialog offers a return to the
        // native layout; otherwise it offers switching to focus.
        boolean userFaceFocusEnable = meeting.getUserFaceFocusEnable(meetingMemberInfo.getUserId(), meetingMemberInfo.getIsSelf()); //查询此人当前是否是自动布局
        if (userFaceFocusEnable) {
            items.add(DialogItemActionType.TYPE_SET_LAYOUT_NATIVE);
        } else {
            items.add(DialogItemActionType.TYPE_SET_LAYOUT_FOCUS);
        }
    }

    /**
     * This helper and the two below share the isNoMemberRoleChange flag, so turning role change
     * off removes the attendee, webinar attendee and audience entries together.
     */
    public static void addSetToAttendeeItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberRoleChange()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_SET_TO_ATTENDER);
    }

    public static void addSetToAttendeeWebinarItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberRoleChange()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_SET_TO_ATTENDER_WEBINAR);
    }

    public static void addSetToAudienceItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberRoleChange()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_SET_TO_AUDIENCE);
    }

    /**
     * Set-to-host depends on the role change flag and also on the member's endpoint type.
     */
    public static void addSetToHostItems(List<DialogItemActionType> items, Member member) {
        if (Oem.getInstance().isNoMemberRoleChange()) {
            return;
        }

        // This is true unless the member's endpoint type equals the single excluded
        // MeetingEndpointType constant, so a member on that endpoint never receives a set-to-host
        // entry.
        boolean wechatRolechange = !MeetingEndpointType.WECHAT_MP.equals(member.getMemberInfo().getEndpointType());
        if (wechatRolechange) {
            items.add(DialogItemActionType.TYPE_SET_TO_HOST);
        }
    }

    public static void addSetToLobbyItem(List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberSetToLobby()) {
            return;
        }

        items.add(DialogItemActionType.TYPE_SET_TO_LOBBY);
    }

    /**
     * Only a member who is currently sharing gets the stop-sharing entry.
     */
    public static void addStopSharingItems(Member member, List<DialogItemActionType> items) {
        if (Oem.getInstance().isNoMemberStopSharing()) {
            return;
        }

        if (member.isSharing()) {
            items.add(DialogItemActionType.TYPE_STOP_SHARING);
        }
    }

    /**
     * Skipping empty lists guarantees the result of buildItemsForType never contains an empty
     * group, even when Oem flags disable every action in a group.
     */
    public static void addItemsIfNotEmpty(List<List<DialogItemActionType>> dataList, List<DialogItemActionType> items) {
        if (items.size() != 0) {
            dataList.add(items);
        }
    }

    /**
     * Each case starts a fresh list for every group, and groups appear in the order their
     * addItemsIfNotEmpty calls run. For example, in case 1 with no Oem flag set, face focus off
     * and a muted remote attendee, the groups are: [UN_MUTE or REQUEST_UN_MUTE, camera,
     * spotlight]; [chat if allowed, MODIFY_NAME]; [SET_TO_HOST if the endpoint permits it,
     * SET_TO_LOBBY]; record/sharing if either applies; [REMOVE].
     */
    public static List<List<DialogItemActionType>> buildItemsForType(int dialogType, Member member) {
        List<List<DialogItemActionType>> dataList = new ArrayList<>();
        List<DialogItemActionType> items;

        switch (dialogType) {
            case 1: // 主持人查看参会者
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addSpotLightItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addPrivateChatItems(items, member);
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addSetToHostItems(items, member);
                addSetToLobbyItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRecordItems(member, items);
                addStopSharingItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRemoveItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;
            // This case differs from case 1 only by the extra set-to-audience entry in the role
            // group.
            case 2: // 主持人查看参会者，会议类型为研讨会
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addSpotLightItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addPrivateChatItems(items, member);
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addSetToHostItems(items, member);
                addSetToLobbyItem(items);
                addSetToAudienceItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRecordItems(member, items);
                addStopSharingItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRemoveItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;
            // An audience member can only be managed through the mic, a rename, promotion to
            // webinar attendee, or removal.
            case 3: // 主持人查看观众
                items = new ArrayList<>();
                addMicItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addSetToAttendeeWebinarItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRemoveItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;
            // When viewing themselves, hosts and co-hosts get no chat, role, recording or removal
            // groups.
            case 4: // 主持人或联席主持人查看自己
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addSpotLightItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;
            // An attendee's self view matches case 4 except that the spotlight entry is left out.
            case 5: // 与会者查看自己
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;

            // Cases 6 and 7 share this code, so the demotion target is picked at runtime from the
            // meeting type rather than from the case number.
            case 6: // 主持人查看联席主持人（会议）
            case 7: // 主持人查看联席主持人（研讨会）
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addSpotLightItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addPrivateChatItems(items, member);
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                if (MeetingTypes.WEBINAR.equals(ServiceManager.getActiveCall().getMeeting().getMeetingType())) {
                    addSetToAttendeeWebinarItem(items);
                } else {
                    addSetToAttendeeItem(items);
                }
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addStopSharingItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addRemoveItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;
            // A host target can be muted, chatted with or stopped from sharing, but it gets no
            // role change, recording or removal group.
            case 8: // 联席主持人查看主持人
            case 10: // 主持人查看主持人
                items = new ArrayList<>();
                addMicItems(member, items);
                addCameraItems(member, items);
                addSpotLightItems(member, items);
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addPrivateChatItems(items, member);
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addStopSharingItems(member, items);
                addItemsIfNotEmpty(dataList, items);
                break;

            // A plain attendee viewing another participant gets only the layout and private chat
            // actions, with no control over mic or camera.
            case 9: // 普通与会者查看其他与会者
                items = new ArrayList<>();
                addFocusLayoutItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addPrivateChatItems(items, member);
                addItemsIfNotEmpty(dataList, items);
                break;

            // Member info is fetched from the meeting handler using the value this case reads from
            // the Member, and its video flag then gates the camera group.
            case 11: // 摄像头item
                int userId = member.getLevel();
                IMeetingHandler meeting = ServiceManager.getActiveCall().getMeeting();
                MeetingMemberInfo meetingMemberInfoById = meeting.getMeetingMemberInfoById(userId);
                items = new ArrayList<>();
                // The camera entry is added only when the fetched info reports video being sent. A
                // member who is not sending video therefore gets at most the spotlight entry in
                // this group.
                if (meetingMemberInfoById.getVideoSendOn()) {
                    addCameraItems(member, items);
                }
                addSpotLightItems(member, items);
                addItemsIfNotEmpty(dataList, items);

                items = new ArrayList<>();
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;

            // An audience member viewing themselves gets a single group that holds the mic entries
            // and the rename.
            case 12: // 观众查看自己
                items = new ArrayList<>();
                addMicItems(member, items);
                addModifyNameItem(items);
                addItemsIfNotEmpty(dataList, items);
                break;

            // Type 0 from resolveItemsType, like any unknown number, falls through here and
            // produces an empty list.
            default:
                break;
        }

        return dataList;
    }

    /**
     * The dialog type is resolved in a fixed order: the self view first, then a host or co-host
     * viewer split by meeting type, then an attendee viewer, and finally the member-type override.
     * A result of 0 means no actions. Example: a co-host viewer in a WEBINAR tapping a remote
     * AUDIENCE member gets 3.
     */
    public static int resolveItemsType(Member member) {
        int itemsType = 0;
        boolean isTypeFollow;

        IMeetingHandler meeting = ServiceManager.getActiveCall().getMeeting();
        boolean self = member.isSelf();
        MeetingMemberRole role = meeting.selfGetRole();
        //自己是主持人，联席主持人
        boolean isSelfHostOrBackupHost = MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);
        // 自己是主持人
        boolean isSelfHost = MeetingMemberRole.HOST.equals(role);
        // 自己是与会者
        boolean isSelfAttendee = MeetingMemberRole.ATTENDEE.equals(role);

        // The member-type flag is computed up front but is only applied after every role-based
        // branch, so it overrides them.
        isTypeFollow = (member.getType() == 3);

        // 判断会议类型
        // 普通会议与研讨会：自己是主持人 对方不是主持人（联席主持人，普通与会者，观众）
        // 普通会议与研讨会：自己是主持人 对方是主持人
        // 普通会议与研讨会：自己是主持人 查看自己
        // 普通会议与研讨会：自己是联席主持人 对方是主持人
        // 普通会议与研讨会：自己是联席主持人 对方是联席主持人
        // 普通会议与研讨会：自己是联席主持人 对方是普通与会者
        // 普通会议与研讨会：自己是联席主持人 对方是观众
        // 普通会议与研讨会：自己是联席主持人 查看自己
        // 普通会议与研讨会：自己是普通与会者 对方是除观众外的所有人
        // 普通会议与研讨会：自己是普通与会者查看自己
        // 普通会议与研讨会：自己是观众
        MeetingTypes meetingType = meeting.getMeetingType();
        MeetingMemberRole memberRole = member.getRole();

        boolean memberRoleIsAudience = MeetingMemberRole.AUDIENCE.equals(memberRole);
        boolean memberRoleIsAttendee = MeetingMemberRole.ATTENDEE.equals(memberRole);
        boolean memberRoleIsHost = MeetingMemberRole.HOST.equals(memberRole);
        boolean memberRoleIsCoHost = MeetingMemberRole.CO_HOST.equals(memberRole);

        // For the self view: host or co-host gives 4, attendee gives 5, and audience gives 12. Any
        // other role leaves the value at 0.
        if (self) {
            if (isSelfHostOrBackupHost) {
                itemsType = 4;
            } else if (MeetingMemberRole.ATTENDEE.equals(role)) {
                itemsType = 5;
            } else if (MeetingMemberRole.AUDIENCE.equals(role)) {
                itemsType = 12;
            }
        } else if (isSelfHostOrBackupHost) {
            // In a MEETING, an audience or INVALID target stays at 0, since only the webinar
            // branch assigns type 3. A meeting type that is neither MEETING nor WEBINAR also
            // leaves the value at 0.
            if (MeetingTypes.MEETING.equals(meetingType)) {
                if (!memberRoleIsHost) {
                    if (memberRoleIsCoHost) {
                        itemsType = 6;
                    } else if (memberRoleIsAttendee) {
                        itemsType = 1;
                    }
                } else if (!isSelfHost) {//   (自己是联席主持人 对方是主持人)
                    itemsType = 8;
                } else {
                    itemsType = 10;
                }
            } else if (MeetingTypes.WEBINAR.equals(meetingType)) {
                if (!memberRoleIsHost) {
                    if (memberRoleIsCoHost) {
                        itemsType = 7;
                    } else if (memberRoleIsAttendee) {
                        itemsType = 2;
                    } else if (memberRoleIsAudience) {
                        itemsType = 3;
                    }
                } else if (!isSelfHost) {//   (自己是联席主持人 对方是主持人)
                    itemsType = 8;
                } else {
                    itemsType = 10;
                }
            }
        } else if (isSelfAttendee && (!MeetingMemberRole.INVALID.equals(memberRole) && !MeetingMemberRole.AUDIENCE.equals(memberRole))) {
            itemsType = 9;
        }
        // A member of type 3 replaces the role-based result. Host or co-host viewers, and the
        // member themselves, get 11; anyone else gets 0. Example: an attendee viewing such a
        // member with role ATTENDEE first computes 9, which is then reset to 0.
        if (isTypeFollow) {
            if (isSelfHostOrBackupHost || self) {
                itemsType = 11;
            } else {
                itemsType = 0;
            }
        }
        // The log records both the final type and the override flag, so a 0 caused by the
        // member-type override can be told apart from a 0 caused by an unmatched role.
        Logger.info(TAG, "DialogItemsDataBuild itemsType:" + itemsType + " isTypeFollow:" + isTypeFollow);
        return itemsType;
    }
}
