// Stand-in for the meeting server's in-meeting tools: per meeting (beside MeetingRoom, which keeps
// the members' roles and the lobby), the meeting's features (votes among them), cloud recording and live streaming, the caption banner (barrage), the share
// and its annotation, votes and subtitles, a webinar's practice run and survey. The app's requests change this model through the
// shadows beside it (ShadowMeetingRecordJNI, ShadowMeetingControlJNI ...) and the observers hear
// of each change; a test plays the other members' side through the public methods. See Engine.
package stubs.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeetingTools {

    /** The tools' side of one meeting. */
    public static final class State {
        /** the meeting's features, as whoever set up the meeting chose them */
        public boolean interactCooperation = true;
        public boolean liveStream = true;
        public boolean liveCaption = true;
        public boolean vote = true;
        /** a webinar (panelists and an audience) rather than a meeting, and its practice run before it starts */
        public boolean webinar;
        public boolean practice;
        /** the webinar asks its audience to a survey once it ends */
        public boolean survey;
        /** cloud recording: a meetingrecord RecordState constant */
        public String record = "Stopped";
        /** the recording notice the members see: a meetingcontrol RecordNotifyState constant */
        public String recordNotify = "Hidden";
        /** live streaming: a meetingcontrol LiveStreamState constant */
        public String live = "Stopped";
        /** the caption banner the host sends: text, position (Top, Medium, Bottom), seconds */
        String barrage = "";
        String barragePosition = "Invalid";
        int barrageFontSize;
        int barrageSeconds;
        /** the member who shares (a screen or a whiteboard), 0 when no one does */
        public int sharer;
        /** AI transcription of what members say, on while a host or co-host keeps it on */
        public boolean aiVoice;
        /** the sentences transcribed: SubtitleInfo records, in the order said */
        final List<Long> sentences = new ArrayList<>();
        /** the votes the host started, the current one last */
        public final List<Vote> votes = new ArrayList<>();
    }

    /** A vote: its options and their counts, and who voted. */
    public static final class Vote {
        public final String id;
        public final String title;
        public final List<String> options = new ArrayList<>();
        public final List<Integer> counts = new ArrayList<>();
        public final List<Integer> voters = new ArrayList<>();
        public boolean open = true;

        Vote(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    private static final Map<String, State> STATES = new HashMap<>();

    private MeetingTools() {
    }

    static synchronized void reset() {
        STATES.clear();
        Annotations.reset();
    }

    public static synchronized State of(Engine.Meeting meeting) {
        State state = STATES.get(meeting.number);
        if (state == null) {
            state = new State();
            STATES.put(meeting.number, state);
        }
        return state;
    }

    /** the meeting this device is in, and its tools; null when the mid is no meeting of it */
    static Engine.Meeting joined(int mid) {
        return Engine.meeting(mid);
    }

    // ---- roles

    /** a member's role (MeetingRoom's) by its UserRole name */
    static String role(Engine.Meeting meeting, Engine.Member member) {
        return USER_ROLES[MeetingRoom.role(meeting, member)];
    }

    private static final String[] USER_ROLES = {"Attendee", "Host", "CoHost", "Audience"};

    static boolean isManager(Engine.Meeting meeting, Engine.Member member) {
        String role = member == null ? "" : role(meeting, member);
        return role.equals("Host") || role.equals("CoHost");
    }

    /**
     * the host gives a member a role (Host, CoHost, Attendee, Audience; the audience sends no
     * audio or video); when the member is this device, its observers hear that its own information
     * changed
     */
    public static void appoint(Engine.Meeting meeting, Engine.Member member, String role) {
        long old = ShadowMeetingUsersJNI.userInfo(meeting, member);
        MeetingRoom.of(meeting).roles.put(member.userId, Arrays.asList(USER_ROLES).indexOf(role));
        if (role.equals("Audience")) {
            // the audience watches: the server stops what it sent
            member.audioOn = false;
            member.videoOn = false;
        }
        if (meeting.mid != 0 && member.userId == meeting.selfUserId) {
            Engine.event("OnCurrentUserChange", meeting.mid, ShadowMeetingUsersJNI.userInfo(meeting, member), old);
        }
    }

    /**
     * the host moves a member to the lobby (in) or admits it to the meeting; when the member is
     * this device, its observers hear it
     */
    public static void lobby(Engine.Meeting meeting, Engine.Member member, boolean in) {
        long old = ShadowMeetingUsersJNI.userInfo(meeting, member);
        synchronized (MeetingRoom.class) {
            if (in) {
                MeetingRoom.of(meeting).lobby.add(member.userId);
            } else {
                MeetingRoom.of(meeting).lobby.remove(member.userId);
            }
        }
        if (meeting.mid != 0 && member.userId == meeting.selfUserId) {
            Engine.event("OnLobbyChange", meeting.mid, in);
            Engine.event("OnCurrentUserChange", meeting.mid, ShadowMeetingUsersJNI.userInfo(meeting, member), old);
        }
    }

    /** a panelist (the host, an attendee) joins a webinar: the members hear of the new interactive user */
    public static Engine.Member joinAsPanelist(Engine.Meeting meeting, Engine.Account account) {
        Engine.Member member = Engine.joinAs(meeting, account);
        if (meeting.mid != 0) {
            long added = Natives.newRecord("ListMeetingUserInfo");
            Natives.addStruct(added, ShadowMeetingUsersJNI.userInfo(meeting, member));
            Engine.event("OnInteractiveUserAdded", meeting.mid, added);
        }
        return member;
    }

    /** what the members' records tell beyond the model's Member */
    static void describe(Engine.Meeting meeting, Engine.Member member, long info) {
        Natives.putStruct(info, "share", Natives.record("MediaStream", "sendOn", of(meeting).sharer == member.userId, "recvOn", true));
    }

    /** a member starts or stops sharing; the members hear that the sharers changed */
    static void share(Engine.Meeting meeting, int sharer) {
        synchronized (MeetingTools.class) {
            of(meeting).sharer = sharer;
        }
        if (meeting.mid != 0) {
            Engine.event("OnSharerChanged", meeting.mid);
        }
    }

    static synchronized List<Integer> sharers(Engine.Meeting meeting) {
        List<Integer> sharers = new ArrayList<>();
        if (of(meeting).sharer != 0) {
            sharers.add(of(meeting).sharer);
        }
        return sharers;
    }

    /** what the meeting's information tells of its features */
    static void describe(Engine.Meeting meeting, long data) {
        State state = of(meeting);
        Natives.set(data, "interactCooperationEnabled", state.interactCooperation);
        Natives.set(data, "allowLiveStream", state.liveStream);
        Natives.set(data, "liveCaptionEnabled", state.liveCaption);
        Natives.set(data, "meetingType", Engine.enumValue("com.lanvilio.aqua.meetinginfo.types.MeetingType", state.webinar ? "Webinar" : "Meeting", 0));
        Natives.set(data, "practiceSession", state.practice);
        Natives.set(data, "webinarSurveyLink", state.survey ? "https://localhost/w/" + meeting.number + "/survey" : "");
    }

    // ---- recording and live streaming

    /** a recording command of a member: only a host or co-host may record */
    static int record(int mid, String from, String to) {
        Engine.Meeting meeting = joined(mid);
        if (meeting == null) {
            return Engine.ERR_MEETING_NOT_FOUND;
        }
        State state = of(meeting);
        synchronized (MeetingTools.class) {
            if (!isManager(meeting, meeting.member(meeting.selfUserId))) {
                return ERR_NOT_PERMITTED;
            }
            if (from != null && !from.contains(state.record)) {
                return ERR_WRONG_STATE;
            }
        }
        recorded(meeting, to);
        return Engine.OK;
    }

    /** the host starts (or stops) recording from its own device: every member hears it */
    public static void hostRecords(Engine.Meeting meeting, boolean on) {
        recorded(meeting, on ? "Started" : "Stopped");
    }

    private static void recorded(Engine.Meeting meeting, String to) {
        State state = of(meeting);
        synchronized (MeetingTools.class) {
            state.record = to;
            state.recordNotify = to.equals("Stopped") ? "Hidden" : "Showing";
        }
        if (meeting.mid == 0) {
            return;
        }
        int mid = meeting.mid;
        long info = Natives.record("RecordInfo", "state", recordState(to));
        Natives.putStruct(info, "resultInfo", Natives.record("ResultInfo", "bizCode", Engine.OK, "message", ""));
        Engine.event("OnCloudRecordStateChanged", mid, info);
        Engine.event("OnPolymericRecordStateChanged", mid, polymericRecordState(meeting));
        Engine.event("OnRecordNotifyChanged", mid, Engine.enumValue("com.lanvilio.aqua.meetingcontrol.types.RecordNotifyState",
                state.recordNotify, 2));
    }

    static int recordState(String constant) {
        return Engine.enumValue("com.lanvilio.aqua.meetingrecord.types.RecordState", constant, 5);
    }

    static long polymericRecordState(Engine.Meeting meeting) {
        return Natives.record("PolymericRecordState", "state", recordState(of(meeting).record),
                "type", Engine.enumValue("com.lanvilio.aqua.meetingrecord.types.RecordType", "Cloud", 1),
                "allowOperate", isManager(meeting, meeting.member(meeting.selfUserId)));
    }

    /** a live streaming command of a member: only a host or co-host of a meeting that allows it */
    static int live(int mid, String from, String to) {
        Engine.Meeting meeting = joined(mid);
        if (meeting == null) {
            return Engine.ERR_MEETING_NOT_FOUND;
        }
        State state = of(meeting);
        synchronized (MeetingTools.class) {
            if (!state.liveStream || !isManager(meeting, meeting.member(meeting.selfUserId))) {
                return ERR_NOT_PERMITTED;
            }
            if (from != null && !from.contains(state.live)) {
                return ERR_WRONG_STATE;
            }
            state.live = to;
        }
        Engine.event("OnLiveStreamStateChanged", mid, liveState(to));
        return Engine.OK;
    }

    static int liveState(String constant) {
        return Engine.enumValue("com.lanvilio.aqua.meetingcontrol.types.LiveStreamState", constant, 2);
    }

    /** the host shows a caption banner to the members for some seconds */
    public static void sendBarrage(Engine.Meeting meeting, String text, String position, int fontSize, int seconds) {
        synchronized (MeetingTools.class) {
            State state = of(meeting);
            state.barrage = text;
            state.barragePosition = position;
            state.barrageFontSize = fontSize;
            state.barrageSeconds = seconds;
        }
        if (meeting.mid != 0) {
            Engine.event("OnBarrageUpdated", meeting.mid);
        }
    }

    // ---- AI transcription

    /**
     * whether the meeting's AI transcription service is bought, as the meeting's information tells
     * it (the engine's own answer, which this server gives as not bought)
     */
    static boolean asrServiceBought(int mid) {
        com.lanvilio.aqua.meetinginfo.types.MeetingInfoResponse info = com.lanvilio.aqua.meetinginfo.MeetingInfo.getMeetingInfo(mid);
        return info.getBizCode() == Engine.OK && info.getData().getAsrServiceAvailable();
    }

    /** a host or co-host of a meeting whose service is bought turns transcription on or off */
    static int setAiVoice(int mid, boolean on) {
        Engine.Meeting meeting = joined(mid);
        if (meeting == null) {
            return Engine.ERR_MEETING_NOT_FOUND;
        }
        if (!isManager(meeting, meeting.member(meeting.selfUserId)) || on && !asrServiceBought(mid)) {
            return ERR_NOT_PERMITTED;
        }
        synchronized (MeetingTools.class) {
            of(meeting).aiVoice = on;
        }
        Engine.event("OnEnableVoiceAiChanged", mid, on);
        return Engine.OK;
    }

    /** a member says a sentence: while transcription is on, every member gets it as a subtitle */
    public static void speak(Engine.Meeting meeting, Engine.Member member, String sentence) {
        long info;
        synchronized (MeetingTools.class) {
            State state = of(meeting);
            if (!state.aiVoice) {
                return;
            }
            int id = state.sentences.size() + 1;
            info = Natives.record("SubtitleInfo", "content", sentence, "sentenceId", String.valueOf(id), "sentenceMsgId", id,
                    "timestamp", System.currentTimeMillis());
            Natives.putStruct(info, "sender", Natives.record("Sender", "userId", member.userId, "displayName", member.displayName));
            state.sentences.add(info);
        }
        if (meeting.mid != 0) {
            long list = Natives.newRecord("ListRealtimeSubtitleInfo");
            Natives.addStruct(list, Natives.record("RealtimeSubtitleInfo", "userId", member.userId, "content", sentence,
                    "sentenceId", of(meeting).sentences.size()));
            Engine.event("OnRealtimeSubtitleRefresh", meeting.mid, list);
        }
    }

    /** the transcribed sentences, of the given speakers (all when none is given) */
    static synchronized long sentences(Engine.Meeting meeting, List<Object> speakers) {
        long list = Natives.newRecord("ListSubtitleInfo");
        for (long sentence : of(meeting).sentences) {
            Object speaker = Natives.field(Natives.struct(sentence, "sender", "Sender"), "userId");
            if (speakers.isEmpty() || speakers.contains(speaker)) {
                Natives.addStruct(list, Natives.copy(sentence));
            }
        }
        return list;
    }

    // ---- chat

    /** another member sends a chat message to everyone: every member's chat holds it */
    public static void chatAs(Engine.Meeting meeting, Engine.Member member, String content) {
        long message;
        synchronized (Engine.class) {
            message = Natives.record("Message", "uid", meeting.number + "-" + (meeting.chat.size() + 1), "content", content,
                    "isPublic", true, "receiverUserId", 0, "isRead", false, "timestamp", System.currentTimeMillis(),
                    "contentType", Engine.enumValue("com.lanvilio.aqua.meetingchat.types.ContentType", "Plain", 1),
                    "status", Engine.enumValue("com.lanvilio.aqua.meetingchat.types.MessageStatus", "Success", 2));
            Natives.putStruct(message, "sender", Natives.record("SenderInfo", "userId", member.userId,
                    "displayName", member.displayName, "subjectId", member.subjectId));
            meeting.chat.add(message);
        }
        if (meeting.mid != 0) {
            long list = Natives.newRecord("ListMessage");
            Natives.addStruct(list, Natives.copy(message));
            for (String event : new String[] {"OnNewMessages", "OnNewMessage", "OnMessageReceived", "OnReceiveMessages"}) {
                Engine.event(event, meeting.mid, list);
            }
        }
    }

    // ---- votes

    /** the host starts a vote and shares it: every member is asked to vote */
    public static Vote startVote(Engine.Meeting meeting, String title, String... options) {
        Vote vote;
        synchronized (MeetingTools.class) {
            State state = of(meeting);
            vote = new Vote(meeting.number + "-vote-" + (state.votes.size() + 1), title);
            for (String option : options) {
                vote.options.add(option);
                vote.counts.add(0);
            }
            state.votes.add(vote);
        }
        if (meeting.mid != 0) {
            Engine.event("OnVoteAdd", meeting.mid, vote.id);
            Engine.event("OnVoteSharingNotify", meeting.mid, vote.id, true);
        }
        return vote;
    }

    static synchronized Vote vote(Engine.Meeting meeting, String id) {
        for (Vote vote : of(meeting).votes) {
            if (vote.id.equals(id) || id == null && vote.open) {
                return vote;
            }
        }
        return null;
    }

    /** this device's member votes for the options (their ids are their positions, from 1) */
    static int submitVote(int mid, String voteId, List<Object> itemIds) {
        Engine.Meeting meeting = joined(mid);
        Vote vote = meeting == null ? null : vote(meeting, voteId);
        synchronized (MeetingTools.class) {
            if (vote == null || !vote.open || vote.voters.contains(meeting.selfUserId) || itemIds.isEmpty()) {
                return ERR_WRONG_STATE;
            }
            for (Object item : itemIds) {
                int index = Integer.parseInt(item.toString()) - 1;
                vote.counts.set(index, vote.counts.get(index) + 1);
            }
            vote.voters.add(meeting.selfUserId);
        }
        Engine.event("OnVoteStatisticsUpdate", mid, voteId);
        return Engine.OK;
    }

    /** a host or co-host starts the webinar that its panelists practise in */
    static int startWebinar(int mid) {
        Engine.Meeting meeting = joined(mid);
        if (meeting == null) {
            return Engine.ERR_MEETING_NOT_FOUND;
        }
        synchronized (MeetingTools.class) {
            State state = of(meeting);
            if (!isManager(meeting, meeting.member(meeting.selfUserId))) {
                return ERR_NOT_PERMITTED;
            }
            if (!state.webinar || !state.practice) {
                return ERR_WRONG_STATE;
            }
            state.practice = false;
        }
        return Engine.OK;
    }

    /** the server's answers to a command it refuses */
    public static final int ERR_NOT_PERMITTED = 900410;
    public static final int ERR_WRONG_STATE = 900411;
}
