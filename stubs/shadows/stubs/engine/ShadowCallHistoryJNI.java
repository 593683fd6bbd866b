// Stand-in for libaqua's call log module (callhistoryJNI): the records the engine keeps of the
// meetings this device joined (Engine.enter) and of its phone calls that ended (ShadowCallJNI.end);
// the call log observers hear of records added, deleted and cleared. See Engine.
package stubs.engine;

import com.lanvilio.aqua.callhistory.types.CallHistoryBizCodeCallbackClass;
import com.lanvilio.aqua.callhistory.types.CallHistoryVectorCallRecordInfoCallbackClass;
import com.lanvilio.aqua.callhistory.types.CallHistoryVectorTeamsCallRecordInfoCallbackClass;
import com.lanvilio.aqua.callhistory.types.ListCallDirection;
import com.lanvilio.aqua.callhistory.types.ListCallStatus;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers the call-log calls from the lists that Engine holds, working on them while holding a
 * lock on Engine.class. Queries copy the matching records and pass them to the callback; an empty
 * direction or status list matches every record. callEnded, which ShadowCallJNI.end calls, puts a
 * new record at the head with the next free id. Events for added, unread, deleted and cleared
 * records go out after the lock is released, and meeting records are only listed and cleared, with
 * no event. Every JNI method returns an OK Result, even when the callback got an error.
 */
@Implements(className = "com.lanvilio.aqua.callhistory.types.callhistoryJNI", isInAndroidSdk = false)
public class ShadowCallHistoryJNI {

    /** the records whose direction and status are in the lists (an empty list takes all) */
    @Implementation
    protected static long callhistory_getCallRecords(long directionsPtr, ListCallDirection directions, long statusesPtr,
            ListCallStatus statuses, long callbackPtr, CallHistoryVectorCallRecordInfoCallbackClass callback) {
        List<Object> wantedDirections = Natives.elements(directionsPtr);
        List<Object> wantedStatuses = Natives.elements(statusesPtr);
        List<Long> found = new ArrayList<>();
        synchronized (Engine.class) {
            for (long record : Engine.CALL_RECORDS) {
                if ((wantedDirections.isEmpty() || wantedDirections.contains(Natives.field(record, "direction")))
                        && (wantedStatuses.isEmpty() || wantedStatuses.contains(Natives.field(record, "status")))) {
                    found.add(Natives.copy(record));
                }
            }
        }
        Engine.reply(callback, Engine.OK, "", structList("ListCallRecordInfo", found));
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    /**
     * a phone call of this device ended: one it made, or one to it, that began at `began`; its status
     * is Answered, Refused (declined) or Missed (the caller hung up first); a missed call's record is unread
     */
    static void callEnded(String name, String number, boolean incoming, String status, long began) {
        long record;
        int unread = 0;
        synchronized (Engine.class) {
            int recordId = 1;
            for (long r : Engine.CALL_RECORDS) {
                recordId = Math.max(recordId, (Integer) Natives.field(r, "recordId") + 1);
            }
            record = Natives.record("CallRecordInfo", "recordId", recordId, "remoteNumber", number,
                    "remoteDisplayName", name, "beginTime", began, "endTime", System.currentTimeMillis(), "unread", incoming && "Missed".equals(status),
                    "direction", Engine.enumValue("com.lanvilio.aqua.common.types.CallDirection", incoming ? "Incoming" : "Outgoing", incoming ? 0 : 1),
                    "status", Engine.enumValue("com.lanvilio.aqua.callhistory.types.CallStatus", status, 0));
            Engine.CALL_RECORDS.add(0, record);
            for (long r : Engine.CALL_RECORDS) {
                unread += Boolean.TRUE.equals(Natives.field(r, "unread")) ? 1 : 0;
            }
        }
        Engine.event("OnCallRecordAdded", Natives.copy(record));
        Engine.event("OnCallRecordUnread", unread);
    }

    @Implementation
    protected static long callhistory_getTeamsCallRecords(long callbackPtr, CallHistoryVectorTeamsCallRecordInfoCallbackClass callback) {
        List<Long> found = new ArrayList<>();
        synchronized (Engine.class) {
            for (long record : Engine.MEETING_RECORDS) {
                found.add(Natives.copy(record));
            }
        }
        Engine.reply(callback, Engine.OK, "", structList("ListTeamsCallRecordInfo", found));
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    @Implementation
    protected static long callhistory_deleteCallRecord(int recordId, long callbackPtr, CallHistoryBizCodeCallbackClass callback) {
        boolean removed;
        synchronized (Engine.class) {
            removed = Engine.CALL_RECORDS.removeIf(record -> Integer.valueOf(recordId).equals(Natives.field(record, "recordId")));
        }
        Engine.reply(callback, removed ? Engine.OK : Engine.ERR_MEETING_NOT_FOUND, removed ? "" : "no such record");
        if (removed) {
            Engine.event("OnCallRecordDeleted", Natives.list("ListInt", java.util.Collections.singletonList(recordId)));
        }
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    @Implementation
    protected static long callhistory_clearCallRecord(long callbackPtr, CallHistoryBizCodeCallbackClass callback) {
        synchronized (Engine.class) {
            Engine.CALL_RECORDS.clear();
        }
        Engine.reply(callback, Engine.OK, "");
        Engine.event("OnCallRecordCleared");
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    @Implementation
    protected static long callhistory_clearTeamsCallRecords(long callbackPtr, CallHistoryBizCodeCallbackClass callback) {
        synchronized (Engine.class) {
            Engine.MEETING_RECORDS.clear();
        }
        Engine.reply(callback, Engine.OK, "");
        return Natives.record("Result", "bizCode", Engine.OK);
    }

    private static long structList(String type, List<Long> records) {
        long list = Natives.newRecord(type);
        for (long record : records) {
            Natives.addStruct(list, record);
        }
        return list;
    }
}
