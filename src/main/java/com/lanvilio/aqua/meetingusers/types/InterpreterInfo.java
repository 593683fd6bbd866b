/*
 * Wraps a native interpreter record: display name, user id, subject id, an in-meeting flag, and
 * first, second and active translation languages. Scalar and string fields go straight through
 * meetingusersJNI. The three language fields come back as TranslationLanguage wrappers marked as
 * not owning, and are set by passing the wrapper's pointer alongside the wrapper.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterInfo {
  /**
   * Address of the native object. It is zero after delete, and getCPtr also reports 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * When true, delete (and therefore finalize) hands the pointer to the native delete call. The
   * field is public, so callers can change which side releases the object.
   */
  public transient boolean swigCMemOwn;

  public InterpreterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage getActiveLanguage() {
    long cPtr = meetingusersJNI.InterpreterInfo_activeLanguage_get(swigCPtr, this);
    // A zero pointer yields null. Otherwise the returned wrapper has ownership false, so releasing
    // the native language object is not its job.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(cPtr, false);
  }

  public String getDisplayName() {
    return meetingusersJNI.InterpreterInfo_displayName_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage getFirstLanguage() {
    long cPtr = meetingusersJNI.InterpreterInfo_firstLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(cPtr, false);
  }

  public boolean getInMeeting() {
    return meetingusersJNI.InterpreterInfo_inMeeting_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage getSecondLanguage() {
    long cPtr = meetingusersJNI.InterpreterInfo_secondLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(cPtr, false);
  }

  public String getSubjectId() {
    return meetingusersJNI.InterpreterInfo_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingusersJNI.InterpreterInfo_userId_get(swigCPtr, this);
  }

  public void setActiveLanguage(com.lanvilio.aqua.meetingusers.types.TranslationLanguage value) {
    // getCPtr passes a null argument as pointer 0.
    meetingusersJNI.InterpreterInfo_activeLanguage_set(swigCPtr, this, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(value), value);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.InterpreterInfo_displayName_set(swigCPtr, this, value);
  }

  public void setFirstLanguage(com.lanvilio.aqua.meetingusers.types.TranslationLanguage value) {
    meetingusersJNI.InterpreterInfo_firstLanguage_set(swigCPtr, this, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(value), value);
  }

  public void setInMeeting(boolean value) {
    meetingusersJNI.InterpreterInfo_inMeeting_set(swigCPtr, this, value);
  }

  public void setSecondLanguage(com.lanvilio.aqua.meetingusers.types.TranslationLanguage value) {
    meetingusersJNI.InterpreterInfo_secondLanguage_set(swigCPtr, this, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(value), value);
  }

  public void setSubjectId(String value) {
    meetingusersJNI.InterpreterInfo_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingusersJNI.InterpreterInfo_userId_set(swigCPtr, this, value);
  }

  public InterpreterInfo() {
    // Creates a fresh native object and owns it, unlike the language wrappers returned by the
    // getters above, which are built with ownership false.
    this(meetingusersJNI.new_InterpreterInfo(), true);
  }

}
