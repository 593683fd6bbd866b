// Stand-in for libaqua's meeting settings module (meetingsettingJNI): the settings of a meeting
// that its host changes (lobby, lock, renaming oneself, who may chat, the shares' watermark, the media setting: speaking
// by raising a hand, muting who joins, who may share and annotate), kept per meeting in
// MeetingRoom and heard by the setting observers, and whether the meeting has votes (MeetingTools). See Engine.
package stubs.engine;

import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MeetingSettingBizCodeCallbackClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.function.Consumer;

@Implements(className = "com.lanvilio.aqua.meetingsetting.types.meetingsettingJNI", isInAndroidSdk = false)
public class ShadowMeetingSettingJNI {

    private static MeetingRoom room(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        return meeting == null ? null : MeetingRoom.of(meeting);
    }

    /** the room when this device hosts the meeting; else null after the refusal was answered */
    private static MeetingRoom hosted(int mid, Object callback) {
        Engine.Meeting meeting = Engine.meeting(mid);
        if (MeetingRoom.host(meeting) == null) {
            Engine.reply(callback, meeting == null ? Engine.ERR_MEETING_NOT_FOUND : MeetingRoom.ERR_NOT_HOST, "only the host may");
            return null;
        }
        Engine.reply(callback, Engine.OK, "");
        return MeetingRoom.of(meeting);
    }

    private static long response(String type, Object data) {
        long response = Natives.record(type, "bizCode", Engine.OK, "message", "");
        if (data instanceof Long && Natives.rec((Long) data) != null) {
            Natives.putStruct(response, "data", (Long) data);
        } else {
            Natives.set(response, "data", data);
        }
        return response;
    }

    private static long chat(MeetingRoom room) {
        return Natives.record("ChatSetting", "attendeePermission", room == null ? 0 : room.attendeeChat,
                "audiencePermission", room == null ? 0 : room.audienceChat);
    }

    @Implementation
    protected static long meetingsetting_getChatSetting(int mid) {
        return response("ChatSettingResponse", chat(room(mid)));
    }

    private static void setChat(int mid, boolean attendee, int permission, Object callback) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null) {
            long old = chat(room);
            if (attendee) {
                room.attendeeChat = permission;
            } else {
                room.audienceChat = permission;
            }
            Engine.event("OnChatSettingChanged", mid, old, chat(room));
        }
    }

    @Implementation
    protected static void meetingsetting_setAttendeeChatPermission(int mid, int permission, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        setChat(mid, true, permission, callback);
    }

    @Implementation
    protected static void meetingsetting_setAudienceChatPermission(int mid, int permission, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        setChat(mid, false, permission, callback);
    }

    private static long lobby(MeetingRoom room) {
        return Natives.record("LobbySetting", "enabled", room != null && room.lobbyEnabled);
    }

    @Implementation
    protected static long meetingsetting_getLobbySetting(int mid) {
        return response("LobbySettingResponse", lobby(room(mid)));
    }

    @Implementation
    protected static void meetingsetting_setLobby(int mid, long settingPtr, LobbySetting setting, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null) {
            long old = lobby(room);
            room.lobbyEnabled = Boolean.TRUE.equals(Natives.field(settingPtr, "enabled"));
            Engine.event("OnLobbySettingChanged", mid, old, lobby(room));
        }
    }

    @Implementation
    protected static long meetingsetting_isLock(int mid) {
        MeetingRoom room = room(mid);
        return response("BoolResponse", room != null && room.locked);
    }

    @Implementation
    protected static void meetingsetting_setLock(int mid, boolean lock, long callbackPtr, MeetingSettingBizCodeCallbackClass callback) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null && room.locked != lock) {
            room.locked = lock;
            Engine.event("OnLockChanged", mid, !lock, lock);
        }
    }

    @Implementation
    protected static long meetingsetting_isAllowRenameSelf(int mid) {
        MeetingRoom room = room(mid);
        return response("BoolResponse", room != null && room.allowRenameSelf);
    }

    @Implementation
    protected static void meetingsetting_setAllowRenameSelf(int mid, boolean allow, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null && room.allowRenameSelf != allow) {
            room.allowRenameSelf = allow;
            Engine.event("OnAllowRenameSelfChanged", mid, !allow, allow);
        }
    }

    /** whether the meeting has votes, one of its features (see MeetingTools) */
    @Implementation
    protected static long meetingsetting_isVoteEnable(int mid) {
        Engine.Meeting meeting = Engine.meeting(mid);
        return response("BoolResponse", meeting != null && MeetingTools.of(meeting).vote);
    }

    /** the watermark the host set for shares, in the middle font size and transparency */
    private static long watermark(MeetingRoom room) {
        return Natives.record("WatermarkSetting", "enabled", room != null && room.watermark,
                "fontSize", Engine.enumValue("com.lanvilio.aqua.meetingsetting.types.FontSize", "Medium", 0),
                "transparency", Engine.enumValue("com.lanvilio.aqua.meetingsetting.types.Transparency", "Medium", 0));
    }

    @Implementation
    protected static long meetingsetting_getWatermarkSetting(int mid) {
        return response("WatermarkSettingResponse", watermark(room(mid)));
    }

    @Implementation
    protected static void meetingsetting_setWatermark(int mid, boolean enabled, long callbackPtr, MeetingSettingBizCodeCallbackClass callback) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null && room.watermark != enabled) {
            long old = watermark(room);
            room.watermark = enabled;
            Engine.event("OnWatermarkSettingChanged", mid, old, watermark(room));
        }
    }

    /** how members speak and are muted as they join (its audio), who may share and annotate (its share) */
    private static long media(MeetingRoom room) {
        long media = Natives.newRecord("MediaSetting");
        Natives.putStruct(media, "audio", Natives.record("AudioSetting", "speakingMode", room.speakingMode, "muteMode", room.muteMode));
        Natives.putStruct(media, "share", Natives.record("ShareSetting", "sharePermission", room.sharePermission,
                "annotationPermission", room.annotationPermission));
        return media;
    }

    @Implementation
    protected static long meetingsetting_getMediaSetting(int mid) {
        MeetingRoom room = room(mid);
        return response("MediaSettingResponse", room == null ? null : media(room));
    }

    private static void setMedia(int mid, Object callback, Consumer<MeetingRoom> change) {
        MeetingRoom room = hosted(mid, callback);
        if (room != null) {
            long old = media(room);
            change.accept(room);
            Engine.event("OnMediaSettingChanged", mid, old, media(room));
        }
    }

    @Implementation
    protected static void meetingsetting_setSpeakingMode(int mid, int mode, long callbackPtr, MeetingSettingBizCodeCallbackClass callback) {
        setMedia(mid, callback, room -> room.speakingMode = mode);
    }

    @Implementation
    protected static void meetingsetting_setMuteMode(int mid, int mode, long callbackPtr, MeetingSettingBizCodeCallbackClass callback) {
        setMedia(mid, callback, room -> room.muteMode = mode);
    }

    @Implementation
    protected static void meetingsetting_setSharePermission(int mid, int permission, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        setMedia(mid, callback, room -> room.sharePermission = permission);
    }

    @Implementation
    protected static void meetingsetting_setAnnotationPermission(int mid, int permission, long callbackPtr,
            MeetingSettingBizCodeCallbackClass callback) {
        setMedia(mid, callback, room -> room.annotationPermission = permission);
    }
}
