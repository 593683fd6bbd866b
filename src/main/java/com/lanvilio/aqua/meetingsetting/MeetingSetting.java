/*
 * Exposes meeting settings as static calls that forward unchanged to the native bindings in the
 * meetingsetting class. The class's static initializer must first load the aqua native library.
 * Getters take a meeting id and return a response object directly. Setters return nothing and
 * report their outcome through a MeetingSettingBizCodeCallback, whose ownership each setter hands
 * to the native side before making the native call. Observers added with addObserver receive
 * change events for these settings until they are passed to removeObserver.
 */
package com.lanvilio.aqua.meetingsetting;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingsetting.callbacks.MeetingSettingBizCodeCallback;
import com.lanvilio.aqua.meetingsetting.delegates.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.AnnotationPermission;
import com.lanvilio.aqua.meetingsetting.types.AudienceSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.BoolResponse;
import com.lanvilio.aqua.meetingsetting.types.ChatPermission;
import com.lanvilio.aqua.meetingsetting.types.ChatSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySettingResponse;
import com.lanvilio.aqua.meetingsetting.types.MediaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.MuteMode;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.RecordPermission;
import com.lanvilio.aqua.meetingsetting.types.RecordSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.aqua.meetingsetting.types.SiteNameSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.SpeakerSwitchDurationResponse;
import com.lanvilio.aqua.meetingsetting.types.SpeakingMode;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.meetingsetting;

/**
 * Every member is static and the class has no fields, so all meeting state lives behind the native
 * bindings rather than here.
 */
public class MeetingSetting {
    static {
        System .loadLibrary("aqua");
    }

    /**
     * Returns a Result synchronously instead of using a callback, and unlike the setters'
     * callbacks the observer's ownership is not released here, so it stays with the Java object
     * the caller passes in.
     */
    public static Result addObserver(MeetingSettingObserver observer) {
        return meetingsetting.meetingsetting_addObserver(observer);
    }

    /**
     * The getters from here through isVoteEnable are synchronous one-line forwards: meetingId
     * reaches the binding unchecked and the returned response is handed back as is, so this class
     * adds no validation of its own.
     */
    public static AudienceSettingResponse getAudienceSetting(int meetingId) {
        return meetingsetting.meetingsetting_getAudienceSetting(meetingId);
    }

    public static ChatSettingResponse getChatSetting(int meetingId) {
        return meetingsetting.meetingsetting_getChatSetting(meetingId);
    }

    public static IvrSettingResponse getIvrSetting(int meetingId) {
        return meetingsetting.meetingsetting_getIvrSetting(meetingId);
    }

    public static LobbySettingResponse getLobbySetting(int meetingId) {
        return meetingsetting.meetingsetting_getLobbySetting(meetingId);
    }

    public static MediaSettingResponse getMediaSetting(int meetingId) {
        return meetingsetting.meetingsetting_getMediaSetting(meetingId);
    }

    public static BoolResponse getOnlyAuthUserCanJoinEnable(int meetingId) {
        return meetingsetting.meetingsetting_getOnlyAuthUserCanJoinEnable(meetingId);
    }

    public static QaSettingResponse getQaSetting(int meetingId) {
        return meetingsetting.meetingsetting_getQaSetting(meetingId);
    }

    public static RecordSettingResponse getRecordSetting(int meetingId) {
        return meetingsetting.meetingsetting_getRecordSetting(meetingId);
    }

    public static SiteNameSettingResponse getSiteNameSetting(int meetingId) {
        return meetingsetting.meetingsetting_getSiteNameSetting(meetingId);
    }

    /**
     * Reports the same quantity that observers receive as plain ints in
     * onSpeakerSwitchDurationChanged.
     */
    public static SpeakerSwitchDurationResponse getSpeakerSwitchDuration(int meetingId) {
        return meetingsetting.meetingsetting_getSpeakerSwitchDuration(meetingId);
    }

    public static WatermarkSettingResponse getWatermarkSetting(int meetingId) {
        return meetingsetting.meetingsetting_getWatermarkSetting(meetingId);
    }

    public static BoolResponse isAllowRenameSelf(int meetingId) {
        return meetingsetting.meetingsetting_isAllowRenameSelf(meetingId);
    }

    /**
     * Interpretation has no setter in this class; its start and finish reach observers as events
     * that carry only the meeting id.
     */
    public static BoolResponse isInterpretationStarted(int meetingId) {
        return meetingsetting.meetingsetting_isInterpretationStarted(meetingId);
    }

    public static BoolResponse isLock(int meetingId) {
        return meetingsetting.meetingsetting_isLock(meetingId);
    }

    public static BoolResponse isShowAvatar(int meetingId) {
        return meetingsetting.meetingsetting_isShowAvatar(meetingId);
    }

    public static BoolResponse isVoteEnable(int meetingId) {
        return meetingsetting.meetingsetting_isVoteEnable(meetingId);
    }

    /**
     * Undoes addObserver and likewise returns a synchronous Result.
     */
    public static Result removeObserver(MeetingSettingObserver observer) {
        return meetingsetting.meetingsetting_removeObserver(observer);
    }

    /**
     * Every setter follows the same two steps in this order: release the callback's ownership,
     * then call the binding. Because the method returns void, the result can arrive only through
     * the callback. A null callback throws NullPointerException at the release step, before
     * anything reaches native code.
     */
    public static void setAllowRenameSelf(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        // Once ownership is released, garbage collection of the Java wrapper no longer frees the
        // native callback, which has to stay alive until the native side answers.
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setAllowRenameSelf(meetingId, enable, callback);
    }

    /**
     * This class has no dedicated getter for this flag, so the callback is the only direct sign
     * here of whether the change was applied.
     */
    public static void setAllowUnmuteSelf(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setAllowUnmuteSelf(meetingId, enable, callback);
    }

    /**
     * Enum arguments such as this permission are passed to the binding unchanged and are not
     * checked for null in this class.
     */
    public static void setAnnotationPermission(int meetingId, AnnotationPermission permission, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setAnnotationPermission(meetingId, permission, callback);
    }

    public static void setAttendeeChatPermission(int meetingId, ChatPermission permission, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setAttendeeChatPermission(meetingId, permission, callback);
    }

    public static void setAudienceChatPermission(int meetingId, ChatPermission permission, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setAudienceChatPermission(meetingId, permission, callback);
    }

    /**
     * The setting object is passed as is, without releasing its ownership, so unlike the callback
     * it stays owned by the caller.
     */
    public static void setIvrSetting(int meetingId, IvrSetting setting, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setIvrSetting(meetingId, setting, callback);
    }

    public static void setLobby(int meetingId, LobbySetting setting, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setLobby(meetingId, setting, callback);
    }

    /**
     * Pairs with isLock for reading the value and with onLockChanged on observers for change
     * notices.
     */
    public static void setLock(int meetingId, boolean lock, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setLock(meetingId, lock, callback);
    }

    public static void setMuteMode(int meetingId, MuteMode mode, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setMuteMode(meetingId, mode, callback);
    }

    public static void setMuteOnJoin(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setMuteOnJoin(meetingId, enable, callback);
    }

    public static void setOnlyAuthUserCanJoin(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setOnlyAuthUserCanJoin(meetingId, enable, callback);
    }

    /**
     * The lower-case s also appears in the binding's function name, so renaming this method alone
     * leaves the native call unchanged.
     */
    public static void setQasetting(int meetingId, QaSetting setting, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setQasetting(meetingId, setting, callback);
    }

    public static void setRecordPermission(int meetingId, RecordPermission permission, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setRecordPermission(meetingId, permission, callback);
    }

    public static void setSharePermission(int meetingId, SharePermission permission, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setSharePermission(meetingId, permission, callback);
    }

    public static void setShowAvatar(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setShowAvatar(meetingId, enable, callback);
    }

    public static void setSpeakingMode(int meetingId, SpeakingMode mode, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setSpeakingMode(meetingId, mode, callback);
    }

    /**
     * Takes only an on/off flag, while getWatermarkSetting and onWatermarkSettingChanged deliver a
     * WatermarkSetting object.
     */
    public static void setWatermark(int meetingId, boolean enable, MeetingSettingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meetingsetting.meetingsetting_setWatermark(meetingId, enable, callback);
    }

}
