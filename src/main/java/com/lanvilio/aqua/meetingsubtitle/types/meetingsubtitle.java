/*
 * Static entry points into the native subtitle module. Each one turns its Java wrapper arguments
 * into native addresses with getCPtr and passes the objects along too, which keeps them reachable
 * during the call. Synchronous queries wrap the native result in a new owning wrapper, so the
 * caller's wrapper frees it. The void operations return nothing directly and report back through
 * the callback object they are given.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;

public class meetingsubtitle {
    public static Result meetingsubtitle_addObserver(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver onObserver) {
        // The returned Result owns the native result, and the observer's native address is 0 if
        // onObserver is null.
        return new Result(meetingsubtitleJNI.meetingsubtitle_addObserver(MeetingSubtitleObserver.getCPtr(onObserver), onObserver), true);
    }

    public static EnableVoiceAiResponse meetingsubtitle_getEnableVoiceAi(int meetingId) {
        return new EnableVoiceAiResponse(meetingsubtitleJNI.meetingsubtitle_getEnableVoiceAi(meetingId), true);
    }

    public static SubtitleListResponse meetingsubtitle_getSubtitleByUserIds(int meetingId, ListInt userIds) {
        // userIds goes in as a native list address together with the Java object, and the response
        // wrapper takes ownership of the returned list response.
        return new SubtitleListResponse(meetingsubtitleJNI.meetingsubtitle_getSubtitleByUserIds(meetingId, ListInt.getCPtr(userIds), userIds), true);
    }

    public static SubtitleListResponse meetingsubtitle_getSubtitleHistory(int meetingId) {
        return new SubtitleListResponse(meetingsubtitleJNI.meetingsubtitle_getSubtitleHistory(meetingId), true);
    }

    public static UserListResponse meetingsubtitle_getUsers(int meetingId) {
        return new UserListResponse(meetingsubtitleJNI.meetingsubtitle_getUsers(meetingId), true);
    }

    public static void meetingsubtitle_getVoiceAiUsableDuration(int meetingId, MeetingSubtitleIntCallbackClass callback) {
        // Nothing is returned here; the duration arrives through the callback's
        // OnMeetingSubtitleIntCallback, and a null callback is passed as address 0.
        meetingsubtitleJNI.meetingsubtitle_getVoiceAiUsableDuration(meetingId, MeetingSubtitleIntCallbackClass.getCPtr(callback), callback);
    }

    public static Result meetingsubtitle_removeObserver(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver onObserver) {
        // The same observer wrapper that was added has to be passed here, because the native call
        // receives its native address.
        return new Result(meetingsubtitleJNI.meetingsubtitle_removeObserver(MeetingSubtitleObserver.getCPtr(onObserver), onObserver), true);
    }

    public static void meetingsubtitle_saveSubtitle(int meetingId, String content, MeetingSubtitleBizCodeCallbackClass callback) {
        // The outcome is reported only through the business-code callback object, since this
        // method returns nothing.
        meetingsubtitleJNI.meetingsubtitle_saveSubtitle(meetingId, content, MeetingSubtitleBizCodeCallbackClass.getCPtr(callback), callback);
    }

    public static void meetingsubtitle_setEnableVoiceAi(int meetingId, boolean enable, MeetingSubtitleBizCodeCallbackClass callback) {
        meetingsubtitleJNI.meetingsubtitle_setEnableVoiceAi(meetingId, enable, MeetingSubtitleBizCodeCallbackClass.getCPtr(callback), callback);
    }
}
