/*
 * Keeps the barrage list shown during a meeting chat, plus a pending queue used while display is
 * paused. Incoming chat messages become BarrageEntity objects. Each one goes straight into
 * barrageList through appendEntity, or waits in pendingList until flushPending moves entries over
 * one at a time. Each change to barrageList goes to one BarrageDataListener, which gets the live
 * list itself. The send checks read the current call's role and chat permission from
 * CallUiController2.
 */
package meeting.barrage;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import app.call.flow.CallUiController2;
import app.common.base.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 会中弹幕
 *
 */
public class BarrageManager {
    /**
     * appendEntity skips entities already present by equals, but fillPlaceholders adds without
     * that check.
     */
    public List<BarrageEntity> barrageList = new ArrayList<>();
    /**
     * Holds messages while paused, or while earlier queued messages still wait. It is drained from
     * the front.
     */
    public List<BarrageEntity> pendingList = new ArrayList<>();
    public BarrageDataListener listener;

    public List<BarrageEntity> getBarrageList() {
        return barrageList;
    }

    public List<BarrageEntity> getPendingList() {
        return pendingList;
    }

    /**
     * Appends ten empty-flagged entities without clearing the list first, then reports through
     * onBarrageReset instead of onBarrageAdded.
     */
    public void fillPlaceholders() {
        for (int i = 0; i < 10; i++) {
            BarrageEntity entity = new BarrageEntity();
            entity.setIsEmpty(true);
            barrageList.add(entity);
        }
        if (listener != null) {
            listener.onBarrageReset(barrageList);
        }
    }

    /**
     * The queue must be non-empty, because remove(0) throws on an empty list. An entity dropped as
     * a duplicate by appendEntity still leaves the queue.
     */
    public void flushPending() {
        BarrageEntity data = pendingList.remove(0);
        appendEntity(data);
    }

    public void clearPending() {
        pendingList.clear();
    }

    public void addMessage(MeetingChatMessage message, boolean pause) {
        BarrageEntity data = new BarrageEntity();
        data.setId(message.getUid());
        data.setDisplayName(message.getSenderDisplayName());
        data.setContent(message.getContent());
        data.setContentType(message.getContentType());
        data.setIsPlayed(false);
        // While paused, the queue is capped at 15 by dropping the oldest. With 15 queued, a new
        // message removes index 0 and is appended, leaving 15.
        if (pause) {
            if (!pendingList.contains(data)) {
                if (pendingList.size() >= 15) {
                    pendingList.remove(0);
                }
                pendingList.add(data);
            }
        } else {
            // Not paused but items still queued: the message goes to the end of the queue, without
            // the cap, so it never shows ahead of older queued ones.
            if (pendingList.size() > 0) {
                if (!pendingList.contains(data)) {
                    pendingList.add(data);
                }
            } else {
                appendEntity(data);
            }
        }
    }

    /**
     * Notifies with the full list, not the new entity. A duplicate adds nothing and reports
     * nothing.
     */
    public final void appendEntity(BarrageEntity entity) {
        if (!barrageList.contains(entity)) {
            barrageList.add(entity);
            if (listener != null) {
                listener.onBarrageAdded(barrageList);
            }
        }
    }

    /**
     * Hosts and co-hosts may always send. An audience member may send only with PUBLIC permission,
     * and any other role with attendee PUBLIC or ALL. Every other value returns false.
     */
    public boolean canSendMessage() {
        IHandlerGroup group = CallUiController2.getInstance().getCurrentCall();
        MeetingMemberRole role = group.getMeeting().selfGetRole();
        if (isHostRole(role)) {
            return true;
        } else {
            MeetingChatPermission permission;
            if (MeetingMemberRole.AUDIENCE.equals(role)) {
                permission = group.getMeeting().getAudienceChatPermission();
                switch (permission) {
                    case PUBLIC:
                        return true;
                }
            } else {
                permission = group.getMeeting().getAttendeeChatPermission();
                switch (permission) {
                    case PUBLIC:
                    case ALL:
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * When chat is open, type "MEETING_ACTIVITY" picks the barrage tip and any other type picks
     * the send-to-all text. type must not be null.
     */
    public String getSendTip(String type) {
        IHandlerGroup group = CallUiController2.getInstance().getCurrentCall();
        MeetingMemberRole role = group.getMeeting().selfGetRole();
        if (isHostRole(role)) {
            return type.equals("MEETING_ACTIVITY") ? AppContext.getString(R.string.tk_meeting_barrage_tip) : AppContext.getString(R.string.tk_meeting_send_all);
        } else {
            MeetingChatPermission permission;
            if (MeetingMemberRole.AUDIENCE.equals(role)) {
                permission = group.getMeeting().getAudienceChatPermission();
                switch (permission) {
                    case PUBLIC:
                        return type.equals("MEETING_ACTIVITY") ? AppContext.getString(R.string.tk_meeting_barrage_tip) : AppContext.getString(R.string.tk_meeting_send_all);

                    case DISABLED:
                        return AppContext.getString(R.string.tk_meeting_no_chat);
                }
            } else {
                permission = group.getMeeting().getAttendeeChatPermission();
                switch (permission) {
                    case PUBLIC:
                    case ALL:
                    case INVALID:
                        return type.equals("MEETING_ACTIVITY") ? AppContext.getString(R.string.tk_meeting_barrage_tip) : AppContext.getString(R.string.tk_meeting_send_all);

                    case DISABLED:
                        return AppContext.getString(R.string.tk_meeting_all_mute);

                    case HOST:
                        return AppContext.getString(R.string.tk_meeting_no_group_chat);
                }
            }
            // Reached by any permission value that no case above handles, giving an empty tip.
            return "";
        }
    }

    /**
     * equals is called on the constants, so a null role yields false.
     */
    public boolean isHostRole(MeetingMemberRole role) {
        return MeetingMemberRole.HOST.equals(role) || MeetingMemberRole.CO_HOST.equals(role);
    }


    /**
     * Only one listener is held: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnDataChangeListener(BarrageDataListener listener) {
        this.listener = listener;
    }

    public interface BarrageDataListener {
        void onBarrageReset(List<BarrageEntity> barrage);

        void onBarrageAdded(List<BarrageEntity> barrage);
    }
}
