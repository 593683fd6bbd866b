// Stand-in for libaqua's vote module (meetingvoteJNI): the meeting's vote that the host shared, its
// options with their counts, and this device's member voting. See MeetingTools.startVote.
package stubs.engine;

import com.lanvilio.aqua.meetingvote.types.MeetingVoteBizCodeCallbackClass;
import com.lanvilio.aqua.meetingvote.types.SubmitData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.meetingvote.types.meetingvoteJNI", isInAndroidSdk = false)
public class ShadowMeetingVoteJNI {

    @Implementation
    protected static long meetingvote_getCurrentActiveVote(int mid) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        MeetingTools.Vote vote = meeting == null ? null : MeetingTools.vote(meeting, null);
        if (vote == null) {
            return Natives.record("VoteMainInfoResponse", "bizCode", MeetingTools.ERR_WRONG_STATE, "message", "no vote");
        }
        long response = Natives.record("VoteMainInfoResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", Natives.record("VoteMainInfo", "voteId", vote.id, "name", vote.title, "isSharing", vote.open,
                "voted", vote.voters.contains(meeting.selfUserId),
                "status", Engine.enumValue("com.lanvilio.aqua.meetingvote.types.VoteStatus", vote.open ? "InProcess" : "Ended", 0)));
        return response;
    }

    @Implementation
    protected static long meetingvote_getVoteItems(int mid, String voteId) {
        Engine.Meeting meeting = MeetingTools.joined(mid);
        MeetingTools.Vote vote = meeting == null ? null : MeetingTools.vote(meeting, voteId);
        if (vote == null) {
            return Natives.record("VoteItemListResponse", "bizCode", MeetingTools.ERR_WRONG_STATE, "message", "no vote");
        }
        long list = Natives.newRecord("ListVoteItem");
        synchronized (MeetingTools.class) {
            for (int i = 0; i < vote.options.size(); i++) {
                Natives.addStruct(list, Natives.record("VoteItem", "itemId", String.valueOf(i + 1), "content", vote.options.get(i),
                        "voteCount", vote.counts.get(i)));
            }
        }
        long response = Natives.record("VoteItemListResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", list);
        return response;
    }

    @Implementation
    protected static void meetingvote_submitVote(int mid, String voteId, long dataPtr, SubmitData data, long callbackPtr,
            MeetingVoteBizCodeCallbackClass callback) {
        ShadowMeetingRecordJNI.reply(callback, MeetingTools.submitVote(mid, voteId,
                Natives.elements(Natives.struct(dataPtr, "itemIds", "ListString"))));
    }
}
