/*
 * Host-side meeting controls. Each setter forwards one fixed enum or boolean to the meeting
 * handler, usually with a ResultCallback built from the inherited context. The dialogs and windows
 * are kept in public fields, created on their first show and reused after that. Their listeners
 * are reset on every show, so they act on the Switch passed in that call. Where a Switch is
 * passed, a failed request or a cancelled dialog flips it back, so the toggle ends up matching the
 * setting that was kept. The role and Q&A queries are built from selfInLobby, selfGetRole and the
 * meeting type.
 */
package app.annotate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.widget.Switch;

import com.lanvilio.call.chat.dialog.ChatPermissionWindow;
import com.lanvilio.call.pop.MeetingLobbyWindow;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.ChatShowModeWindow;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.call.impl.meeting.entity.MuteModeEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.core.call.support.ResultCallback;
import app.core.common.ui.dialog.WatermarkDialog;

import java.util.List;

public class MeetingHostControl extends CallAction  {
    /**
     * Created lazily by showUnlockDialog and kept for the life of this object. The title, message
     * and both listeners are set again before each show.
     */
    public WatermarkDialog unlockDialog;
    public MeetingLobbyWindow lobbyWindow;
    public WatermarkDialog handUpModeDialog;
    public ChatPermissionWindow chatPermissionWindow;
    public ChatShowModeWindow chatShowModeWindow;

    public void disableSelfRename() {
        // The ResultCallback is built with the inherited context; its handling of the result is
        // defined outside this class.
        meeting().setAllowRenameSelf(false, new ResultCallback<Void>(context));
    }

    public void enableSelfRename() {
        meeting().setAllowRenameSelf(true, new ResultCallback<Void>(context));
    }

    public void setAttendeeChat(MeetingChatPermission permission) {
        meeting().setAttendeeChatPermission(permission, new ResultCallback<Void>(context));
    }

    public void startShareHostOnly () {
        meeting().setSharePermission(MeetingSharePermission.HOST_START, new ResultCallback<Void>(context));
    }

    public void startShareAllGrab () {
        meeting().setSharePermission(MeetingSharePermission.ALL_GRAB, new ResultCallback<Void>(context));
    }

    public void disableAudienceChat() {
        meeting().setAudienceChatPermission(MeetingChatPermission.DISABLED, new ResultCallback<>(context));
    }

    public void enableAudienceChat() {
        meeting().setAudienceChatPermission(MeetingChatPermission.PUBLIC, new ResultCallback<>(context));
    }

    public void unlockConference () {
        meeting().setLock(false, new ResultCallback<Void>(context));
    }

    public void lockConference () {
        meeting().setLock(true, new ResultCallback<Void>(context));
    }

    /**
     * The user has already flipped the Switch by the time this runs. A failed request flips it
     * back, so the toggle stays in line with the speak mode that was kept.
     */
    public void setFreeSpeakMode (final Switch s) {
        meeting().setSpeakMode(MeetingSpeakMode.FREE, new ResultCallback<Void>(context) {
            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                super.onFailure(bizCodeModel);
                // The state is inverted rather than set to a fixed value, so the same handler can
                // undo a toggle in either direction.
                s.setChecked(!s.isChecked());
            }
        });
    }

    public void setHandUpSpeakMode(final Switch s ) {
        meeting().setSpeakMode(MeetingSpeakMode.HAND_UP, new ResultCallback<Void>(context) {
            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                super.onFailure(bizCodeModel);
                s.setChecked(!s.isChecked());
            }
        });
    }
    /**
     * The listener is replaced before the isAdded check. That way, a repeated call while the
     * window is already showing still rebinds cancel to the newest Switch, even though show is
     * skipped.
     */
    public void showLobbyWindow (FragmentManager fm, Switch s) {
        if (lobbyWindow == null) {
            lobbyWindow = new MeetingLobbyWindow();
        }
        lobbyWindow.setListener(new MeetingLobbyWindow.Listener() {

            @Override
            public void onCancel() {
                // Cancelling the lobby window turns the Switch off; finishing leaves it on.
                s.setChecked(false);
            }

            @Override
            public void onFinish() {

            }
        });
        // If the window is already attached to a fragment manager, it is not shown a second time.
        if (lobbyWindow.isAdded()) {
            return;
        }
        lobbyWindow.show(fm);
    }

    /**
     * Asks for confirmation before the lobby is turned off. The Switch has presumably already been
     * turned off by the user, so a cancel turns it back on.
     */
    public void showUnlockDialog( Activity activity, final Switch s) {
        if (unlockDialog == null) {
            unlockDialog = new WatermarkDialog(activity);
        }
        unlockDialog.setTitle(R.string.tk_submenu_unlock_conference);
        unlockDialog.setMessage(R.string.tk_submenu_unlock_conference_msg);
        unlockDialog.setConfirmListener(new WatermarkDialog.ConfirmListener() {
            @Override
            public boolean onConfirm(@Nullable Object o) {
                // On confirm, the lobby is disabled and both invitees and colleagues are marked as
                // auto-admitted in the same request.
                MeetingAutoAdmitted mode = new MeetingAutoAdmitted();
                mode.setInvitee(true);
                mode.setColleague(true);
                // Unlike most setters in this class, this ResultCallback is built without a
                // context.
                meeting().setLobby(false, mode, new ResultCallback<>());
                return true;
            }
        });
        unlockDialog.setCancelListener(new WatermarkDialog.CancelListener() {
            @Override
            public boolean onCancel() {
                // Returning true from each listener is handed back to WatermarkDialog; what it
                // does with the value is not shown here.
                s.setChecked(true);
                return true;
            }
        });
        unlockDialog.show();
    }

    /**
     * Passes the given mute-mode entity through unchanged.
     */
    public void setMuteMode2(MuteModeEntity mode) {
        meeting().setMuteMode(mode, new ResultCallback<>(context));
    }

    public void hideAvatar() {
        meeting().setShowAvatar(false, new ResultCallback<>(context));
    }

    public void showAvatar() {
        meeting().setShowAvatar(true, new ResultCallback<>(context));
    }

    public void showChatPermissionWindow(FragmentManager fm) {
        if (chatPermissionWindow == null) {
            chatPermissionWindow = new ChatPermissionWindow();
        }
        chatPermissionWindow.show(fm);
    }

    public void showChatShowModeWindow(FragmentManager fm) {
        if (chatShowModeWindow == null) {
            chatShowModeWindow = new ChatShowModeWindow();
        }
        chatShowModeWindow.show(fm);
    }

    /**
     * Same lazy-reuse pattern as showUnlockDialog. Confirming switches to hand-up speak mode, and
     * cancelling turns the Switch back off.
     */
    public void showHandUpModeDialog(Activity activity, final Switch s) {
        if (handUpModeDialog == null) {
            handUpModeDialog = new WatermarkDialog(activity);
        }
        handUpModeDialog.setTitle(R.string.tk_submenu_handup_mode);
        // Webinars get a message variant ending in panelists; ordinary meetings get the plain
        // message.
        handUpModeDialog.setMessage(isWebinar() ? R.string.tk_submenu_handup_mode_msg_panelists : R.string.tk_submenu_handup_mode_msg);
        handUpModeDialog.setConfirmListener(new WatermarkDialog.ConfirmListener() {
                    @Override
                    public boolean onConfirm(@Nullable Object o) {
                        meeting().setSpeakMode(MeetingSpeakMode.HAND_UP, new ResultCallback<>(context));
                        return true;
                    }
                });
        handUpModeDialog.setCancelListener(new WatermarkDialog.CancelListener() {
                    @Override
                    public boolean onCancel() {
                        s.setChecked(false);
                        return true;
                    }
                });
        handUpModeDialog.show();
    }

    /**
     * Reads the incentive id from callInfo() rather than from the meeting handler.
     */
    public int getAvailableAudioIncentiveId2() {
        return callInfo().getAvailableAudioIncentiveId();
    }

    /**
     * Host and co-host manage the meeting: they answer hand-ups and admit from the lobby.
     */
    public boolean hasManagePermission() {
        // Unlike isSelfHostOrCoHost, this check does not exclude a caller who is still in the
        // lobby.
        MeetingMemberRole role = meeting().selfGetRole();
        return MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);
    }

    public boolean isHandUpMode() {
        // Compared on the constant, so a null speak mode counts as not hand-up.
        return MeetingSpeakMode.HAND_UP.equals(meeting().getMeetingSpeakMode());
    }

    /**
     * The layout description is delivered to cb asynchronously; nothing is returned here.
     */
    public void queryLayoutDescribe(@NonNull String mod, @NonNull BizCodeCallback<MeetingLayoutCoorDataEntity> cb) {
        meeting().getLayoutDescribe(mod, cb);
    }

    @NonNull
    public MeetingLayoutViewEntity getLayoutView() {
        return meeting().getMeetingLayoutViewEntity();
    }

    @NonNull
    public MeetingLayoutPersonalEntity getPersonalLayout() {
        return meeting().getPersonLayoutEntity();
    }

    public int getPreAvailableAudioIncentiveId2() {
        return callInfo().getPreAvailableAudioIncentiveId();
    }

    @NonNull
    public MeetingLayoutServerPollEntity getServerPollLayout() {
        return meeting().getRoleServerPollEntity();
    }

    @NonNull
    public MeetingLayoutRollCallEntity getRollCallLayout() {
        return meeting().getRollCallLayoutEntity();
    }

    @NonNull
    public List<MeetingMemberInfo> getSharers2() {
        return meeting().getSharers();
    }

    /**
     * True whenever the caller is not in the lobby, whatever the caller's role.
     */
    public boolean isSelfInMeeting() {
        return !meeting().selfInLobby();
    }

    public boolean isSelfHostOrCoHost() {
        // Being in the lobby takes precedence over role, so a host waiting in the lobby returns
        // false.
        if (meeting().selfInLobby()) {
            return false;
        }
        MeetingMemberRole role = meeting().selfGetRole();
        return MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);
    }

    public boolean isSelfParticipant() {
        if (meeting().selfInLobby()) {
            return false;
        }
        MeetingMemberRole role = meeting().selfGetRole();
        // Host, co-host and attendee count as participants; audience and any other role do not.
        return MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role) || MeetingMemberRole.ATTENDEE.equals(role);
    }

    /**
     * Q&A use is granted only to webinar audience members, after the OEM switch, the lobby state
     * and the meeting's QA flag have all passed. For example, a host in a webinar with QA enabled
     * gets false.
     */
    public boolean canUseQa() {
        if (Oem.getInstance().isNoMoreQa()) {
            return false;
        } else if (meeting().selfInLobby()) {
            return false;
        } else if (!meeting().isEnableQA()) {
            return false;
        } else if (isSelfAudienceInWebinar()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSelfAudienceInWebinar() {
       MeetingMemberInfo me = meeting().selfGetInfo();
        if (me == null) {
            return false;
        }
        // a member without a valid role is treated as audience
        boolean isAudience = MeetingMemberRole.AUDIENCE.equals(me.getRole()) || MeetingMemberRole.INVALID.equals(me.getRole());
        return MeetingTypes.WEBINAR.equals(meeting().getMeetingType()) && isAudience;
    }

    public boolean isSelfAttendee() {
        if (meeting().selfInLobby()) {
            return false;
        }
        MeetingMemberRole role = meeting().selfGetRole();
        return MeetingMemberRole.ATTENDEE.equals(role);
    }

    /**
     * This is the complement of canUseQa inside a webinar. Host, co-host and attendee may ask
     * questions, and audience may not. Outside a webinar, every role gets false.
     */
    public boolean canAskQuestion() {
        if (Oem.getInstance().isNoMoreQa()) {
            return false;
        } else if (meeting().selfInLobby()) {
            return false;
        } else if (!meeting().isEnableQA()) {
            return false;
        } else if (!isWebinar()) {
            return false;
        } else if (isSelfHostOrCoHost() || isSelfAttendee()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compared on the constant, so a null meeting type counts as not a webinar.
     */
    public boolean isWebinar() {
        return MeetingTypes.WEBINAR.equals(meeting().getMeetingType());
    }

    public void setAnnotationHostOnly () {
        // SHARER_HOST and ALL are the only two annotation permissions this class sets.
        meeting().setAnnotationPermission(MeetingAnnotationPermission.SHARER_HOST, new ResultCallback<Void>());
    }

    public void setAnnotationAll () {
        meeting().setAnnotationPermission(MeetingAnnotationPermission.ALL, new ResultCallback<Void>());
    }
}
