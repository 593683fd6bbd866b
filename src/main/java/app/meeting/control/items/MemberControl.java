/*
 * Routes meeting member operations from three dialogs to a MemberActions implementation supplied
 * by the caller. The constructor builds a per-member action sheet, a two-button confirmation
 * dialog and a bottom menu dialog, and wires each one's clicks here. showDialogType opens a menu
 * or a confirmation by integer type without attaching data, while showDialog first attaches a
 * member. Type 8 fills the action sheet, and types 5 and 9 load the confirmation dialog. Renaming
 * and removal from the action sheet loop back through showDialog to the confirmation dialog, and
 * only its confirm press reaches actions.
 */
package app.meeting.control.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lanvilio.call.meetingcontrol.dialog.MemberBottomDialog;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.member.list.Member;

import java.util.HashMap;
import java.util.Map;

/**
 * 会议成员操作控制
 */
public class MemberControl {
    /**
     * Receives every operation the dialogs resolve to. It must be non-null because the handlers
     * call it without checks.
     */
    @NonNull
    private final MemberActions actions;
    /**
     * Told about the menu's confirm and cancel rows. Those calls are skipped while it is null.
     */
    private DialogCallback listener;
    private MemberBottomDialog memberDialog;
    private DoubleButtonDialog confirmDialog;
    private MemberItemDialog itemDialog;

    /**
     * meetingState decides whether renaming is allowed and holds the layout focus set from the
     * sheet. roleManager only picks the wording of the refusal toast. Both are created per
     * instance and released in release.
     */
    private MeetingMemberControl meetingState = new MeetingMemberControl();
    private MeetingHostControl roleManager = new MeetingHostControl();

    public MemberControl(FragmentActivity activity, @NonNull MemberActions actions) {
        this.actions = actions;
        setupItemDialog(activity);
        setupConfirmDialog(activity);
        setupMemberDialog(activity);
    }

    /**
     * Each menu row carries a numeric type in its PopWindow.ItemsBean. The listener dispatches on
     * that type and then dismisses the menu in every case, unknown types included.
     */
    private void setupMemberDialog(FragmentActivity activity) {
        memberDialog = new MemberBottomDialog();
        memberDialog.setFragmentManager(activity.getSupportFragmentManager());
        memberDialog.setItemClickListener((parent, view, position, id) -> {
            PopWindow.ItemsBean itemsBean = (PopWindow.ItemsBean) parent.getItem(position);
            switch (itemsBean.type) {
                case -2:
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    break;
                case -1:
                    if (listener != null) {
                        listener.onConfirmClicked();
                    }
                    break;
                // Row 1 does not act directly. It opens the unmute-all confirmation (type 10), and
                // actions.unMuteAll runs only if that confirmation is accepted.
                case 1:
                    showDialogType(10);
                    break;
                case 2:
                    actions.cancelAllHandUp();
                    break;
                // The three invite items (3, 4, 5) each report a "MeetingInvite" event, told apart
                // by invite_method. Item 6 admits the whole lobby and reports no event.
                case 3:
                    actions.copyMeetingInfo();
                    Map<String, String> maps = new HashMap<>();
                    maps.put("service_type", "成员列表-邀请");
                    maps.put("invite_method", "复制会议信息");
                    AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", maps);
                    break;
                case 4:
                    actions.inviteContact();
                    Map<String, String> maps1 = new HashMap<>();
                    maps1.put("service_type", "成员列表-邀请");
                    maps1.put("invite_method", "企业联系人");
                    AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", maps1);
                    break;
                case 5:
                    actions.inviteTerminal();
                    Map<String, String> maps2 = new HashMap<>();
                    maps2.put("service_type", "成员列表-邀请");
                    maps2.put("invite_method", "其它终端");
                    AnalyticsManager.uploadBuriedPointEvent("MeetingInvite", "meetinginvite", maps2);
                    break;
                case 6:
                    actions.allowAllLobby();
                    break;
                case 7:
                    actions.refuseAllLobby();
                    break;
                default:
                    break;
            }
            memberDialog.dismiss();
        });

    }

    /**
     * 条目操作
     */
    private void setupItemDialog(FragmentActivity activity) {
        // Most sheet rows pass straight to actions. Rename, removal and the two layout rows are
        // handled here instead.
        itemDialog = new MemberItemDialog(activity);
        itemDialog.setListener(new MemberItemDialog.MemberItemActions() {
            @Override
            public void unmuteMember(Member member, boolean isSelf) {
                actions.unmuteMember(member, isSelf);
            }

            @Override
            public void modifyName(Member member) {
                // The permission is checked before the rename dialog opens and again on confirm.
                // When it is denied, roleManager.isWebinar picks the panelist or the attender
                // wording of the toast.
                if (meetingState.canRenameSelf()) {
                    showDialog(5, member);
                } else {
                    int resId = roleManager.isWebinar() ? R.string.tk_cur_meeting_not_allow_panelist_modify : R.string.tk_cur_meeting_not_allow_attender_modify;
                    ToastUtil.showToast(AppContext.getContext(), resId);
                }

            }

            @Override
            public void cameraOff(Member member, boolean isSelf) {
                actions.cameraOff(member, isSelf);
            }

            @Override
            public void setHandDown(Member member, boolean isSelf) {
                actions.setHandDown(member, isSelf);
            }

            @Override
            public void spotlightOn(Member member, boolean isSelf) {
                actions.spotlightOn(member, isSelf);
            }

            @Override
            public void privateChat(Member member) {
                actions.privateChat(member);
            }

            @Override
            public void setToHost(Member member) {
                actions.setToHost(member);
            }

            @Override
            public void setToAudience(Member member) {
                actions.setToAudience(member);
            }

            @Override
            public void setToLobby(Member member) {
                actions.setToLobby(member);
            }

            @Override
            public void spotlightOff(Member member, boolean isSelf) {
                actions.spotlightOff(member, isSelf);
            }

            @Override
            public void setToAttender(Member member) {
                actions.setToAttender(member);
            }

            @Override
            public void forbidRecord(Member member) {
                actions.forbidRecord(member);
            }

            @Override
            public void allowRecord(Member member) {
                actions.allowRecord(member);
            }

            @Override
            public void removeMember(Member member) {
                // Removal does not happen at once. It opens confirmation type 9, and
                // actions.removeMember runs only on confirm.
                showDialog(9, member);
            }

            @Override
            public void stopSharing(Member member) {
                actions.stopSharing(member);
            }

            @Override
            public void setLayoutFocus(Member member) {
                // Layout focus is set in meetingState from the member's user id and self flag,
                // true here and false in setLayoutNative, without reaching actions.
                meetingState.setFaceFocus(member.getMemberInfo().getUserId(), member.getMemberInfo().getIsSelf(), true);
            }

            @Override
            public void setLayoutNative(Member member) {
                meetingState.setFaceFocus(member.getMemberInfo().getUserId(), member.getMemberInfo().getIsSelf(), false);
            }

            @Override
            public void muteMember(Member member, boolean isSelf) {
                actions.muteMember(member, isSelf);
            }

            @Override
            public void allowSpeak(Member member) {
                actions.allowSpeak(member);
            }

            @Override
            public void toggleCamera(Member member, boolean isSelf) {
                actions.toggleCamera(member, isSelf);
            }
        });

    }

    /**
     * The confirm handler returns whether the dialog may close. The flag starts true and becomes
     * false only when a rename is confirmed with an empty name, which leaves the dialog open for
     * another try. Cancel always answers true.
     */
    private void setupConfirmDialog(FragmentActivity activity) {
        confirmDialog = new DoubleButtonDialog(activity);
        confirmDialog.setListener(new DoubleButtonDialog.ConfirmListener() {
            @Override
            public boolean onConfirmRequest(int dialogType, @Nullable Member member) {
                boolean dismiss = true;
                switch (dialogType) {
                    case 3://全体静音
                        actions.muteAll();
                        break;
                    case 10://全体解除静音

                        actions.unMuteAll();
                        break;
                    case 9://移除成员
                        // A null member makes removal a no-op, and the dialog still closes.
                        if (member != null) {
                            actions.removeMember(member);
                        }
                        break;
                    case 5://成员修改名字
                        // By now DoubleButtonDialog has stored the trimmed input as the nickname.
                        // For example, input of three spaces trims to an empty string, which shows
                        // the enter-name toast and keeps the dialog open.
                        if (meetingState.canRenameSelf()) {
                            if (member != null) {
                                if (TextUtils.isEmpty(member.getNickname())) {
                                    ToastUtil.showToast(confirmDialog.getContext(), R.string.tk_enter_new_name);
                                    dismiss = false;
                                } else {
                                    actions.modifyName(member);
                                }
                            }
                        } else {
                            int resId = roleManager.isWebinar() ? R.string.tk_cur_meeting_not_allow_panelist_modify : R.string.tk_cur_meeting_not_allow_attender_modify;
                            ToastUtil.showToast(AppContext.getContext(), resId);
                        }
                        break;
                    case 11://解锁会议室
                        actions.unlockMeeting();
                        break;
                    default:
                        break;
                }
                return dismiss;
            }

            @Override
            public boolean onCancelRequest(int dialogType) {
                return true;
            }
        });
    }

    /**
     * Call this last. Afterwards confirmDialog is null, so the confirmation types of
     * showDialogType and showDialog can no longer be shown through this controller.
     */
    public void release() {
        meetingState.release();
        roleManager.release();
        if (confirmDialog != null) {
            confirmDialog.release();
            confirmDialog = null;
        }
        if (memberDialog != null) {
            memberDialog.dismiss();
        }
    }

    /**
     * 只加载选项，不进行数据填充
     */
    public void showDialogType(int dialogType) {
        // Types -1, 1, 2 and 4 reload the bottom menu with the same type. Types 3, 5, 9, 10 and 11
        // open the confirmation dialog, where 5 and 9 use whatever member was set last. Type 8
        // shows the action sheet as it was last filled. Any other type is only logged.
        Logger.e("MeetingControlDialog", "showDialogType: " + dialogType);
        switch (dialogType) {
            case -1:
                memberDialog.loadMenuItems(-1);
                break;
            case 1:
                memberDialog.loadMenuItems(1);
                break;
            case 3://全体静音
                confirmDialog.showDialogType(3);
                break;
            case 10://全体解除静音
                confirmDialog.showDialogType(10);
                break;
            case 2:
                memberDialog.loadMenuItems(2);
                break;
            case 4:
                memberDialog.loadMenuItems(4);
                break;
            case 11://解锁
                confirmDialog.showDialogType(11);
                break;
            case 5://成员修改名字
                confirmDialog.showDialogType(5);
                break;
            case 9://移除成员
                confirmDialog.showDialogType(9);
                break;
            case 8://成员item
                itemDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 填充数据填充后显示，Member 统一使用
     */
    public void showDialog(int dialogType, @NonNull Member member) {
        // Only types 5, 8 and 9 act. For 8, fillItems returns false when the member has no actions
        // or when its only action, private chat, was already opened directly, so nothing is shown.
        // For 5 and 9, the member is handed to the confirmation dialog before it opens.
        Logger.e("MeetingControlDialog", "before show, setDialogDataFrom: " + member.getDisplayName() + " showDialogType:" + dialogType);
        switch (dialogType) {
            case 8://成员item
                if (itemDialog.fillItems(member)) {
                    showDialogType(dialogType);
                } else {
                    Logger.e("MeetingControlDialog", "DIALOG_MEMBER_ITEM_CLICK does not need to show dialog");
                }
                break;
            case 5://成员修改名字
            case 9://移除成员
                confirmDialog.setData(member);
                showDialogType(dialogType);
            default:
                break;
        }
    }

    /**
     * Notified of the bottom menu's confirm row (type -1) and cancel row (type -2).
     */
    public interface DialogCallback {
        /**
         * 会议控制菜单点击确定
         */
        void onConfirmClicked();

        /**
         * 会议控制菜单点击取消
         */
        void onCancelClicked();
    }

    /**
     * Implemented by the owner to carry out each operation. The isSelf flag passed with some calls
     * comes from the member last shown in the action sheet.
     */
    public interface MemberActions {
        void unlockMeeting();

        void cancelAllHandUp();

        void inviteContact();

        void allowAllLobby();

        void refuseAllLobby();

        void muteAll();

        void unMuteAll();

        void removeMember(@NonNull Member member);

        void modifyName(@NonNull Member member);

        void unmuteMember(@NonNull Member member, boolean isSelf);

        void cameraOff(@NonNull Member member, boolean isSelf);

        void setHandDown(@NonNull Member member, boolean isSelf);

        void spotlightOn(@NonNull Member member, boolean isSelf);

        void privateChat(@NonNull Member member);

        void setToHost(@NonNull Member member);

        void setToAudience(@NonNull Member member);

        void setToLobby(@NonNull Member member);

        void spotlightOff(@NonNull Member member, boolean isSelf);

        void setToAttender(@NonNull Member member);

        void forbidRecord(@NonNull Member member);

        void allowRecord(@NonNull Member member);

        void stopSharing(@NonNull Member member);

        void copyMeetingInfo();

        void allowSpeak(@NonNull Member member);

        void muteMember(@NonNull Member member, boolean isSelf);

        void inviteTerminal();

        void toggleCamera(@NonNull Member member, boolean isSelf);
    }

}
