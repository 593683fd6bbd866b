/*
 * Wraps the native meeting-subtitle observer and lets native code call Java overrides through a
 * director. The no-argument constructor allocates the native observer and connects it. Each event
 * method then dispatches either to the native virtual call or, for subclasses, to the explicit
 * base implementation. Ownership starts with Java and can move to native code through the swig
 * ownership methods. Unlike the other wrappers, the ownership flag is private and changes only
 * through swigSetCMemOwn.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class MeetingSubtitleObserver {
    private transient long swigCPtr;
    /**
     * When true, delete and finalize free the native observer; it is written only by the
     * constructor and swigSetCMemOwn.
     */
    private transient boolean swigCMemOwn;

    public MeetingSubtitleObserver(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }

    /**
     * The first call frees an owned observer and zeroes the address, so later calls and
     * finalization do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingsubtitleJNI.delete_MeetingSubtitleObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

	public void OnEnableVoiceAiChanged(int meetingId, boolean enable) {
	  // The exact base class makes the ordinary native virtual call, while a subclass takes the
	  // explicit variant so a super call does not re-enter its own Java override.
	  if (getClass() == com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver.class) meetingsubtitleJNI.MeetingSubtitleObserver_OnEnableVoiceAiChanged(swigCPtr, this, meetingId, enable); else meetingsubtitleJNI.MeetingSubtitleObserver_OnEnableVoiceAiChangedSwigExplicitMeetingSubtitleObserver(swigCPtr, this, meetingId, enable);
	}

	public void OnNewSubtitles(int meetingId, ListSubtitleInfo sentences) {
	  // The list is passed both as a native address, which is 0 when sentences is null, and as the
	  // Java object, which keeps it reachable during the call.
	  if (getClass() == com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver.class) meetingsubtitleJNI.MeetingSubtitleObserver_OnNewSubtitles(swigCPtr, this, meetingId, ListSubtitleInfo.getCPtr(sentences), sentences); else meetingsubtitleJNI.MeetingSubtitleObserver_OnNewSubtitlesSwigExplicitMeetingSubtitleObserver(swigCPtr, this, meetingId, ListSubtitleInfo.getCPtr(sentences), sentences);
	}

	public void OnNewSubtitles2(int meetingId, ListSubtitleInfo sentences) {
	  if (getClass() == com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver.class) meetingsubtitleJNI.MeetingSubtitleObserver_OnNewSubtitles2(swigCPtr, this, meetingId, ListSubtitleInfo.getCPtr(sentences), sentences); else meetingsubtitleJNI.MeetingSubtitleObserver_OnNewSubtitles2SwigExplicitMeetingSubtitleObserver(swigCPtr, this, meetingId, ListSubtitleInfo.getCPtr(sentences), sentences);
	}

	public void OnSubtitleHistoryLoad(int meetingId) {
	  if (getClass() == com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver.class) meetingsubtitleJNI.MeetingSubtitleObserver_OnSubtitleHistoryLoad(swigCPtr, this, meetingId); else meetingsubtitleJNI.MeetingSubtitleObserver_OnSubtitleHistoryLoadSwigExplicitMeetingSubtitleObserver(swigCPtr, this, meetingId);
	}

    public void swigDirectorDisconnect() {
        // Ownership is dropped first, so delete only forgets the address and leaves the native
        // observer alive.
        swigSetCMemOwn(false);
        delete();
    }

    public void swigReleaseOwnership() {
        // Java stops freeing the observer, and native code is told that it now owns the object.
        swigSetCMemOwn(false);
        meetingsubtitleJNI.MeetingSubtitleObserver_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        // Java resumes responsibility, so a later delete or finalize frees the native observer.
        swigSetCMemOwn(true);
        meetingsubtitleJNI.MeetingSubtitleObserver_change_ownership(this, swigCPtr, true);
    }

    /**
     * The single writer of the private ownership flag after construction, used by the disconnect
     * and ownership methods.
     */
    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
    }

    public MeetingSubtitleObserver() {
        this(meetingsubtitleJNI.new_MeetingSubtitleObserver(), true);
        // The director is connected only after this() has stored the native address, so callbacks
        // from native code reach this Java instance.
        meetingsubtitleJNI.MeetingSubtitleObserver_director_connect(this, swigCPtr, true, true);
  }

}
