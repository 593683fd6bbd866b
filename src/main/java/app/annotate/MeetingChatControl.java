/*
 * Wraps chat operations and chat-permission settings for the current meeting. Marking messages
 * read runs on a background job whose result is discarded, so callers get no completion signal.
 * Attendee chat permission is converted to and from integer levels, so screens can work with
 * numbers instead of the meeting's permission enum. Audience chat is reduced to a
 * public-or-disabled boolean. canShowChatButton combines an OEM switch with the caller's own
 * member state.
 */
package app.annotate;

import android.support.annotation.NonNull;

import com.lanvilio.base.thread.Job;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import com.lanvilio.base.thread.JobExecutor;

import java.util.List;

public class MeetingChatControl extends CallAction{
    public void markAllGroupRead () {
        // The unread-clearing call runs on a JobExecutor worker rather than the calling thread,
        // and the empty finish means nothing is reported back.
        JobExecutor.execute(new Job<Object>("setAllGroupReadThread") {
            @Override
            public Object run() {
                chat().cleanAllGroupUnreadMsg();
                return null;
            }

            @Override
            public void finish(final Object o) {

            }
        });
    }

    public void markAllPrivateRead(final int userId) {
        // Same pattern as markAllGroupRead, limited to the private conversation with userId.
        JobExecutor.execute(new Job<Object>("setAllPrivateReadThread") {
            @Override
            public Object run() {
                chat().cleanAllPrivateUnreadMsg(userId);
                return null;
            }

            @Override
            public void finish(final Object o) {

            }
        });
    }

    // 1 = all, 2 = public, 3 = host, 4 = any other permission
    public int getAttendeeChatLevel() {
        MeetingChatPermission permission = meeting().getAttendeeChatPermission();
        // Starts at 4 so that DISABLED, or any permission not matched below, reads as level 4; for
        // example, PUBLIC gives 2.
        int level = 4;
        switch (permission) {
            case PUBLIC:
                level = 2;
                break;
            case ALL:
                level = 1;
                break;
            case HOST:
                level = 3;
                break;
        }
        return level;
    }

    public boolean isAudienceChatPublic() {
        MeetingChatPermission permission = meeting().getAudienceChatPermission();
        // The comparison is made on the constant, so a null permission reads as not public instead
        // of throwing.
        return MeetingChatPermission.PUBLIC.equals(permission);
    }

    public int getUnreadCount(int userId) {
        // Passes null as the first argument and asks the chat handler for the unread count tied to
        // userId.
        return chat().getNotCurChatUnReadCount(null, userId);
    }

    @NonNull
    public List<MeetingChatMessage> getPrivateChatHistory(int userId) {
        return chat().getPrivateHistory(userId);
    }

    public void setAttendeeChatLevel(int level, ResultCallback<Void, BizCodeModel> cb) {
        // Reverses getAttendeeChatLevel for levels 1 to 3. Any other level, including the 4 that
        // getAttendeeChatLevel returns, is sent as DISABLED. For example, 2 sends PUBLIC and 4
        // sends DISABLED.
        MeetingChatPermission permission = MeetingChatPermission.DISABLED;
        switch (level) {
            case 3:
                permission = MeetingChatPermission.HOST;
                break;
            case 1:
                permission = MeetingChatPermission.ALL;
                break;
            case 2:
                permission = MeetingChatPermission.PUBLIC;
                break;
        }
        meeting().setAttendeeChatPermission(permission, cb);
    }

    public void setAudienceChat(boolean chat, ResultCallback<Void, BizCodeModel> cb) {
        MeetingChatPermission permission = MeetingChatPermission.DISABLED;
        // Only two states are written: true sends PUBLIC and false sends DISABLED, which matches
        // isAudienceChatPublic.
        if (chat) {
            permission = MeetingChatPermission.PUBLIC;
        }
        meeting().setAudienceChatPermission(permission, cb);
    }


    public boolean canShowChatButton() {
        // The OEM switch hides the button whatever the member state is.
        if (Oem.getInstance().isNoButtonChat()) {
            return false;
        } else {
            // The button is hidden when the caller's own info is missing, when the caller is still
            // in the lobby, or when the caller is an audience member of a webinar. The meeting
            // type here is read through ServiceManager.getActiveCall() rather than meeting().
            MeetingMemberInfo info = meeting().selfGetInfo();
            if (info == null || info.getInLobby() || (MeetingTypes.WEBINAR.equals(ServiceManager.getActiveCall().getMeeting().getMeetingType()) && MeetingMemberRole.AUDIENCE
                    .equals(info.getRole()))) {
                return false;
            } else {
                return true;
            }
        }
    }
}
