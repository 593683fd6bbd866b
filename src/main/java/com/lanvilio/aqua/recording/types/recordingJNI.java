/*
 * Declares the native entry points behind the recording types. Constructors return raw pointers as
 * long, destructors take those pointers back, and field accessors take both the pointer and its
 * Java wrapper. Module calls for observer registration, auto-delete, transcoding and stream,
 * background, banner and layout updates also live here. The static initializer calls
 * swig_module_init when the class is initialized, which happens before any of its static methods
 * can run.
 */
package com.lanvilio.aqua.recording.types;

import com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass;

/**
 * Every member is static. Callers obtain pointers from each wrapper's getCPtr, which returns 0 for
 * a null wrapper.
 */
public class recordingJNI {
  /**
   * Returns a pointer to a newly allocated native callback. RecordingBizCodeCallbackClass wraps it
   * with ownership set to true.
   */
  public final static native long new_RecordingBizCodeCallbackClass();
  /**
   * Frees the native callback at the given pointer. Wrappers call this only while they own it, and
   * then zero their pointer.
   */
  public final static native void delete_RecordingBizCodeCallbackClass(long jarg1);
  /**
   * Both the raw pointer and the wrapper are passed, so the wrapper stays strongly reachable, and
   * is not finalized, while the native call runs.
   */
  public final static native void RecordingBizCodeCallbackClass_OnRecordingBizCodeCallback(long jarg1, RecordingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Used when the receiver is a subclass. It runs the base native implementation without virtual
   * dispatch, so it does not bounce back into a Java override.
   */
  public final static native void RecordingBizCodeCallbackClass_OnRecordingBizCodeCallbackSwigExplicitRecordingBizCodeCallbackClass(long jarg1, RecordingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Both director constructors in this document pass true for mem_own and weak_global.
   */
  public final static native void RecordingBizCodeCallbackClass_director_connect(RecordingBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true means Java takes ownership and false means Java releases it, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void RecordingBizCodeCallbackClass_change_ownership(RecordingBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  /**
   * CommonBoolResponse has a get and set entry for each of its two fields, each taking the pointer
   * and the wrapper.
   */
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native long new_RecordBannerInfo();
  public final static native void delete_RecordBannerInfo(long jarg1);
  public final static native long new_RecordingMediaLayout();
  public final static native void delete_RecordingMediaLayout(long jarg1);
  public final static native long new_RecordingObserver();
  public final static native void delete_RecordingObserver(long jarg1);
  public final static native void RecordingObserver_director_connect(RecordingObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RecordingObserver_change_ownership(RecordingObserver obj, long cptr, boolean take_or_release);
  public final static native long new_TranscodeParam();
  public final static native void delete_TranscodeParam(long jarg1);
  /**
   * RecordBackgroundInfo and RecordingLayoutUser accessors follow the same pointer-plus-wrapper
   * shape, with one get and one set entry per field: a path string for the background, and
   * booleans, ints and a userName string for the layout user.
   */
  public final static native String RecordBackgroundInfo_path_get(long jarg1, RecordBackgroundInfo jarg1_);
  public final static native void RecordBackgroundInfo_path_set(long jarg1, RecordBackgroundInfo jarg1_, String jarg2);
  public final static native boolean RecordingLayoutUser_audio_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_audio_set(long jarg1, RecordingLayoutUser jarg1_, boolean jarg2);
  public final static native boolean RecordingLayoutUser_highlight_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_highlight_set(long jarg1, RecordingLayoutUser jarg1_, boolean jarg2);
  public final static native int RecordingLayoutUser_index_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_index_set(long jarg1, RecordingLayoutUser jarg1_, int jarg2);
  public final static native boolean RecordingLayoutUser_isHandUp_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_isHandUp_set(long jarg1, RecordingLayoutUser jarg1_, boolean jarg2);
  public final static native boolean RecordingLayoutUser_showMicrophoneIcon_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_showMicrophoneIcon_set(long jarg1, RecordingLayoutUser jarg1_, boolean jarg2);
  public final static native int RecordingLayoutUser_type_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_type_set(long jarg1, RecordingLayoutUser jarg1_, int jarg2);
  public final static native int RecordingLayoutUser_userId_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_userId_set(long jarg1, RecordingLayoutUser jarg1_, int jarg2);
  public final static native String RecordingLayoutUser_userName_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_userName_set(long jarg1, RecordingLayoutUser jarg1_, String jarg2);
  public final static native boolean RecordingLayoutUser_video_get(long jarg1, RecordingLayoutUser jarg1_);
  public final static native void RecordingLayoutUser_video_set(long jarg1, RecordingLayoutUser jarg1_, boolean jarg2);
  public final static native void delete_RecordBackgroundInfo(long jarg1);
  public final static native void delete_RecordingLayoutUser(long jarg1);
  public final static native long new_RecordBackgroundInfo();
  public final static native long new_RecordingLayoutUser();
  /**
   * Adding and removing an observer both take its pointer and wrapper and return a raw long, not a
   * wrapper object.
   */
  public final static native long recording_addObserver(long jarg1, com.lanvilio.aqua.recording.types.RecordingObserver jarg1_);
  public final static native long recording_getAutoDelete();
  public final static native long recording_removeObserver(long jarg1, com.lanvilio.aqua.recording.types.RecordingObserver jarg1_);
  public final static native long recording_setAutoDelete(boolean jarg1);
  /**
   * Returns void, so any outcome of starting the transcode can only reach Java through the
   * callback passed as the second pointer-plus-wrapper pair.
   */
  public final static native void recording_startTranscode(long jarg1, TranscodeParam jarg1_, long jarg2, RecordingBizCodeCallbackClass jarg2_);
  public final static native long recording_stopTranscode();
  /**
   * Takes an int and a string directly, not a native object, and returns a raw long.
   */
  public final static native long recording_updateAudioStreamInfo(int jarg1, String jarg2);
  /**
   * The background, banner and layout updates share one shape: an int first argument, a data
   * object, and a callback. Both the data object and the callback are passed as pointer plus
   * wrapper.
   */
  public final static native void recording_updateBackgroundInfo(int jarg1, long jarg2, RecordBackgroundInfo jarg2_, long jarg3, RecordingBizCodeCallbackClass jarg3_);
  public final static native void recording_updateBannerInfo(int jarg1, long jarg2, RecordBannerInfo jarg2_, long jarg3, RecordingBizCodeCallbackClass jarg3_);
  public final static native void recording_updateLayout(int jarg1, long jarg2, RecordingMediaLayout jarg2_, long jarg3, RecordingBizCodeCallbackClass jarg3_);

  /**
   * The static upcall target for native code. It dispatches virtually on jself, so a subclass such
   * as RecordingBizCodeCallback receives the code and message in its final override.
   */
  public static void SwigDirector_RecordingBizCodeCallbackClass_OnRecordingBizCodeCallback(RecordingBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnRecordingBizCodeCallback(bizCode, message);
  }

  private final static native void swig_module_init();

  static {
    // Running this during class initialization means native module setup happens before any other
    // method of this class is used.
    swig_module_init();
  }
}
