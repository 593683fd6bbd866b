/*
 * Declares the native functions behind the meeting-info wrappers: a constructor and a delete for
 * each of MeetingInfo, MeetingInfoData, MeetingInfoResponse and OrganizerInfo, a get and set pair
 * per field, and meetinginfo_getMeetingInfo. Objects are passed as a native address plus their
 * Java wrapper, enums as int and nested objects as addresses. Getters that return objects give
 * back only an address. The static block runs swig_module_init when the class first initializes,
 * so the library must be loaded before that.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class meetinginfoJNI {
  /**
   * MeetingInfo has only creation and deletion here.
   */
  public final static native long new_MeetingInfo();
  public final static native void delete_MeetingInfo(long jarg1);
  public final static native long new_MeetingInfoData();
  public final static native void delete_MeetingInfoData(long jarg1);
  /**
   * Each object argument arrives as its address followed by its wrapper; the wrapper is a JNI
   * local reference, which keeps it reachable, and its finalizer from running, for the whole call.
   */
  public final static native void MeetingInfoData_allowJoinBeforeHost_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  /**
   * For primitives and strings, getters return the field's value directly.
   */
  public final static native boolean MeetingInfoData_allowJoinBeforeHost_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_allowLiveStream_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_allowLiveStream_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_allowLocalRecord_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_allowLocalRecord_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_askToUnmuteEnabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_askToUnmuteEnabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_asrServiceAvailable_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_asrServiceAvailable_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_audienceHideNonVideoEnabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_audienceHideNonVideoEnabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_autoLiveStream_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_autoLiveStream_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_autoRecording_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_autoRecording_get(long jarg1, MeetingInfoData jarg1_);
  /**
   * Times pass as Java long, 64-bit signed, in both directions.
   */
  public final static native void MeetingInfoData_beginTime_set(long jarg1, MeetingInfoData jarg1_, long jarg2);
  public final static native long MeetingInfoData_beginTime_get(long jarg1, MeetingInfoData jarg1_);
  /**
   * Enum fields cross as plain ints; on the Java side a read is checked by CreateType.swigToEnum,
   * which throws for unknown codes.
   */
  public final static native void MeetingInfoData_createType_set(long jarg1, MeetingInfoData jarg1_, int jarg2);
  public final static native int MeetingInfoData_createType_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_endTime_set(long jarg1, MeetingInfoData jarg1_, long jarg2);
  public final static native long MeetingInfoData_endTime_get(long jarg1, MeetingInfoData jarg1_);
  /**
   * String fields pass as Java String both ways, and a null argument goes to native code as given.
   */
  public final static native void MeetingInfoData_enterpriseId_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_enterpriseId_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_interactCooperationEnabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_interactCooperationEnabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_isSupportFeedback_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_isSupportFeedback_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_joinUrl_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_joinUrl_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_liveCaptionEnabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_liveCaptionEnabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_meetingId_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_meetingId_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_meetingNumber_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_meetingNumber_get(long jarg1, MeetingInfoData jarg1_);
  /**
   * meetingType uses the same int encoding and is checked on read by MeetingType.swigToEnum.
   */
  public final static native void MeetingInfoData_meetingType_set(long jarg1, MeetingInfoData jarg1_, int jarg2);
  public final static native int MeetingInfoData_meetingType_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_mobileShareDisabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_mobileShareDisabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_onlyAuthUserCanJoin_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_onlyAuthUserCanJoin_get(long jarg1, MeetingInfoData jarg1_);
  /**
   * organizer_set receives an address that is 0 for a null OrganizerInfo.
   */
  public final static native void MeetingInfoData_organizer_set(long jarg1, MeetingInfoData jarg1_, long jarg2, OrganizerInfo jarg2_);
  /**
   * organizer_get returns a bare address; MeetingInfoData.getOrganizer maps 0 to null and wraps
   * any other address without ownership.
   */
  public final static native long MeetingInfoData_organizer_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_password_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_password_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_practiceSession_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_practiceSession_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_premiseRecordEnabled_set(long jarg1, MeetingInfoData jarg1_, boolean jarg2);
  public final static native boolean MeetingInfoData_premiseRecordEnabled_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_startTime_set(long jarg1, MeetingInfoData jarg1_, long jarg2);
  public final static native long MeetingInfoData_startTime_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_title_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_title_get(long jarg1, MeetingInfoData jarg1_);
  public final static native void MeetingInfoData_webinarSurveyLink_set(long jarg1, MeetingInfoData jarg1_, String jarg2);
  public final static native String MeetingInfoData_webinarSurveyLink_get(long jarg1, MeetingInfoData jarg1_);
  public final static native long new_MeetingInfoResponse();
  /**
   * Each delete takes only the address, because the wrapper calls it after checking and clearing
   * its own ownership flag.
   */
  public final static native void delete_MeetingInfoResponse(long jarg1);
  public final static native void MeetingInfoResponse_bizCode_set(long jarg1, MeetingInfoResponse jarg1_, int jarg2);
  /**
   * bizCode is a plain int, and no meaning is attached to its values here.
   */
  public final static native int MeetingInfoResponse_bizCode_get(long jarg1, MeetingInfoResponse jarg1_);
  /**
   * data_set receives the MeetingInfoData address, or 0 for null.
   */
  public final static native void MeetingInfoResponse_data_set(long jarg1, MeetingInfoResponse jarg1_, long jarg2, MeetingInfoData jarg2_);
  /**
   * data_get returns an address that MeetingInfoResponse.getData wraps without ownership.
   */
  public final static native long MeetingInfoResponse_data_get(long jarg1, MeetingInfoResponse jarg1_);
  public final static native void MeetingInfoResponse_message_set(long jarg1, MeetingInfoResponse jarg1_, String jarg2);
  public final static native String MeetingInfoResponse_message_get(long jarg1, MeetingInfoResponse jarg1_);
  /**
   * The OrganizerInfo functions follow the same address-plus-wrapper convention.
   */
  public final static native long new_OrganizerInfo();
  public final static native void delete_OrganizerInfo(long jarg1);
  public final static native void OrganizerInfo_displayName_set(long jarg1, OrganizerInfo jarg1_, String jarg2);
  public final static native String OrganizerInfo_displayName_get(long jarg1, OrganizerInfo jarg1_);
  public final static native void OrganizerInfo_subjectId_set(long jarg1, OrganizerInfo jarg1_, String jarg2);
  public final static native String OrganizerInfo_subjectId_get(long jarg1, OrganizerInfo jarg1_);
  /**
   * The only call here that takes no object: the int cid goes straight through, and
   * meetinginfo.meetinginfo_getMeetingInfo wraps the long result as an owning response.
   */
  public final static native long meetinginfo_getMeetingInfo(int jarg1);


  /**
   * Native like everything above; it runs once per class initialization, from the static block
   * below.
   */
  private final static native void swig_module_init();

  static {
    // If the library is not yet loaded, this throws UnsatisfiedLinkError during class
    // initialization, and later uses of the class fail with NoClassDefFoundError;
    // MeetingInfo.getMeetingInfo reaches this class only after its own static block has loaded
    // aqua.
    swig_module_init();
  }
}
