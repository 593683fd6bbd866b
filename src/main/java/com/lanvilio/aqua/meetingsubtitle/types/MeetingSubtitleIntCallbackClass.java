/*
 * Wraps a native callback object that reports a business code, a message and an integer result.
 * Creating it from Java connects a director, so native code can invoke a Java subclass's override.
 * The ownership methods decide whether Java or native code frees the native object.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class MeetingSubtitleIntCallbackClass {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public MeetingSubtitleIntCallbackClass(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleIntCallbackClass obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingsubtitleJNI.delete_MeetingSubtitleIntCallbackClass(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

	public void OnMeetingSubtitleIntCallback(int bizCode, String message, int data) {
	  // The exact class calls the native virtual method, while a subclass uses the explicit base
	  // variant, so a super call from an override does not loop back through the director into
	  // Java.
	  if (getClass() == com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleIntCallbackClass.class) meetingsubtitleJNI.MeetingSubtitleIntCallbackClass_OnMeetingSubtitleIntCallback(swigCPtr, this, bizCode, message, data); else meetingsubtitleJNI.MeetingSubtitleIntCallbackClass_OnMeetingSubtitleIntCallbackSwigExplicitMeetingSubtitleIntCallbackClass(swigCPtr, this, bizCode, message, data);
	}

    public void swigDirectorDisconnect() {
        // Ownership is cleared before delete, so only the Java-side address is dropped and the
        // native object is left for native code to free.
        swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        // After this, delete no longer frees the native object, and native code is told that it
        // now holds ownership.
        meetingsubtitleJNI.MeetingSubtitleIntCallbackClass_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        meetingsubtitleJNI.MeetingSubtitleIntCallbackClass_change_ownership(this, swigCPtr, true);
    }

    public MeetingSubtitleIntCallbackClass() {
        this(meetingsubtitleJNI.new_MeetingSubtitleIntCallbackClass(), true);
        // Runs after this() has stored swigCPtr, because the director connection needs the native
        // address in order to route native calls to this Java object.
        meetingsubtitleJNI.MeetingSubtitleIntCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
