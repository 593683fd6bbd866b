/*
 * Routes each profile query and setting through the static methods of meetingprofileJNI and wraps
 * what comes back in Java objects. Getters wrap the returned value in a ProfileBoolResponse,
 * ProfileStringResponse or DevicePerformanceLevelResponse, and setters wrap it in a Result. The
 * four callback methods return nothing and pass both the callback's native pointer and the Java
 * object itself. MeetingProfile calls each method here one to one, releasing ownership of each
 * callback first. The class holds no state, but the native library "aqua" must be loaded first,
 * which MeetingProfile's static initializer does when that class is first used.
 */
package com.lanvilio.aqua.meetingprofile.types;

import com.lanvilio.aqua.common.types.Result;

/**
 * Holds only static methods. Each method passes its arguments through without checks, so empty or
 * null strings and any meeting ID reach the native call unchanged.
 */
public class meetingprofile {
/**
 * In SWIG's usual constructor convention, the true argument makes the new wrapper the owner of the
 * native object it receives, so the wrapper is responsible for releasing it. Every response and
 * Result built in this class is created the same way.
 */
public static DevicePerformanceLevelResponse meetingprofile_getDevicePerformanceLevel() {
    return new DevicePerformanceLevelResponse(meetingprofileJNI.meetingprofile_getDevicePerformanceLevel(), true);
  }

  public static ProfileStringResponse meetingprofile_getDisplayNameByDefault() {
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getDisplayNameByDefault(), true);
  }

  public static ProfileBoolResponse meetingprofile_getFaceFocusEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getFaceFocusEnable(), true);
  }

  public static ProfileBoolResponse meetingprofile_getIncentivePreSubscribeEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getIncentivePreSubscribeEnable(), true);
  }

  /**
   * getCPtr supplies the native address behind the callback, and the object itself is passed
   * alongside so native code can invoke its Java methods. The answer reaches the caller only
   * through that callback, since nothing is returned. MeetingProfile calls swigReleaseOwnership on
   * the callback before this, so the Java wrapper no longer frees the native callback the pointer
   * refers to.
   */
  public static void meetingprofile_getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallbackClass applyFunction) {
    meetingprofileJNI.meetingprofile_getLocalRecordDirectorySize(MeetingProfileRecordDirectorySizeCallbackClass.getCPtr(applyFunction), applyFunction);
  }

  /**
   * Follows the same pattern as the directory-size query: the disk-space answer arrives through
   * the callback, not a return value.
   */
  public static void meetingprofile_getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallbackClass applyFunction) {
    meetingprofileJNI.meetingprofile_getLocalRecordDiskSpace(MeetingProfileRecordDiskSpaceCallbackClass.getCPtr(applyFunction), applyFunction);
  }

  /**
   * Follows the same callback pattern for storage information, with ownership released by
   * MeetingProfile beforehand.
   */
  public static void meetingprofile_getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallbackClass applyFunction) {
    meetingprofileJNI.meetingprofile_getLocalRecordStorageInfo(MeetingProfileRecordStorageInfoCallbackClass.getCPtr(applyFunction), applyFunction);
  }

  public static ProfileStringResponse meetingprofile_getMeetingFileSavePath() {
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getMeetingFileSavePath(), true);
  }

  public static ProfileBoolResponse meetingprofile_getMultiStreamEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getMultiStreamEnable(), true);
  }

  public static ProfileBoolResponse meetingprofile_getRandomNumberEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getRandomNumberEnable(), true);
  }

  public static ProfileBoolResponse meetingprofile_getRecordAttendeeVideoOnShare() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getRecordAttendeeVideoOnShare(), true);
  }

  /**
   * swigValue() turns the enum into the integer the native call takes, so a null resourceType
   * throws NullPointerException here before any native call is made. The other three arguments go
   * through as given.
   */
  public static ProfileStringResponse meetingprofile_getResourceSaveFileName(int nMeetingId, ResourceType resourceType, boolean withExtName, String extName) {
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getResourceSaveFileName(nMeetingId, resourceType.swigValue(), withExtName, extName), true);
  }

  /**
   * Uses the same enum-to-integer conversion as the file-name query, without the extension
   * arguments.
   */
  public static ProfileStringResponse meetingprofile_getResourceSaveFilePath(int nMeetingId, ResourceType resourceType) {
    return new ProfileStringResponse(meetingprofileJNI.meetingprofile_getResourceSaveFilePath(nMeetingId, resourceType.swigValue()), true);
  }

  public static ProfileBoolResponse meetingprofile_getTransportStrategyEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getTransportStrategyEnable(), true);
  }

  /**
   * Uses the callback pattern above, so the codec configuration is delivered to the callback.
   * Passing null fails inside getCPtr's caller chain only as far as SWIG's getCPtr tolerates it,
   * so callers should always supply an object.
   */
  public static void meetingprofile_getVideoCodecConfig(MeetingProfileVideoCodecConfigCallbackClass applyFunction) {
    meetingprofileJNI.meetingprofile_getVideoCodecConfig(MeetingProfileVideoCodecConfigCallbackClass.getCPtr(applyFunction), applyFunction);
  }

  public static ProfileBoolResponse meetingprofile_getVideoHdSubscribeEnable() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getVideoHdSubscribeEnable(), true);
  }

  public static ProfileBoolResponse meetingprofile_getWarningPreventFraud() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_getWarningPreventFraud(), true);
  }

  public static ProfileBoolResponse meetingprofile_isCamEnabledByDefault() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isCamEnabledByDefault(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableAutoJoinMultiStream() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableAutoJoinMultiStream(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoCodec() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoCodec(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoDecode() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoDecode(), true);
  }

  public static ProfileBoolResponse meetingprofile_isEnableHdVideoEncode() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isEnableHdVideoEncode(), true);
  }

  public static ProfileBoolResponse meetingprofile_isMicEnabledByDefault() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isMicEnabledByDefault(), true);
  }

  public static ProfileBoolResponse meetingprofile_isSkipMeetingNowInvitingView() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isSkipMeetingNowInvitingView(), true);
  }

  public static ProfileBoolResponse meetingprofile_isSkipMeetingVideoPreview() {
    return new ProfileBoolResponse(meetingprofileJNI.meetingprofile_isSkipMeetingVideoPreview(), true);
  }

  /**
   * Each setter from here on passes its flag unchanged and wraps the native status in an owning
   * Result, which is the only report of success or failure the caller gets.
   */
  public static Result meetingprofile_setCamEnabledByDefault(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setCamEnabledByDefault(bEnable), true);
  }

  /**
   * The display name is forwarded exactly as given, with no length, trimming or empty check on the
   * Java side.
   */
  public static Result meetingprofile_setDisplayNameByDefault(String displayName) {
    return new Result(meetingprofileJNI.meetingprofile_setDisplayNameByDefault(displayName), true);
  }

  public static Result meetingprofile_setEnableAutoJoinMultiStream(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableAutoJoinMultiStream(bEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoCodec(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoCodec(bEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoDecode(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoDecode(bEnable), true);
  }

  public static Result meetingprofile_setEnableHdVideoEncode(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setEnableHdVideoEncode(bEnable), true);
  }

  public static Result meetingprofile_setFaceFocusEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setFaceFocusEnable(bEnable), true);
  }

  public static Result meetingprofile_setIncentivePreSubscribeEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setIncentivePreSubscribeEnable(bEnable), true);
  }

  /**
   * The save path is forwarded as given; any check that the path exists or is writable is not made
   * in Java.
   */
  public static Result meetingprofile_setMeetingFileSavePath(String saveFilePath) {
    return new Result(meetingprofileJNI.meetingprofile_setMeetingFileSavePath(saveFilePath), true);
  }

  public static Result meetingprofile_setMicEnabledByDefault(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setMicEnabledByDefault(bEnable), true);
  }

  public static Result meetingprofile_setMultiStreamEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setMultiStreamEnable(bEnable), true);
  }

  public static Result meetingprofile_setRandomNumberEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setRandomNumberEnable(bEnable), true);
  }

  public static Result meetingprofile_setRecordAttendeeVideoOnShare(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setRecordAttendeeVideoOnShare(bEnable), true);
  }

  public static Result meetingprofile_setSkipMeetingNowInvitingView(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setSkipMeetingNowInvitingView(bEnable), true);
  }

  public static Result meetingprofile_setSkipMeetingVideoPreview(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setSkipMeetingVideoPreview(bEnable), true);
  }

  public static Result meetingprofile_setTransportStrategyEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setTransportStrategyEnable(bEnable), true);
  }

  public static Result meetingprofile_setVideoHdSubscribeEnable(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setVideoHdSubscribeEnable(bEnable), true);
  }

  /**
   * Follows the same pattern as the other boolean setters: the flag is passed through and the
   * native status comes back wrapped in a Result.
   */
  public static Result meetingprofile_setWarningPreventFraud(boolean bEnable) {
    return new Result(meetingprofileJNI.meetingprofile_setWarningPreventFraud(bEnable), true);
  }

}
