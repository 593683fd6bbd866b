/*
 * Holds one native personal-conference configuration behind the handle swigCPtr and reads or
 * writes each field with its own commoninfoJNI call. The only Java fields are the handle and the
 * ownership flag, so no value is cached here. Flags cross as booleans, limits as ints and
 * passwords as strings. Four enum fields cross as ints, with swigValue on the way in and
 * swigToEnum on the way out. Only a wrapper whose swigCMemOwn is true frees the native object,
 * through delete or finalize.
 */
package com.lanvilio.aqua.commoninfo.types;

public class PersonalConferenceConfig {
  /**
   * Address of the native object, or 0 once delete has run; transient keeps it out of any Java
   * serialization.
   */
  private transient long swigCPtr;
  /**
   * When true, delete passes the handle to the native delete. It is public, so code outside the
   * class can clear it, after which delete only zeroes the handle.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle without allocating. Pass cMemoryOwn true only if this wrapper should
   * free the object; with false, delete and finalize leave the native object alone.
   */
  public PersonalConferenceConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw handle for passing to native calls, with 0 standing for a null wrapper.
   */
  public static long getCPtr(PersonalConferenceConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so two calls, including the one from finalize, cannot both free the handle.
   * swigCMemOwn is cleared before the native delete, so the object is released at most once, and
   * swigCPtr is zeroed even for non-owning wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_PersonalConferenceConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets garbage collection release an owned native object that was never deleted explicitly; for
   * a non-owning wrapper it only zeroes the handle.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * The native field comes back as an int and is mapped by
   * PersonalConferenceCreateType.swigToEnum, which throws IllegalArgumentException for any int
   * outside 0 to 2.
   */
  public PersonalConferenceCreateType getCreateType() {
    return PersonalConferenceCreateType.swigToEnum(commoninfoJNI.PersonalConferenceConfig_createType_get(swigCPtr, this));
  }

  /**
   * Each boolean getter from here to getEnableTeachingProfile reads one native flag per call.
   * Passing this along with the handle keeps the wrapper reachable, so its finalizer cannot free
   * the object while the native call runs.
   */
  public boolean getEnableAutoRecord() {
    return commoninfoJNI.PersonalConferenceConfig_enableAutoRecord_get(swigCPtr, this);
  }

  public boolean getEnableChatByWebrtc() {
    return commoninfoJNI.PersonalConferenceConfig_enableChatByWebrtc_get(swigCPtr, this);
  }

  public boolean getEnableCloudRecording() {
    return commoninfoJNI.PersonalConferenceConfig_enableCloudRecording_get(swigCPtr, this);
  }

  public boolean getEnableCooperation() {
    return commoninfoJNI.PersonalConferenceConfig_enableCooperation_get(swigCPtr, this);
  }

  public boolean getEnableDeviceManage() {
    return commoninfoJNI.PersonalConferenceConfig_enableDeviceManage_get(swigCPtr, this);
  }

  public boolean getEnableDnd() {
    return commoninfoJNI.PersonalConferenceConfig_enableDnd_get(swigCPtr, this);
  }

  public boolean getEnableInspect() {
    return commoninfoJNI.PersonalConferenceConfig_enableInspect_get(swigCPtr, this);
  }

  public boolean getEnableIntelligentSummary() {
    return commoninfoJNI.PersonalConferenceConfig_enableIntelligentSummary_get(swigCPtr, this);
  }

  public boolean getEnableLoginOpt() {
    return commoninfoJNI.PersonalConferenceConfig_enableLoginOpt_get(swigCPtr, this);
  }

  public boolean getEnableMaxSecondaryFlowResolutionLimit() {
    return commoninfoJNI.PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_get(swigCPtr, this);
  }

  public boolean getEnableMeetNowPassword() {
    return commoninfoJNI.PersonalConferenceConfig_enableMeetNowPassword_get(swigCPtr, this);
  }

  public boolean getEnableOpenApi() {
    return commoninfoJNI.PersonalConferenceConfig_enableOpenApi_get(swigCPtr, this);
  }

  public boolean getEnableRealtimeSubtitle() {
    return commoninfoJNI.PersonalConferenceConfig_enableRealtimeSubtitle_get(swigCPtr, this);
  }

  public boolean getEnableScheduledPassword() {
    return commoninfoJNI.PersonalConferenceConfig_enableScheduledPassword_get(swigCPtr, this);
  }

  public boolean getEnableSfb() {
    return commoninfoJNI.PersonalConferenceConfig_enableSfb_get(swigCPtr, this);
  }

  public boolean getEnableTeachingProfile() {
    return commoninfoJNI.PersonalConferenceConfig_enableTeachingProfile_get(swigCPtr, this);
  }

  /**
   * The int getters return values exactly as the native side gives them; no range or unit check is
   * done in Java.
   */
  public int getForwardMeetingTime() {
    return commoninfoJNI.PersonalConferenceConfig_forwardMeetingTime_get(swigCPtr, this);
  }

  public int getMaxConferenceTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxConferenceTime_get(swigCPtr, this);
  }

  public int getMaxRecurrenceConfAmount() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfAmount_get(swigCPtr, this);
  }

  public int getMaxRecurrenceConfEndTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfEndTime_get(swigCPtr, this);
  }

  public int getMaxRecurrenceConfParticipantAmount() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_get(swigCPtr, this);
  }

  public int getMaxRecurrenceConfRemarkLength() {
    return commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfRemarkLength_get(swigCPtr, this);
  }

  public int getMaxScheduledConfDuration() {
    return commoninfoJNI.PersonalConferenceConfig_maxScheduledConfDuration_get(swigCPtr, this);
  }

  public int getMaxScheduledConfStartTime() {
    return commoninfoJNI.PersonalConferenceConfig_maxScheduledConfStartTime_get(swigCPtr, this);
  }

  /**
   * Resolution comes from the meetingself package and is converted with its own swigToEnum.
   */
  public com.lanvilio.aqua.meetingself.types.Resolution getMaxVideoResolutionLimit() {
    return com.lanvilio.aqua.meetingself.types.Resolution.swigToEnum(commoninfoJNI.PersonalConferenceConfig_maxVideoResolutionLimit_get(swigCPtr, this));
  }

  /**
   * Both password getters fetch the string again on each call, and this wrapper keeps no copy in
   * its fields.
   */
  public String getMeetNowPassword() {
    return commoninfoJNI.PersonalConferenceConfig_meetNowPassword_get(swigCPtr, this);
  }

  public String getScheduledPassword() {
    return commoninfoJNI.PersonalConferenceConfig_scheduledPassword_get(swigCPtr, this);
  }

  /**
   * Text notification and voice prompt modes use the same constant names and the same ints 0 to 3.
   * They are still distinct enum types, so one cannot be passed where the other is expected.
   */
  public PersonalConferenceTextNotificationMode getTextNotificationMode() {
    return PersonalConferenceTextNotificationMode.swigToEnum(commoninfoJNI.PersonalConferenceConfig_textNotificationMode_get(swigCPtr, this));
  }

  public PersonalConferenceVoicePromptMode getVoicePromptMode() {
    return PersonalConferenceVoicePromptMode.swigToEnum(commoninfoJNI.PersonalConferenceConfig_voicePromptMode_get(swigCPtr, this));
  }

  /**
   * Enum setters send value.swigValue(), so a null argument throws NullPointerException before any
   * native call. AdministratorAdd is sent as 0 and PersonalReg as 2.
   */
  public void setCreateType(PersonalConferenceCreateType value) {
    commoninfoJNI.PersonalConferenceConfig_createType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Boolean and int setters pass the value straight through with no check in Java. Limits such as
   * maxConferenceTime therefore accept any int, negatives included.
   */
  public void setEnableAutoRecord(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableAutoRecord_set(swigCPtr, this, value);
  }

  public void setEnableChatByWebrtc(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableChatByWebrtc_set(swigCPtr, this, value);
  }

  public void setEnableCloudRecording(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableCloudRecording_set(swigCPtr, this, value);
  }

  public void setEnableCooperation(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableCooperation_set(swigCPtr, this, value);
  }

  public void setEnableDeviceManage(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableDeviceManage_set(swigCPtr, this, value);
  }

  public void setEnableDnd(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableDnd_set(swigCPtr, this, value);
  }

  public void setEnableInspect(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableInspect_set(swigCPtr, this, value);
  }

  public void setEnableIntelligentSummary(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableIntelligentSummary_set(swigCPtr, this, value);
  }

  public void setEnableLoginOpt(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableLoginOpt_set(swigCPtr, this, value);
  }

  public void setEnableMaxSecondaryFlowResolutionLimit(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_set(swigCPtr, this, value);
  }

  public void setEnableMeetNowPassword(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableMeetNowPassword_set(swigCPtr, this, value);
  }

  public void setEnableOpenApi(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableOpenApi_set(swigCPtr, this, value);
  }

  public void setEnableRealtimeSubtitle(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableRealtimeSubtitle_set(swigCPtr, this, value);
  }

  public void setEnableScheduledPassword(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableScheduledPassword_set(swigCPtr, this, value);
  }

  public void setEnableSfb(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableSfb_set(swigCPtr, this, value);
  }

  public void setEnableTeachingProfile(boolean value) {
    commoninfoJNI.PersonalConferenceConfig_enableTeachingProfile_set(swigCPtr, this, value);
  }

  public void setForwardMeetingTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_forwardMeetingTime_set(swigCPtr, this, value);
  }

  public void setMaxConferenceTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxConferenceTime_set(swigCPtr, this, value);
  }

  public void setMaxRecurrenceConfAmount(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfAmount_set(swigCPtr, this, value);
  }

  public void setMaxRecurrenceConfEndTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfEndTime_set(swigCPtr, this, value);
  }

  public void setMaxRecurrenceConfParticipantAmount(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_set(swigCPtr, this, value);
  }

  public void setMaxRecurrenceConfRemarkLength(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxRecurrenceConfRemarkLength_set(swigCPtr, this, value);
  }

  public void setMaxScheduledConfDuration(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxScheduledConfDuration_set(swigCPtr, this, value);
  }

  public void setMaxScheduledConfStartTime(int value) {
    commoninfoJNI.PersonalConferenceConfig_maxScheduledConfStartTime_set(swigCPtr, this, value);
  }

  /**
   * A null Resolution also fails with NullPointerException at value.swigValue().
   */
  public void setMaxVideoResolutionLimit(com.lanvilio.aqua.meetingself.types.Resolution value) {
    commoninfoJNI.PersonalConferenceConfig_maxVideoResolutionLimit_set(swigCPtr, this, value.swigValue());
  }

  public void setMeetNowPassword(String value) {
    commoninfoJNI.PersonalConferenceConfig_meetNowPassword_set(swigCPtr, this, value);
  }

  public void setScheduledPassword(String value) {
    commoninfoJNI.PersonalConferenceConfig_scheduledPassword_set(swigCPtr, this, value);
  }

  public void setTextNotificationMode(PersonalConferenceTextNotificationMode value) {
    commoninfoJNI.PersonalConferenceConfig_textNotificationMode_set(swigCPtr, this, value.swigValue());
  }

  public void setVoicePromptMode(PersonalConferenceVoicePromptMode value) {
    commoninfoJNI.PersonalConferenceConfig_voicePromptMode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a fresh native configuration and takes ownership of it, so delete or finalize is
   * what releases it.
   */
  public PersonalConferenceConfig() {
    this(commoninfoJNI.new_PersonalConferenceConfig(), true);
  }

}
