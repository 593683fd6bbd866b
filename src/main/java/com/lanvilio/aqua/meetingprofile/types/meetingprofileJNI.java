/*
 * Declares the native entry points behind every wrapper type in this package, plus the
 * module-level profile functions and the static bridges that carry native callbacks into Java
 * overrides. Wrappers pass their stored address together with themselves, and native code then
 * reads or writes a struct field, allocates or frees an object, or runs a profile query. The
 * module-level functions return raw addresses in a long, while the four record and codec queries
 * return nothing and report through a callback object. Class initialization immediately calls a
 * native method, so the native library must be loaded before this class is first touched.
 */
package com.lanvilio.aqua.meetingprofile.types;

import com.lanvilio.aqua.commoninfo.types.RecordStorageInfo;

public class meetingprofileJNI {
  /**
   * Allocation, release and field accessors for a response struct with an int bizCode, an int data
   * and a String message. Apart from data being an int, the layout matches ProfileBoolResponse.
   */
  public final static native long new_DevicePerformanceLevelResponse();
  public final static native void delete_DevicePerformanceLevelResponse(long jarg1);
  /**
   * In every accessor, the first long is the wrapper's address and the next argument is that same
   * Java object. Passing the object keeps the wrapper reachable during the native call, so its
   * finalizer cannot run delete() and free the memory while native code still uses the address.
   */
  public final static native void DevicePerformanceLevelResponse_bizCode_set(long jarg1, DevicePerformanceLevelResponse jarg1_, int jarg2);
  public final static native int DevicePerformanceLevelResponse_bizCode_get(long jarg1, DevicePerformanceLevelResponse jarg1_);
  public final static native void DevicePerformanceLevelResponse_data_set(long jarg1, DevicePerformanceLevelResponse jarg1_, int jarg2);
  public final static native int DevicePerformanceLevelResponse_data_get(long jarg1, DevicePerformanceLevelResponse jarg1_);
  public final static native void DevicePerformanceLevelResponse_message_set(long jarg1, DevicePerformanceLevelResponse jarg1_, String jarg2);
  public final static native String DevicePerformanceLevelResponse_message_get(long jarg1, DevicePerformanceLevelResponse jarg1_);
  /**
   * Each callback class has the same six entries: allocate, free, the virtual callback call, the
   * explicit base-class call, director_connect to bind a Java instance to its native object, and
   * change_ownership.
   */
  public final static native long new_MeetingProfileRecordDirectorySizeCallbackClass();
  public final static native void delete_MeetingProfileRecordDirectorySizeCallbackClass(long jarg1);
  /**
   * The callback's data arrives as an address plus its wrapper; the wrapper classes send
   * getCPtr(data), which is 0 when data is null.
   */
  public final static native void MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallback(long jarg1, MeetingProfileRecordDirectorySizeCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordDirectorySize jarg4_);
  /**
   * The SwigExplicit variant is what a subclass reaches through super. It runs the native base
   * behaviour without dispatching to the Java override again, which would otherwise call itself
   * without end.
   */
  public final static native void MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallbackSwigExplicitMeetingProfileRecordDirectorySizeCallbackClass(long jarg1, MeetingProfileRecordDirectorySizeCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordDirectorySize jarg4_);
  /**
   * mem_own records whether Java owns the native object, and weak_global asks for a weak global
   * reference back to the Java instance. The constructors of
   * MeetingProfileRecordDiskSpaceCallbackClass, MeetingProfileRecordStorageInfoCallbackClass and
   * MeetingProfileVideoCodecConfigCallbackClass pass true for both.
   */
  public final static native void MeetingProfileRecordDirectorySizeCallbackClass_director_connect(MeetingProfileRecordDirectorySizeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when it gives ownership up,
   * matching swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void MeetingProfileRecordDirectorySizeCallbackClass_change_ownership(MeetingProfileRecordDirectorySizeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingProfileRecordDiskSpaceCallbackClass();
  public final static native void delete_MeetingProfileRecordDiskSpaceCallbackClass(long jarg1);
  public final static native void MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallback(long jarg1, MeetingProfileRecordDiskSpaceCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordDiskSpace jarg4_);
  public final static native void MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallbackSwigExplicitMeetingProfileRecordDiskSpaceCallbackClass(long jarg1, MeetingProfileRecordDiskSpaceCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordDiskSpace jarg4_);
  public final static native void MeetingProfileRecordDiskSpaceCallbackClass_director_connect(MeetingProfileRecordDiskSpaceCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingProfileRecordDiskSpaceCallbackClass_change_ownership(MeetingProfileRecordDiskSpaceCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingProfileRecordStorageInfoCallbackClass();
  public final static native void delete_MeetingProfileRecordStorageInfoCallbackClass(long jarg1);
  public final static native void MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallback(long jarg1, MeetingProfileRecordStorageInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordStorageInfo jarg4_);
  public final static native void MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallbackSwigExplicitMeetingProfileRecordStorageInfoCallbackClass(long jarg1, MeetingProfileRecordStorageInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordStorageInfo jarg4_);
  public final static native void MeetingProfileRecordStorageInfoCallbackClass_director_connect(MeetingProfileRecordStorageInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingProfileRecordStorageInfoCallbackClass_change_ownership(MeetingProfileRecordStorageInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingProfileVideoCodecConfigCallbackClass();
  public final static native void delete_MeetingProfileVideoCodecConfigCallbackClass(long jarg1);
  public final static native void MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallback(long jarg1, MeetingProfileVideoCodecConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, VideoCodecConfig jarg4_);
  public final static native void MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallbackSwigExplicitMeetingProfileVideoCodecConfigCallbackClass(long jarg1, MeetingProfileVideoCodecConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, VideoCodecConfig jarg4_);
  public final static native void MeetingProfileVideoCodecConfigCallbackClass_director_connect(MeetingProfileVideoCodecConfigCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingProfileVideoCodecConfigCallbackClass_change_ownership(MeetingProfileVideoCodecConfigCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * ProfileBoolResponse accessors: bizCode, data and message map to getBizCode, getData,
   * getMessage and their setters, with no caching on the Java side.
   */
  public final static native long new_ProfileBoolResponse();
  public final static native void delete_ProfileBoolResponse(long jarg1);
  public final static native void ProfileBoolResponse_bizCode_set(long jarg1, ProfileBoolResponse jarg1_, int jarg2);
  public final static native int ProfileBoolResponse_bizCode_get(long jarg1, ProfileBoolResponse jarg1_);
  public final static native void ProfileBoolResponse_data_set(long jarg1, ProfileBoolResponse jarg1_, boolean jarg2);
  public final static native boolean ProfileBoolResponse_data_get(long jarg1, ProfileBoolResponse jarg1_);
  public final static native void ProfileBoolResponse_message_set(long jarg1, ProfileBoolResponse jarg1_, String jarg2);
  public final static native String ProfileBoolResponse_message_get(long jarg1, ProfileBoolResponse jarg1_);
  /**
   * ProfileStringResponse has only bizCode and message, so there is no data pair here.
   */
  public final static native long new_ProfileStringResponse();
  public final static native void delete_ProfileStringResponse(long jarg1);
  public final static native void ProfileStringResponse_bizCode_set(long jarg1, ProfileStringResponse jarg1_, int jarg2);
  public final static native int ProfileStringResponse_bizCode_get(long jarg1, ProfileStringResponse jarg1_);
  public final static native void ProfileStringResponse_message_set(long jarg1, ProfileStringResponse jarg1_, String jarg2);
  public final static native String ProfileStringResponse_message_get(long jarg1, ProfileStringResponse jarg1_);
  /**
   * RecordDirectorySize and RecordDiskSpace expose only allocation and release. Their wrappers can
   * hold and pass these objects but cannot read any field from Java.
   */
  public final static native long new_RecordDirectorySize();
  public final static native void delete_RecordDirectorySize(long jarg1);
  public final static native long new_RecordDiskSpace();
  public final static native void delete_RecordDiskSpace(long jarg1);
  /**
   * VideoCodecConfig holds five boolean fields plus two VideoCodecSpec members, whose getters
   * return addresses rather than values.
   */
  public final static native long new_VideoCodecConfig();
  public final static native void delete_VideoCodecConfig(long jarg1);
  public final static native void VideoCodecConfig_canUseHdDecode_set(long jarg1, VideoCodecConfig jarg1_, boolean jarg2);
  public final static native boolean VideoCodecConfig_canUseHdDecode_get(long jarg1, VideoCodecConfig jarg1_);
  public final static native void VideoCodecConfig_canUseHdEncode_set(long jarg1, VideoCodecConfig jarg1_, boolean jarg2);
  public final static native boolean VideoCodecConfig_canUseHdEncode_get(long jarg1, VideoCodecConfig jarg1_);
  public final static native void VideoCodecConfig_deviceSupportHdDecode_set(long jarg1, VideoCodecConfig jarg1_, boolean jarg2);
  public final static native boolean VideoCodecConfig_deviceSupportHdDecode_get(long jarg1, VideoCodecConfig jarg1_);
  /**
   * The spec setter receives the address from VideoCodecSpec.getCPtr (0 for a null spec) plus the
   * wrapper itself.
   */
  public final static native void VideoCodecConfig_maxDecodeSpec_set(long jarg1, VideoCodecConfig jarg1_, long jarg2, VideoCodecSpec jarg2_);
  /**
   * Returns the member's address; VideoCodecConfig wraps a nonzero result without ownership and
   * maps 0 to null.
   */
  public final static native long VideoCodecConfig_maxDecodeSpec_get(long jarg1, VideoCodecConfig jarg1_);
  public final static native void VideoCodecConfig_maxEncodeSpec_set(long jarg1, VideoCodecConfig jarg1_, long jarg2, VideoCodecSpec jarg2_);
  public final static native long VideoCodecConfig_maxEncodeSpec_get(long jarg1, VideoCodecConfig jarg1_);
  public final static native void VideoCodecConfig_supportHdDecode_set(long jarg1, VideoCodecConfig jarg1_, boolean jarg2);
  public final static native boolean VideoCodecConfig_supportHdDecode_get(long jarg1, VideoCodecConfig jarg1_);
  public final static native void VideoCodecConfig_supportHdEncode_set(long jarg1, VideoCodecConfig jarg1_, boolean jarg2);
  public final static native boolean VideoCodecConfig_supportHdEncode_get(long jarg1, VideoCodecConfig jarg1_);
  /**
   * VideoCodecSpec stores three ints (fps, height and width), read and written one field per call.
   */
  public final static native long new_VideoCodecSpec();
  public final static native void delete_VideoCodecSpec(long jarg1);
  public final static native void VideoCodecSpec_fps_set(long jarg1, VideoCodecSpec jarg1_, int jarg2);
  public final static native int VideoCodecSpec_fps_get(long jarg1, VideoCodecSpec jarg1_);
  public final static native void VideoCodecSpec_height_set(long jarg1, VideoCodecSpec jarg1_, int jarg2);
  public final static native int VideoCodecSpec_height_get(long jarg1, VideoCodecSpec jarg1_);
  public final static native void VideoCodecSpec_width_set(long jarg1, VideoCodecSpec jarg1_, int jarg2);
  public final static native int VideoCodecSpec_width_get(long jarg1, VideoCodecSpec jarg1_);
  /**
   * Module-level profile queries take no arguments and return a native address as a long instead
   * of a Java object. Nothing in this class wraps or frees that address, so the caller picks a
   * wrapper and sets its cMemoryOwn flag.
   */
  public final static native long meetingprofile_getDevicePerformanceLevel();
  public final static native long meetingprofile_getDisplayNameByDefault();
  public final static native long meetingprofile_getFaceFocusEnable();
  public final static native long meetingprofile_getIncentivePreSubscribeEnable();
  /**
   * These four queries return void and deliver their result through the callback's On method as a
   * bizCode, a message and data. They pass the callback's address and wrapper. Because the
   * director link is weak, the caller has to hold its own reference to the callback until it
   * fires.
   */
  public final static native void meetingprofile_getLocalRecordDirectorySize(long jarg1, MeetingProfileRecordDirectorySizeCallbackClass jarg1_);
  public final static native void meetingprofile_getLocalRecordDiskSpace(long jarg1, MeetingProfileRecordDiskSpaceCallbackClass jarg1_);
  public final static native void meetingprofile_getLocalRecordStorageInfo(long jarg1, MeetingProfileRecordStorageInfoCallbackClass jarg1_);
  public final static native long meetingprofile_getMeetingFileSavePath();
  public final static native long meetingprofile_getMultiStreamEnable();
  public final static native long meetingprofile_getRandomNumberEnable();
  public final static native long meetingprofile_getRecordAttendeeVideoOnShare();
  /**
   * These two take arguments of their own, passed straight through as ints, a boolean and a
   * String, and return an address like the other queries.
   */
  public final static native long meetingprofile_getResourceSaveFileName(int jarg1, int jarg2, boolean jarg3, String jarg4);
  public final static native long meetingprofile_getResourceSaveFilePath(int jarg1, int jarg2);
  public final static native long meetingprofile_getTransportStrategyEnable();
  public final static native void meetingprofile_getVideoCodecConfig(long jarg1, MeetingProfileVideoCodecConfigCallbackClass jarg1_);
  public final static native long meetingprofile_getVideoHdSubscribeEnable();
  public final static native long meetingprofile_getWarningPreventFraud();
  public final static native long meetingprofile_isCamEnabledByDefault();
  public final static native long meetingprofile_isEnableAutoJoinMultiStream();
  public final static native long meetingprofile_isEnableHdVideoCodec();
  public final static native long meetingprofile_isEnableHdVideoDecode();
  public final static native long meetingprofile_isEnableHdVideoEncode();
  public final static native long meetingprofile_isMicEnabledByDefault();
  public final static native long meetingprofile_isSkipMeetingNowInvitingView();
  public final static native long meetingprofile_isSkipMeetingVideoPreview();
  /**
   * Setters pass the new value directly and, like the getters, return an address as a long rather
   * than void.
   */
  public final static native long meetingprofile_setCamEnabledByDefault(boolean jarg1);
  public final static native long meetingprofile_setDisplayNameByDefault(String jarg1);
  public final static native long meetingprofile_setEnableAutoJoinMultiStream(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoCodec(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoDecode(boolean jarg1);
  public final static native long meetingprofile_setEnableHdVideoEncode(boolean jarg1);
  public final static native long meetingprofile_setFaceFocusEnable(boolean jarg1);
  public final static native long meetingprofile_setIncentivePreSubscribeEnable(boolean jarg1);
  public final static native long meetingprofile_setMeetingFileSavePath(String jarg1);
  public final static native long meetingprofile_setMicEnabledByDefault(boolean jarg1);
  public final static native long meetingprofile_setMultiStreamEnable(boolean jarg1);
  public final static native long meetingprofile_setRandomNumberEnable(boolean jarg1);
  public final static native long meetingprofile_setRecordAttendeeVideoOnShare(boolean jarg1);
  public final static native long meetingprofile_setSkipMeetingNowInvitingView(boolean jarg1);
  public final static native long meetingprofile_setSkipMeetingVideoPreview(boolean jarg1);
  public final static native long meetingprofile_setTransportStrategyEnable(boolean jarg1);
  public final static native long meetingprofile_setVideoHdSubscribeEnable(boolean jarg1);
  public final static native long meetingprofile_setWarningPreventFraud(boolean jarg1);

  /**
   * Bridges from native code to Java. Each one wraps the raw data address in a non-owning wrapper
   * and calls the instance's On method, so a subclass override receives the call. Because
   * ownership stays native, calling delete() on that data only clears the wrapper's pointer.
   */
  public static void SwigDirector_MeetingProfileRecordDirectorySizeCallbackClass_OnMeetingProfileRecordDirectorySizeCallback(MeetingProfileRecordDirectorySizeCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingProfileRecordDirectorySizeCallback(bizCode, message, new RecordDirectorySize(data, false));
  }

  public static void SwigDirector_MeetingProfileRecordDiskSpaceCallbackClass_OnMeetingProfileRecordDiskSpaceCallback(MeetingProfileRecordDiskSpaceCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingProfileRecordDiskSpaceCallback(bizCode, message, new RecordDiskSpace(data, false));
  }

  public static void SwigDirector_MeetingProfileRecordStorageInfoCallbackClass_OnMeetingProfileRecordStorageInfoCallback(MeetingProfileRecordStorageInfoCallbackClass jself, int bizCode, String message, long data) {
    // RecordStorageInfo comes from the commoninfo package but is wrapped the same way, with
    // ownership left on the native side.
    jself.OnMeetingProfileRecordStorageInfoCallback(bizCode, message, new RecordStorageInfo(data, false));
  }

  public static void SwigDirector_MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallback(MeetingProfileVideoCodecConfigCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingProfileVideoCodecConfigCallback(bizCode, message, new VideoCodecConfig(data, false));
  }

  /**
   * Called once, from the static block below, when the JVM initializes this class.
   */
  private final static native void swig_module_init();

  static {
    // Runs before any other static member of this class is used. If the native library is not
    // loaded yet, this throws UnsatisfiedLinkError and class initialization fails.
    swig_module_init();
  }
}
