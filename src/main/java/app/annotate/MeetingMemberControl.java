/*
 * A member-management layer over the meeting handler. Most actions forward a user id or a
 * whole-meeting command to meeting() along with callback() from the base class. Several methods
 * take a self flag and choose between the handler's self-specific call and the call that acts on
 * another user by id. Member lookups pass fixed role lists to the handler. The "active" lists ask
 * for HOST, ATTENDEE and CO_HOST, getAllMembers adds AUDIENCE, and only
 * getSimpleMembersIncludingLobby passes true as the first argument.
 */
package app.annotate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.call.meetingcontrol.InviteThirdClientActivity;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;
import app.biz.BizCodeMessages;
import app.core.common.ui.util.ShareUtil;
import app.core.module.router.Router;
import app.core.call.support.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberControl extends CallAction{
    /**
     * Returns whatever the handler holds for roll call, without any null check.
     */
    public MeetingRollCallUserInfoEntity getRollCallUserInfo() {
        return meeting().getMeetingRollCallUserInfo();
    }

    public MeetingMemberInfo getSelfInfo() {
        return meeting().selfGetInfo();
    }

    public boolean isAttendeeRole() {
        MeetingMemberRole role = getSelfRole();
        return MeetingMemberRole.ATTENDEE.equals(role);
    }

    public boolean isAudienceRole() {
        MeetingMemberRole role = getSelfRole();
        return MeetingMemberRole.AUDIENCE.equals(role);
    }

    public boolean isSelfHostOrCoHost() {
        return isHostOrCoHostRole(getSelfRole());
    }

    public MeetingMemberRole getSelfRole() {
        return meeting().selfGetRole();
    }

    public void handDownUser(int userId) {
        // Nearly every action below uses callback(). requestCameraOn, shareMeetingInfo and
        // renameUser build or receive their own callbacks instead.
        meeting().handDown(userId, callback());
    }

    public void shareMeetingInfo(Activity activity) {
        // The mail template text is shared only from onSuccess; a failure goes to ResultCallback's
        // default handling.
        meeting().getMailTemplateInfo(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ShareUtil.share(activity, s, "ShareMeetingInfo");
            }
        });
    }

    public void openContacts(Activity activity) {
        // The contacts service is looked up by route path. If the lookup returns null, the call
        // does nothing and reports nothing.
        IContactRouter contactRouter = (IContactRouter) Router.getService("/ylcontacts/router");
        if (contactRouter != null) {
            contactRouter.openContacts(activity);
        }
    }

    public void inviteThirdClient(Activity activity, int userId) {
        InviteThirdClientActivity.start(activity, userId);
    }

    public void renameUser(int userId, String name, app.core.base.callback.ResultCallback<Void, BizCodeModel> cb) {
        meeting().setUserName(userId, name, cb);
    }

    public void muteUser (int userId, boolean mine) {
        // With mine set, selfMute is used and userId is not read. Otherwise the user's audio
        // sending is turned off by id.
        if (mine) {
            meeting().selfMute(callback());
        } else {
            meeting().setAudioSendOn(userId, false, callback());
        }
    }

    public void muteAll2() {
        meeting().muteAll(callback());
    }

    public void requestCameraOn(final MeetingMemberInfo member, boolean mine) {
        if (mine) {
            meeting().selfSetVideoOn(callback());
        } else {
            // A remote camera-on request gets its own callback. Success shows a toast naming the
            // member, and failure shows the text BizCodeMessages maps from the biz code. The self
            // path uses the plain callback() instead.
            meeting().setVideoSendOn(member.getUserId(), true, new BizCodeCallback<Void>() {
                @Override
                public void onSuccessGetResult(Void aVoid) {
                    showToast(AppContext.getString(R.string.tk_has_send_open_camera_request, member.getDisplayName()));
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    showToast(BizCodeMessages.getMessage(bizCodeModel));
                }
            });
        }
    }

    public void grantLocalRecord(int userId) {
        meeting().grantLocalRecordPermission(userId, callback());
    }

    public void refuseAllHandUp2 () {
        meeting().refuseAllHandUp(callback());
    }

    public void refuseAllLobby() {
        meeting().refuseAllLobbyToParticipant(callback());
    }

    public void denyLobbyUser(int userId) {
        // Denying a lobby user uses the same handler call as allowLobbyToParticipant, with false
        // in place of true.
        meeting().allowLobbyMoveToParticipant(userId, false, callback());
    }

    public void kickUser2 (int userId) {
        meeting().kickUser(userId, callback());
    }

    public void cancelSelfHandUp () {
        meeting().selfCancelHandUp(callback());
    }

    public void selfHandUp2() {
        meeting().selfHandUp(callback());
    }

    /**
     * Delegates straight to the handler; the result changes as the user is admitted or moved.
     */
    public boolean isSelfInLobby () {return meeting().selfInLobby();}

    public void setAttendeeRole(int userId) {
        meeting().setUserRole(userId, MeetingMemberRole.ATTENDEE, callback());
    }

    public void setAudienceRole(int userId) {
        meeting().setUserRole(userId, MeetingMemberRole.AUDIENCE, callback());
    }

    public void setCoHostRole(int userId) {
        meeting().setUserRole(userId, MeetingMemberRole.CO_HOST, callback());
    }

    public void moveUserToLobby2(int userId) {
        meeting().moveUserToLobby(userId, callback());
    }

    public void setFaceFocus(int userId, boolean setEnable, boolean speLightEnable) {
        // Both flags go to the handler unchanged, and no callback is given.
        meeting().setUserFaceFocusEnable(userId, setEnable, speLightEnable);
    }

    public void spotLightOff(MeetingMemberInfo member, boolean main) {
        // Only the member's user id is sent; the main flag is not read.
        meeting().SpotLightOff(member.getUserId(), callback());
    }

    public void spotLightOn2(MeetingMemberInfo member, boolean main) {
        meeting().spotLightOn(member.getUserId(), callback());
    }

    public void stopMemberShare2 (int userId) {
        meeting().stopMemberShare(userId, callback());
    }

    public void unmuteUser (final MeetingMemberInfo member, boolean mine) {
        if (mine) {
            meeting().selfUnMute(callback());
        } else if (member != null) {
            // The toast is shown before the request is sent and does not depend on its outcome.
            // The request is sent whether or not ask-to-unmute is enabled. A null member with mine
            // false sends nothing.
            if (meeting().getAskToUnMuteEnabled()) {
                ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_has_request_unmute, member.getDisplayName()));
            }
            meeting().setAudioSendOn(member.getUserId(), true, callback());
        }
    }

    public void unmuteAll () {
        meeting().unMuteAll(callback());
    }

    public void allowAllLobbyToParticipant() {
        meeting().allowAllLobbyMoveToParticipant(callback());
    }

    public void allowHandUp2(final MeetingMemberInfo member) {
        meeting().allowHandUp(member.getUserId(), callback());
    }
    public void allowLobbyToParticipant(int userId) {
        meeting().allowLobbyMoveToParticipant(userId, true, callback());
    }

    public void stopUserVideo (int userId, boolean self) {
        if (self) {
            meeting().selfSetVideoOff(callback());
        } else {
            meeting().setVideoSendOn(userId, false, callback());
        }
    }

    @Nullable
    public MeetingMemberInfo findMember(int userId) {
        // The single id is wrapped in a one-element list to reuse the batch lookup. The first
        // match is returned, or null when none is found; for example, an unknown id gives an empty
        // list and so null.
        List<Integer> ids = new ArrayList<>();
        ids.add(userId);
        List<MeetingMemberInfo> users = meeting().findMembers(ids);
        if (users.size() > 0) {
            return users.get(0);
        } else {
            return null;
        }
    }

    public List<MeetingMemberInfo> findMembers2(List<Integer> ids) {
        return meeting().findMembers(ids);
    }
    public void revokeLocalRecord(int userId) {
        meeting().revokeLocalRecordPermission(userId, callback());
    }

    public List<MeetingSimpleMemberInfo> getAllSimpleMembers2() {
        return meeting().getAllSimpleMembers();
    }

    public List<MeetingSimpleMemberInfo> getAudienceSimpleMembers() {
        return meeting().getSimpleMembers(false, MeetingMemberRole.AUDIENCE);
    }

    public boolean canRenameSelf() {
        // Reads the handler through ServiceManager.getActiveCall() rather than meeting(). Host,
        // co-host and audience may always rename themselves; other roles may rename only when
        // getAllowRenameSelf allows it.
        IMeetingHandler handler=ServiceManager.getActiveCall().getMeeting();
        MeetingMemberRole role = handler.selfGetRole();
        return MeetingMemberRole.CO_HOST.equals(role) || MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.AUDIENCE.equals(role) || handler.getAllowRenameSelf();
    }

    @NonNull
    public List<MeetingMemberInfo> getActiveMembers() {
        return meeting().getMembers(false, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST);
    }

    public List<MeetingMemberInfo> getActiveMembersFiltered(boolean includeHost, boolean sort) {
        // includeHost and sort are passed straight to the handler's overload along with the three
        // active roles.
        return meeting().getMembers(false, includeHost, sort, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST);
    }

    public boolean isHostOrCoHostRole(MeetingMemberRole role) {
        return MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);
    }

    public boolean isSelfUser(int userId) {
        MeetingMemberInfo memberInfo = getSelfInfo();
        // If the caller's own info is missing, no user id matches, including 0. getSelfInfo is
        // then called a second time to read the id.
        if (memberInfo == null) {
            return false;
        } else {
            return userId == getSelfInfo().getUserId();
        }
    }

    public List<MeetingSimpleMemberInfo> getSimpleMembersIncludingLobby() {
        return meeting().getSimpleMembers(true);
    }

    @NonNull
    public List<MeetingMemberInfo> getAllMembers() {
        // This is the same call as getActiveMembers with AUDIENCE added to the role list.
        return meeting().getMembers(false, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST, MeetingMemberRole.AUDIENCE);
    }

    public List<MeetingMemberInfo> getActiveMembersByIds() {
        // Collects the active members' ids first, then resolves them to full member info through
        // findMembers2. The returned list follows whatever findMembers gives for those ids.
        List<Integer> ids = meeting().getSimpleMemberIds(false, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST);
        return findMembers2(ids);
    }

    public List<MeetingSimpleMemberInfo> getActiveSimpleMembers() {
        return meeting().getSimpleMembers(false, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST);
    }

    public List<MeetingSimpleMemberInfo> getActiveSimpleMembersFiltered(boolean includeHostFirst, boolean sort) {
        // Mirrors getActiveMembersFiltered, but returns the simple member entities.
        return meeting().getSimpleMembers(false, includeHostFirst, sort, MeetingMemberRole.HOST, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST);
    }
}
