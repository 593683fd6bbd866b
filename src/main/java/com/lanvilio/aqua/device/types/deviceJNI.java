/*
 * Declares the static native entry points that the wrapper classes in this package call, plus
 * static Java forwarding methods that take a callback or observer object and invoke its Java
 * method. Native methods mostly take a wrapper's raw long handle followed by the wrapper object
 * itself. new_* methods return fresh handles and delete_* methods take one back, _get/_set pairs
 * carry one field of a wrapper, and device_* functions act without a wrapper handle. The static
 * initializer calls swig_module_init when the class is initialized, which the JVM does before the
 * first static method here runs.
 */
package com.lanvilio.aqua.device.types;

public class deviceJNI {
  /**
   * Both callback classes follow the same pattern: a constructor and destructor, director_connect
   * passing the Java object with its handle and the mem_own and weak_global flags, and
   * change_ownership passing a take_or_release flag.
   */
  public final static native long new_DeviceBizCodeCallbackClass();
  public final static native void delete_DeviceBizCodeCallbackClass(long jarg1);
  public final static native void DeviceBizCodeCallbackClass_director_connect(DeviceBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DeviceBizCodeCallbackClass_change_ownership(DeviceBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The callback has two entry points with identical arguments, the int code and the description
   * string, one plain and one with the SwigExplicit suffix; which one runs is decided by the
   * calling wrapper class.
   */
  public final static native void DeviceBizCodeCallbackClass_OnDeviceBizCodeCallback(long jarg1, DeviceBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void DeviceBizCodeCallbackClass_OnDeviceBizCodeCallbackSwigExplicitDeviceBizCodeCallbackClass(long jarg1, DeviceBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native long new_DeviceBizCodeCallbackExClass();
  public final static native void delete_DeviceBizCodeCallbackExClass(long jarg1);
  public final static native void DeviceBizCodeCallbackExClass_director_connect(DeviceBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DeviceBizCodeCallbackExClass_change_ownership(DeviceBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * The Ex variant carries one more string after the code and description, matching the extra val
   * argument of its Java callback.
   */
  public final static native void DeviceBizCodeCallbackExClass_OnDeviceBizCodeCallbackEx(long jarg1, DeviceBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void DeviceBizCodeCallbackExClass_OnDeviceBizCodeCallbackExSwigExplicitDeviceBizCodeCallbackExClass(long jarg1, DeviceBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * DeviceObserver uses the same constructor, destructor, director_connect and change_ownership
   * pattern as the callback classes above.
   */
  public final static native long new_DeviceObserver();
  public final static native void delete_DeviceObserver(long jarg1);
  public final static native void DeviceObserver_director_connect(DeviceObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DeviceObserver_change_ownership(DeviceObserver obj, long cptr, boolean take_or_release);
  /**
   * Each observer event below again comes in a plain and a SwigExplicit form. The microphone-set
   * and speaker-set events pass a name and an int that the forwarding methods further down turn
   * into a Reason.
   */
  public final static native void DeviceObserver_OnMicrophoneSet(long jarg1, DeviceObserver jarg1_, String jarg2, int jarg3);
  public final static native void DeviceObserver_OnMicrophoneSetSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, String jarg2, int jarg3);
  public final static native void DeviceObserver_OnSpeakerSet(long jarg1, DeviceObserver jarg1_, String jarg2, int jarg3);
  public final static native void DeviceObserver_OnSpeakerSetSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, String jarg2, int jarg3);
  public final static native void DeviceObserver_OnCurrentUsedMicrophoneChanged(long jarg1, DeviceObserver jarg1_, String jarg2);
  public final static native void DeviceObserver_OnCurrentUsedMicrophoneChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, String jarg2);
  public final static native void DeviceObserver_OnCurrentUsedSpeakerChanged(long jarg1, DeviceObserver jarg1_, String jarg2);
  public final static native void DeviceObserver_OnCurrentUsedSpeakerChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, String jarg2);
  public final static native void DeviceObserver_OnCurrentUsedCameraChanged(long jarg1, DeviceObserver jarg1_, String jarg2);
  public final static native void DeviceObserver_OnCurrentUsedCameraChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, String jarg2);
  /**
   * List events pass a ListDeviceInfo as its raw handle followed by the wrapper object, the same
   * pairing used for every object argument in this class.
   */
  public final static native void DeviceObserver_OnSpeakersChanged(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  public final static native void DeviceObserver_OnSpeakersChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  public final static native void DeviceObserver_OnMicrophonesChanged(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  public final static native void DeviceObserver_OnMicrophonesChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  public final static native void DeviceObserver_OnCamerasChanged(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  public final static native void DeviceObserver_OnCamerasChangedSwigExplicitDeviceObserver(long jarg1, DeviceObserver jarg1_, long jarg2, ListDeviceInfo jarg2_);
  /**
   * Every device_* function returns a raw long rather than a Java object, so turning the result
   * into a wrapper is left to the caller. The set* list functions take a ListDeviceInfo handle and
   * object.
   */
  public final static native long device_setSpeakers(long jarg1, ListDeviceInfo jarg1_);
  public final static native long device_getSpeakers();
  public final static native long device_getMicrophones();
  public final static native long device_setMicrophones(long jarg1, ListDeviceInfo jarg1_);
  public final static native long device_setCameras(long jarg1, ListDeviceInfo jarg1_);
  public final static native long device_getCameras();
  /**
   * The current-used setters take a single String, while their getters take no argument.
   */
  public final static native long device_setCurrentUsedMicrophone(String jarg1);
  public final static native long device_getCurrentUsedMicrophone();
  public final static native long device_setCurrentUsedSpeaker(String jarg1);
  public final static native long device_getCurrentUsedSpeaker();
  public final static native long device_setCurrentUsedCamera(String jarg1);
  public final static native long device_getCurrentUsedCamera();
  /**
   * The built-in availability checks take no argument, and the matching enableBuiltIn* functions
   * further down take one boolean each.
   */
  public final static native long device_isBuiltInAgcAvailable();
  public final static native long device_isBuiltInAecAvailable();
  public final static native long device_isBuiltInAnsAvailable();
  public final static native long device_getSystemUsedSpk();
  public final static native long device_getSystemUsedMic();
  /**
   * The matched-device lookups take one String and, like the other device_* functions, return a
   * long.
   */
  public final static native long device_getMatchedSpeaker(String jarg1);
  public final static native long device_getMatchedMicrophone(String jarg1);
  public final static native long device_getCurrentActualUsedSpeaker();
  public final static native long device_getCurrentActualUsedMicrophone();
  public final static native long device_enableBuiltInAgc(boolean jarg1);
  public final static native long device_enableBuiltInAns(boolean jarg1);
  public final static native long device_enableBuiltInAec(boolean jarg1);
  /**
   * Adding or removing an observer passes both the observer's handle and the DeviceObserver object
   * itself.
   */
  public final static native long device_addObserver(long jarg1, DeviceObserver jarg1_);
  public final static native long device_removeObserver(long jarg1, DeviceObserver jarg1_);
  /**
   * List operations: capacity returns a long and reserve takes one, while size and every index are
   * int. doAdd__SWIG_0 takes only an element, and doAdd__SWIG_1 also takes an int index before it.
   */
  public final static native boolean ListDeviceInfo_isEmpty(long jarg1, ListDeviceInfo jarg1_);
  public final static native long ListDeviceInfo_capacity(long jarg1, ListDeviceInfo jarg1_);
  public final static native void ListDeviceInfo_reserve(long jarg1, ListDeviceInfo jarg1_, long jarg2);
  public final static native void ListDeviceInfo_clear(long jarg1, ListDeviceInfo jarg1_);
  public final static native void ListDeviceInfo_doAdd__SWIG_0(long jarg1, ListDeviceInfo jarg1_, long jarg2, DeviceInfo jarg2_);
  public final static native void ListDeviceInfo_doAdd__SWIG_1(long jarg1, ListDeviceInfo jarg1_, int jarg2, long jarg3, DeviceInfo jarg3_);
  /**
   * doRemove, doGet and doSet return a long, so any element they yield comes back as a raw handle,
   * not a DeviceInfo.
   */
  public final static native long ListDeviceInfo_doRemove(long jarg1, ListDeviceInfo jarg1_, int jarg2);
  /**
   * doRemoveRange takes two int positions.
   */
  public final static native void ListDeviceInfo_doRemoveRange(long jarg1, ListDeviceInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListDeviceInfo_doGet(long jarg1, ListDeviceInfo jarg1_, int jarg2);
  public final static native long ListDeviceInfo_doSet(long jarg1, ListDeviceInfo jarg1_, int jarg2, long jarg3, DeviceInfo jarg3_);
  public final static native int ListDeviceInfo_doSize(long jarg1, ListDeviceInfo jarg1_);
  /**
   * The three list constructors take no argument, another list's handle and object, or an int
   * followed by a DeviceInfo handle and object.
   */
  public final static native long new_ListDeviceInfo__SWIG_0();
  public final static native long new_ListDeviceInfo__SWIG_1(long jarg1, ListDeviceInfo jarg1_);
  public final static native long new_ListDeviceInfo__SWIG_2(int jarg1, long jarg2, DeviceInfo jarg2_);
  public final static native void delete_ListDeviceInfo(long jarg1);
  /**
   * DeviceInfo exposes two String fields, deviceId and friendlyName, each with a getter and a
   * setter.
   */
  public final static native long new_DeviceInfo();
  public final static native void delete_DeviceInfo(long jarg1);
  public final static native String DeviceInfo_deviceId_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_deviceId_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  public final static native String DeviceInfo_friendlyName_get(long jarg1, DeviceInfo jarg1_);
  public final static native void DeviceInfo_friendlyName_set(long jarg1, DeviceInfo jarg1_, String jarg2);
  /**
   * The response types below share an int bizCode and a String message and differ only in data. It
   * is a String here, a DeviceInfo handle for DeviceInfoResponse, a ListDeviceInfo handle for
   * DeviceInfosResponse and a boolean for CommonBoolResponse.
   */
  public final static native long new_DeviceIdResponse();
  public final static native void delete_DeviceIdResponse(long jarg1);
  public final static native int DeviceIdResponse_bizCode_get(long jarg1, DeviceIdResponse jarg1_);
  public final static native void DeviceIdResponse_bizCode_set(long jarg1, DeviceIdResponse jarg1_, int jarg2);
  public final static native String DeviceIdResponse_message_get(long jarg1, DeviceIdResponse jarg1_);
  public final static native void DeviceIdResponse_message_set(long jarg1, DeviceIdResponse jarg1_, String jarg2);
  public final static native String DeviceIdResponse_data_get(long jarg1, DeviceIdResponse jarg1_);
  public final static native void DeviceIdResponse_data_set(long jarg1, DeviceIdResponse jarg1_, String jarg2);
  public final static native long new_DeviceInfoResponse();
  public final static native void delete_DeviceInfoResponse(long jarg1);
  public final static native int DeviceInfoResponse_bizCode_get(long jarg1, DeviceInfoResponse jarg1_);
  public final static native void DeviceInfoResponse_bizCode_set(long jarg1, DeviceInfoResponse jarg1_, int jarg2);
  public final static native String DeviceInfoResponse_message_get(long jarg1, DeviceInfoResponse jarg1_);
  public final static native void DeviceInfoResponse_message_set(long jarg1, DeviceInfoResponse jarg1_, String jarg2);
  /**
   * The data getter returns a long handle, so the caller has to wrap it as a DeviceInfo itself.
   */
  public final static native long DeviceInfoResponse_data_get(long jarg1, DeviceInfoResponse jarg1_);
  public final static native void DeviceInfoResponse_data_set(long jarg1, DeviceInfoResponse jarg1_, long jarg2, DeviceInfo jarg2_);
  public final static native long new_DeviceInfosResponse();
  public final static native void delete_DeviceInfosResponse(long jarg1);
  public final static native int DeviceInfosResponse_bizCode_get(long jarg1, DeviceInfosResponse jarg1_);
  public final static native void DeviceInfosResponse_bizCode_set(long jarg1, DeviceInfosResponse jarg1_, int jarg2);
  public final static native String DeviceInfosResponse_message_get(long jarg1, DeviceInfosResponse jarg1_);
  public final static native void DeviceInfosResponse_message_set(long jarg1, DeviceInfosResponse jarg1_, String jarg2);
  /**
   * As with DeviceInfoResponse, data comes back as a raw long, here for a ListDeviceInfo.
   */
  public final static native long DeviceInfosResponse_data_get(long jarg1, DeviceInfosResponse jarg1_);
  public final static native void DeviceInfosResponse_data_set(long jarg1, DeviceInfosResponse jarg1_, long jarg2, ListDeviceInfo jarg2_);
  /**
   * These are the calls ContactInfo makes: new_ContactInfo from its no-argument constructor,
   * delete_ContactInfo from delete for an owned handle, and the name and number getters and
   * setters.
   */
  public final static native long new_ContactInfo();
  public final static native void delete_ContactInfo(long jarg1);
  public final static native String ContactInfo_name_get(long jarg1, ContactInfo jarg1_);
  public final static native void ContactInfo_name_set(long jarg1, ContactInfo jarg1_, String jarg2);
  public final static native String ContactInfo_number_get(long jarg1, ContactInfo jarg1_);
  public final static native void ContactInfo_number_set(long jarg1, ContactInfo jarg1_, String jarg2);
  /**
   * CaptureInfo has one String field, deviceId, and four int fields: format, maxWidth, maxHeight
   * and maxFps.
   */
  public final static native long new_CaptureInfo();
  public final static native void delete_CaptureInfo(long jarg1);
  public final static native String CaptureInfo_deviceId_get(long jarg1, CaptureInfo jarg1_);
  public final static native void CaptureInfo_deviceId_set(long jarg1, CaptureInfo jarg1_, String jarg2);
  public final static native int CaptureInfo_format_get(long jarg1, CaptureInfo jarg1_);
  public final static native void CaptureInfo_format_set(long jarg1, CaptureInfo jarg1_, int jarg2);
  public final static native int CaptureInfo_maxWidth_get(long jarg1, CaptureInfo jarg1_);
  public final static native void CaptureInfo_maxWidth_set(long jarg1, CaptureInfo jarg1_, int jarg2);
  public final static native int CaptureInfo_maxHeight_get(long jarg1, CaptureInfo jarg1_);
  public final static native void CaptureInfo_maxHeight_set(long jarg1, CaptureInfo jarg1_, int jarg2);
  public final static native int CaptureInfo_maxFps_get(long jarg1, CaptureInfo jarg1_);
  public final static native void CaptureInfo_maxFps_set(long jarg1, CaptureInfo jarg1_, int jarg2);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  /**
   * CommonBoolResponse is the only response type whose data is a plain Java boolean with no handle
   * involved.
   */
  public final static native boolean CommonBoolResponse_data_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_data_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);

  /**
   * The forwarding methods below are the Java side of the callbacks. Each takes the target object
   * as jself and calls its method with the remaining arguments, so a subclass override of that
   * method is what runs.
   */
  public final static void SwigDirector_DeviceBizCodeCallbackClass_OnDeviceBizCodeCallback(DeviceBizCodeCallbackClass jself, int code, String description) {
    jself.OnDeviceBizCodeCallback(code, description);
  }

  /**
   * The extra val string is passed through unchanged after the code and description.
   */
  public final static void SwigDirector_DeviceBizCodeCallbackExClass_OnDeviceBizCodeCallbackEx(DeviceBizCodeCallbackExClass jself, int code, String description, String val) {
    jself.OnDeviceBizCodeCallbackEx(code, description, val);
  }

  /**
   * The int reason is converted with Reason.swigToEnum before the observer sees it, so observers
   * receive an enum constant rather than the raw int.
   */
  public final static void SwigDirector_DeviceObserver_OnMicrophoneSet(DeviceObserver jself, String name, int reason) {
    jself.OnMicrophoneSet(name, Reason.swigToEnum(reason));
  }

  /**
   * Same conversion as for the microphone event, applied to the speaker event.
   */
  public final static void SwigDirector_DeviceObserver_OnSpeakerSet(DeviceObserver jself, String name, int reason) {
    jself.OnSpeakerSet(name, Reason.swigToEnum(reason));
  }

  /**
   * The current-used change events pass only the name string, with no reason attached.
   */
  public final static void SwigDirector_DeviceObserver_OnCurrentUsedMicrophoneChanged(DeviceObserver jself, String name) {
    jself.OnCurrentUsedMicrophoneChanged(name);
  }

  public final static void SwigDirector_DeviceObserver_OnCurrentUsedSpeakerChanged(DeviceObserver jself, String name) {
    jself.OnCurrentUsedSpeakerChanged(name);
  }

  public final static void SwigDirector_DeviceObserver_OnCurrentUsedCameraChanged(DeviceObserver jself, String name) {
    jself.OnCurrentUsedCameraChanged(name);
  }

  /**
   * Each call builds a new ListDeviceInfo around the raw list handle with false as the second
   * argument, the position ContactInfo uses for its ownership flag, so this wrapper does not claim
   * the handle.
   */
  public final static void SwigDirector_DeviceObserver_OnSpeakersChanged(DeviceObserver jself, long jval) {
    jself.OnSpeakersChanged(new ListDeviceInfo(jval, false));
  }

  /**
   * Same wrapping as OnSpeakersChanged, with a new non-owning ListDeviceInfo created for every
   * event.
   */
  public final static void SwigDirector_DeviceObserver_OnMicrophonesChanged(DeviceObserver jself, long jval) {
    jself.OnMicrophonesChanged(new ListDeviceInfo(jval, false));
  }

  /**
   * Cameras use the same non-owning ListDeviceInfo wrapping as the speaker and microphone lists.
   */
  public final static void SwigDirector_DeviceObserver_OnCamerasChanged(DeviceObserver jself, long jval) {
    jself.OnCamerasChanged(new ListDeviceInfo(jval, false));
  }

  /**
   * swig_module_init is private and is called only from the static initializer below.
   */
  private final static native void swig_module_init();
  static {
    // Class initialization runs this once, before any other static method of this class executes.
    swig_module_init();
  }
}
