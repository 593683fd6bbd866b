// Part of the engine stand-in (see Engine): the meeting server's control of a meeting beyond who is
// in it. Each member has a role (the account that owns the meeting is its host, everyone else an
// attendee until the host changes it); with the lobby on, who joins waits there until the host
// admits them; a meeting may admit no one before its host, or only those registered for it; the meeting's settings (lock, lobby, renaming oneself, chat permission) are the
// host's to change. A change reaches the member's state and the observers the app registered:
// ShadowMeetingUsersJNI, ShadowMeetingControlJNI and ShadowMeetingSettingJNI answer through it.
package stubs.engine;

import com.lanvilio.aqua.meetingsetting.types.AnnotationPermission;
import com.lanvilio.aqua.meetingsetting.types.MuteMode;
import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.aqua.meetingsetting.types.SpeakingMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MeetingRoom {

    /** the engine's UserRole values */
    public static final int ATTENDEE = 0;
    public static final int HOST = 1;
    public static final int CO_HOST = 2;
    public static final int AUDIENCE = 3;
    /** ChatPermission: everyone may chat with everyone */
    static final int CHAT_ALL = 1;
    /** the server refuses what only a host may do */
    public static final int ERR_NOT_HOST = 900406;
    /** why a meeting ended for its members: its host ended it */
    public static final int ENDED_BY_HOST = 900407;
    /** why a meeting ended for this device: its connection to the server was lost */
    public static final int CONNECTION_LOST = 901330;
    /** the server's answer to a new joiner of a locked meeting */
    public static final int LOCKED = 901311;
    /** the server's answer to a join of a meeting with registration by one not (yet) known as registered */
    public static final int REGISTRATION_REQUIRED = 901375;

    private static final Map<Engine.Meeting, MeetingRoom> ROOMS = new IdentityHashMap<>();

    final Map<Integer, Integer> roles = new HashMap<>();
    final Set<Integer> lobby = new HashSet<>();
    public boolean lobbyEnabled;
    /** no one may join before the host is in */
    public boolean hostFirst;
    public boolean locked;
    /** shares carry each viewer's watermark */
    public boolean watermark;
    boolean allowRenameSelf = true;
    public int attendeeChat = CHAT_ALL;
    int audienceChat = CHAT_ALL;
    /** the media setting until the host changes it: members speak freely, no one is muted as they join, members share
     * only when the host starts it and annotate only their own shares */
    int speakingMode = SpeakingMode.Free.swigValue();
    public int muteMode = MuteMode.Close.swigValue();
    public int sharePermission = SharePermission.HostStart.swigValue();
    int annotationPermission = AnnotationPermission.SharerHost.swigValue();
    /** a meeting with registration admits only these (their email addresses); none: anyone may join */
    public final Set<String> registered = new HashSet<>();
    /** the registration asks for the mobile number one registered with, not the email address */
    public boolean registersByMobile;
    /** whom members invited, as the app named them (account ids, subject ids, numbers), in order */
    public final List<String> invited = new ArrayList<>();

    private MeetingRoom() {
    }

    static synchronized void reset() {
        ROOMS.clear();
    }

    public static synchronized MeetingRoom of(Engine.Meeting meeting) {
        MeetingRoom room = ROOMS.get(meeting);
        if (room == null) {
            room = new MeetingRoom();
            ROOMS.put(meeting, room);
        }
        return room;
    }

    /** the server's answer to a join before the host is in, when the host must be first */
    public static final int WAITING_FOR_HOST = 901354;

    /** whether a join has to wait for the host */
    static boolean waitsForHost(Engine.Meeting meeting) {
        if (!of(meeting).hostFirst) {
            return false;
        }
        for (Engine.Member member : meeting.members) {
            if (role(meeting, member) == HOST) {
                return false;
            }
        }
        return true;
    }

    /** whether the meeting's mute mode mutes who joins now: On, or On above 6 members once more than six are in, the joiner counted */
    static boolean mutesJoiner(Engine.Meeting meeting) {
        int mode = of(meeting).muteMode;
        return mode == MuteMode.Open.swigValue()
                || (mode == MuteMode.AutoMuteOverSixUsers.swigValue() && others(meeting).size() + 1 > 6);
    }

    /** a member's role: the one the host gave, else host for the meeting's owner */
    public static int role(Engine.Meeting meeting, Engine.Member member) {
        Integer role = of(meeting).roles.get(member.userId);
        if (role != null) {
            return role;
        }
        if (meeting.hostUid != null && meeting.hostUid.equals(member.subjectId)) {
            return HOST;
        }
        // a webinar's joiners are its audience until the host makes them panelists
        return MeetingTools.of(meeting).webinar ? AUDIENCE : ATTENDEE;
    }

    public static boolean inLobby(Engine.Meeting meeting, Engine.Member member) {
        return of(meeting).lobby.contains(member.userId);
    }

    /** this device's member, when it may do what a host does; else null */
    static Engine.Member host(Engine.Meeting meeting) {
        Engine.Member self = meeting == null ? null : meeting.member(meeting.selfUserId);
        if (self == null) {
            return null;
        }
        int role = role(meeting, self);
        return role == HOST || role == CO_HOST ? self : null;
    }

    /** a member's role and place, as MeetingUserInfo and UserSimpleInfo records carry them */
    static void describe(long info, Engine.Meeting meeting, Engine.Member member) {
        Natives.set(info, "role", role(meeting, member));
        Natives.set(info, "isInLobby", inLobby(meeting, member));
    }

    /**
     * another account joins while the lobby is on: it waits there, and the host's device hears of
     * it; true when it waits
     */
    static boolean holdsInLobby(Engine.Meeting meeting, Engine.Member member) {
        MeetingRoom room = of(meeting);
        if (!room.lobbyEnabled || role(meeting, member) != ATTENDEE) {
            return false;
        }
        room.lobby.add(member.userId);
        if (meeting.mid != 0) {
            Engine.event("OnLobbyUserAdded", meeting.mid, infos(meeting, member));
        }
        return true;
    }

    /** a list of the members as the engine describes them */
    static long infos(Engine.Meeting meeting, Engine.Member... members) {
        long list = Natives.newRecord("ListMeetingUserInfo");
        for (Engine.Member member : members) {
            Natives.addStruct(list, ShadowMeetingUsersJNI.userInfo(meeting, member));
        }
        return list;
    }

    /** tells the observers that a member changed from what `old` (its earlier MeetingUserInfo) held */
    static void updated(Engine.Meeting meeting, Engine.Member member, long old) {
        long now = ShadowMeetingUsersJNI.userInfo(meeting, member);
        long modified = Natives.newRecord("ListModifiedUser");
        long pair = Natives.newRecord("ModifiedUser");
        Natives.putStruct(pair, "data", now);
        Natives.putStruct(pair, "old", old);
        Natives.addStruct(modified, pair);
        Engine.event(inLobby(meeting, member) ? "OnLobbyUserUpdated" : "OnBroadcastUserUpdated", meeting.mid, modified);
        if (!inLobby(meeting, member)) {
            Engine.event("OnInteractiveUserUpdated", meeting.mid, modified);
        }
        if (member.userId == meeting.selfUserId) {
            Engine.event("OnCurrentUserChange", meeting.mid, Natives.copy(now), Natives.copy(old));
        }
    }

    /** a member leaves the meeting or the lobby (removed by the host, or admitted from the lobby) */
    static void deleted(Engine.Meeting meeting, Engine.Member member, boolean fromLobby) {
        long list = Natives.newRecord("ListDeletedUser");
        Natives.addStruct(list, Natives.record("DeletedUser", "userId", member.userId, "displayName", member.displayName,
                "role", role(meeting, member), "bizCode", Engine.OK, "message", ""));
        Engine.event(fromLobby ? "OnLobbyUserDeleted" : "OnBroadcastUserDeleted", meeting.mid, list);
        if (!fromLobby) {
            Engine.event("OnInteractiveUserDeleted", meeting.mid, list);
        }
    }

    /** the host admits a member from the lobby, or sends one there */
    static void moveLobby(Engine.Meeting meeting, Engine.Member member, boolean toLobby) {
        MeetingRoom room = of(meeting);
        if (toLobby == room.lobby.contains(member.userId)) {
            return;
        }
        deleted(meeting, member, !toLobby);
        if (toLobby) {
            room.lobby.add(member.userId);
        } else {
            room.lobby.remove(member.userId);
        }
        long added = infos(meeting, member);
        Engine.event(toLobby ? "OnLobbyUserAdded" : "OnBroadcastUserAdded", meeting.mid, added);
        if (!toLobby) {
            Engine.event("OnInteractiveUserAdded", meeting.mid, added);
        }
    }

    /** the host removes a member, from the meeting or from the lobby */
    static void remove(Engine.Meeting meeting, Engine.Member member) {
        boolean fromLobby = inLobby(meeting, member);
        of(meeting).lobby.remove(member.userId);
        of(meeting).roles.remove(member.userId);
        meeting.members.remove(member);
        deleted(meeting, member, fromLobby);
    }

    /** the members in the meeting (not in the lobby) but this device's */
    static List<Engine.Member> others(Engine.Meeting meeting) {
        List<Engine.Member> out = new ArrayList<>();
        for (Engine.Member member : meeting.members) {
            if (member.userId != meeting.selfUserId && !inLobby(meeting, member)) {
                out.add(member);
            }
        }
        return out;
    }

    /** a member turns its own microphone on or off on its own device; this device hears of it */
    public static synchronized void speak(Engine.Meeting meeting, Engine.Member member, boolean on) {
        long old = ShadowMeetingUsersJNI.userInfo(meeting, member);
        member.audioOn = on;
        if (meeting.mid != 0) {
            updated(meeting, member, old);
        }
    }

    /** what a member's device hears of the host's answer to its raised hand: allowed to speak, or refused */
    static final int HAND_ALLOWED = 902507;
    static final int HAND_REFUSED = 902506;

    /** a member raises her hand on her own device; this device hears of it */
    public static synchronized void raiseHand(Engine.Meeting meeting, Engine.Member member) {
        hand(meeting, member, true, member.audioOn);
    }

    /**
     * the host answers a member's raised hand: it comes down, her microphone goes on when she is
     * allowed to speak, and her device hears the answer
     */
    public static synchronized void answerHand(Engine.Meeting meeting, Engine.Member member, boolean allow) {
        if (member.userId == meeting.selfUserId) {
            Engine.event("OnCancelHandUp", meeting.mid, allow ? HAND_ALLOWED : HAND_REFUSED, "");
        }
        hand(meeting, member, false, member.audioOn || allow);
    }

    private static void hand(Engine.Meeting meeting, Engine.Member member, boolean up, boolean audioOn) {
        long hands = handsUp(meeting);
        long old = ShadowMeetingUsersJNI.userInfo(meeting, member);
        member.handUp = up;
        member.audioOn = audioOn;
        updated(meeting, member, old);
        Engine.event("OnHandUpChanged", meeting.mid, hands, handsUp(meeting));
    }

    /** the members whose hand is up, as the engine lists them */
    static long handsUp(Engine.Meeting meeting) {
        long list = Natives.newRecord("ListUserSimpleInfo");
        for (Engine.Member member : meeting.members) {
            if (member.handUp) {
                Natives.addStruct(list, ShadowMeetingUsersJNI.simpleInfo(member));
            }
        }
        return list;
    }

    /** the host ends the meeting for all from another device: it is gone, and this device is out */
    public static synchronized void endFromOtherDevice(Engine.Meeting meeting) {
        int mid = meeting.mid;
        if (mid != 0) {
            Engine.exit(meeting);
            Engine.event("OnFinished", mid, ENDED_BY_HOST, "the host ended the meeting");
        }
        Engine.removeMeeting(meeting);
    }

    /** this device's connection to the meeting drops: the server takes it out of the meeting */
    public static synchronized void drop(Engine.Meeting meeting) {
        int mid = meeting.mid;
        if (mid != 0) {
            Engine.exit(meeting);
            Engine.event("OnFinished", mid, CONNECTION_LOST, "connection lost");
        }
    }
}
