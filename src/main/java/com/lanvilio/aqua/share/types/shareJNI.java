/*
 * Declares the native entry points of the share module and the static methods the native side
 * calls back into. Wrappers pass a raw struct pointer, usually followed by the wrapper itself.
 * Structs are created by new_* and freed by delete_*, fields go through *_get and *_set pairs, and
 * results come back as long pointers for the caller to wrap. Native virtual calls on connected
 * observers and callbacks arrive through the SwigDirector_* methods, which forward them to the
 * Java instance. Loading the class runs swig_module_init once.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;

public class shareJNI {
  /**
   * A native list of ShareUserInfo. The __SWIG_n suffixes give each overload its own name:
   * __SWIG_1 takes another list's pointer, and __SWIG_2 takes an int and an element pointer.
   */
  public final static native long new_ListShareUserInfo__SWIG_0();
  public final static native long new_ListShareUserInfo__SWIG_1(long jarg1, ListShareUserInfo jarg1_);
  public final static native long new_ListShareUserInfo__SWIG_2(int jarg1, long jarg2, ShareUserInfo jarg2_);
  /**
   * capacity and reserve use long sizes, while doSize and the index arguments below use int.
   */
  public final static native long ListShareUserInfo_capacity(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_reserve(long jarg1, ListShareUserInfo jarg1_, long jarg2);
  public final static native boolean ListShareUserInfo_isEmpty(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_clear(long jarg1, ListShareUserInfo jarg1_);
  public final static native int ListShareUserInfo_doSize(long jarg1, ListShareUserInfo jarg1_);
  /**
   * There are two add overloads: one takes only the element, and the other takes an int position
   * before it. Each element object travels with its pointer.
   */
  public final static native void ListShareUserInfo_doAdd__SWIG_0(long jarg1, ListShareUserInfo jarg1_, long jarg2, ShareUserInfo jarg2_);
  public final static native void ListShareUserInfo_doAdd__SWIG_1(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  /**
   * doRemove, doGet and doSet return element pointers as long values. Whether the caller owns them
   * is decided by the code that wraps them, not here.
   */
  public final static native long ListShareUserInfo_doRemove(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native long ListShareUserInfo_doGet(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native long ListShareUserInfo_doSet(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  /**
   * doRemoveRange takes two int bounds. delete_ListShareUserInfo frees a list given only its
   * pointer.
   */
  public final static native void ListShareUserInfo_doRemoveRange(long jarg1, ListShareUserInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListShareUserInfo(long jarg1);
  /**
   * MediaConfig has four boolean switches: audio device, audio send, video device and video send.
   * Each has its own setter and getter, which take the struct pointer first.
   */
  public final static native long new_MediaConfig();
  public final static native void delete_MediaConfig(long jarg1);
  public final static native void MediaConfig_audioDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoSendOn_get(long jarg1, MediaConfig jarg1_);
  /**
   * PreShareState has only create and free here. It reaches Java as the non-owned argument of
   * OnPreConnecting.
   */
  public final static native long new_PreShareState();
  public final static native void delete_PreShareState(long jarg1);
  /**
   * Callback class for biz-code results. Its plain and explicit entry points follow the observer
   * pattern, director_connect binds a Java instance to its native object, and change_ownership
   * moves the duty to free it.
   */
  public final static native long new_ShareBizCodeCallbackClass();
  public final static native void delete_ShareBizCodeCallbackClass(long jarg1);
  public final static native void ShareBizCodeCallbackClass_OnShareBizCodeCallback(long jarg1, ShareBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void ShareBizCodeCallbackClass_OnShareBizCodeCallbackSwigExplicitShareBizCodeCallbackClass(long jarg1, ShareBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void ShareBizCodeCallbackClass_director_connect(ShareBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareBizCodeCallbackClass_change_ownership(ShareBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * ShareEventObserver has five callbacks: share mode change (old and new ids), share request,
   * share key change, sharer change, and upgrade completion (old id, new id, biz code and reason).
   * Each has a plain and an explicit entry point.
   */
  public final static native long new_ShareEventObserver();
  public final static native void delete_ShareEventObserver(long jarg1);
  public final static native void ShareEventObserver_OnMeetingShareModeChanged(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3);
  public final static native void ShareEventObserver_OnMeetingShareModeChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3);
  public final static native void ShareEventObserver_OnRequestShare(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnRequestShareSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnShareKeyChanged(long jarg1, ShareEventObserver jarg1_, String jarg2);
  public final static native void ShareEventObserver_OnShareKeyChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, String jarg2);
  public final static native void ShareEventObserver_OnSharerChanged(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnSharerChangedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2);
  public final static native void ShareEventObserver_OnUpgradeFinished(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  public final static native void ShareEventObserver_OnUpgradeFinishedSwigExplicitShareEventObserver(long jarg1, ShareEventObserver jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);
  /**
   * Takes the Java object, its native pointer, an ownership flag and a weak-global flag, in the
   * same form as ShareStateObserver's constructor passes them.
   */
  public final static native void ShareEventObserver_director_connect(ShareEventObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareEventObserver_change_ownership(ShareEventObserver obj, long cptr, boolean take_or_release);
  /**
   * In ShareInfo, the share type and the user list are exchanged as struct pointers plus their
   * wrappers, and the talk id as an int.
   */
  public final static native long new_ShareInfo();
  public final static native void delete_ShareInfo(long jarg1);
  public final static native void ShareInfo_shareType_set(long jarg1, ShareInfo jarg1_, long jarg2, com.lanvilio.aqua.share.types.ShareType jarg2_);
  public final static native long ShareInfo_shareType_get(long jarg1, ShareInfo jarg1_);
  public final static native void ShareInfo_shareUserInfos_set(long jarg1, ShareInfo jarg1_, long jarg2, com.lanvilio.aqua.share.types.ListShareUserInfo jarg2_);
  public final static native long ShareInfo_shareUserInfos_get(long jarg1, ShareInfo jarg1_);
  public final static native void ShareInfo_talkId_set(long jarg1, ShareInfo jarg1_, int jarg2);
  public final static native int ShareInfo_talkId_get(long jarg1, ShareInfo jarg1_);
  /**
   * Each response struct here has the same shape: an int bizCode, a struct payload under data and
   * a String message, each with a get and a set.
   */
  public final static native long new_ShareInfoResponse();
  public final static native void delete_ShareInfoResponse(long jarg1);
  public final static native void ShareInfoResponse_bizCode_set(long jarg1, ShareInfoResponse jarg1_, int jarg2);
  public final static native int ShareInfoResponse_bizCode_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native void ShareInfoResponse_data_set(long jarg1, ShareInfoResponse jarg1_, long jarg2, ShareInfo jarg2_);
  public final static native long ShareInfoResponse_data_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native void ShareInfoResponse_message_set(long jarg1, ShareInfoResponse jarg1_, String jarg2);
  public final static native String ShareInfoResponse_message_get(long jarg1, ShareInfoResponse jarg1_);
  public final static native long new_ShareStateInfo();
  public final static native void delete_ShareStateInfo(long jarg1);
  /**
   * The share state crosses as an int. ShareStateInfo converts it with ShareState.swigToEnum and
   * swigValue.
   */
  public final static native void ShareStateInfo_shareState_set(long jarg1, ShareStateInfo jarg1_, int jarg2);
  public final static native int ShareStateInfo_shareState_get(long jarg1, ShareStateInfo jarg1_);
  public final static native long new_ShareStateObserver();
  public final static native void delete_ShareStateObserver(long jarg1);
  public final static native void ShareStateObserver_OnConnecting(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnConnectingSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnEstablished(long jarg1, ShareStateObserver jarg1_, int jarg2);
  public final static native void ShareStateObserver_OnEstablishedSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2);
  /**
   * OnFinished takes the talk id, a biz code, a String, and a ShareInfo pointer with its wrapper.
   * ShareStateObserver passes pointer 0 when the ShareInfo is null.
   */
  public final static native void ShareStateObserver_OnFinished(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3, String jarg4, long jarg5, ShareInfo jarg5_);
  public final static native void ShareStateObserver_OnFinishedSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2, int jarg3, String jarg4, long jarg5, ShareInfo jarg5_);
  public final static native void ShareStateObserver_OnPreConnecting(long jarg1, ShareStateObserver jarg1_, int jarg2, long jarg3, PreShareState jarg3_);
  public final static native void ShareStateObserver_OnPreConnectingSwigExplicitShareStateObserver(long jarg1, ShareStateObserver jarg1_, int jarg2, long jarg3, PreShareState jarg3_);
  public final static native void ShareStateObserver_director_connect(ShareStateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ShareStateObserver_change_ownership(ShareStateObserver obj, long cptr, boolean take_or_release);
  public final static native long new_ShareStateResponse();
  public final static native void delete_ShareStateResponse(long jarg1);
  public final static native void ShareStateResponse_bizCode_set(long jarg1, ShareStateResponse jarg1_, int jarg2);
  public final static native int ShareStateResponse_bizCode_get(long jarg1, ShareStateResponse jarg1_);
  public final static native void ShareStateResponse_data_set(long jarg1, ShareStateResponse jarg1_, long jarg2, ShareStateInfo jarg2_);
  public final static native long ShareStateResponse_data_get(long jarg1, ShareStateResponse jarg1_);
  public final static native void ShareStateResponse_message_set(long jarg1, ShareStateResponse jarg1_, String jarg2);
  public final static native String ShareStateResponse_message_get(long jarg1, ShareStateResponse jarg1_);
  public final static native long new_ShareStreamInfo();
  public final static native void delete_ShareStreamInfo(long jarg1);
  /**
   * sourceIds is a ListInt from the common types package, passed as a pointer plus its wrapper.
   * videoId is a plain int.
   */
  public final static native void ShareStreamInfo_sourceIds_set(long jarg1, ShareStreamInfo jarg1_, long jarg2, ListInt jarg2_);
  public final static native long ShareStreamInfo_sourceIds_get(long jarg1, ShareStreamInfo jarg1_);
  public final static native void ShareStreamInfo_videoId_set(long jarg1, ShareStreamInfo jarg1_, int jarg2);
  public final static native int ShareStreamInfo_videoId_get(long jarg1, ShareStreamInfo jarg1_);
  public final static native long new_ShareStreamInfoResponse();
  public final static native void delete_ShareStreamInfoResponse(long jarg1);
  public final static native void ShareStreamInfoResponse_bizCode_set(long jarg1, ShareStreamInfoResponse jarg1_, int jarg2);
  public final static native int ShareStreamInfoResponse_bizCode_get(long jarg1, ShareStreamInfoResponse jarg1_);
  public final static native void ShareStreamInfoResponse_data_set(long jarg1, ShareStreamInfoResponse jarg1_, long jarg2, ShareStreamInfo jarg2_);
  public final static native long ShareStreamInfoResponse_data_get(long jarg1, ShareStreamInfoResponse jarg1_);
  public final static native void ShareStreamInfoResponse_message_set(long jarg1, ShareStreamInfoResponse jarg1_, String jarg2);
  public final static native String ShareStreamInfoResponse_message_get(long jarg1, ShareStreamInfoResponse jarg1_);
  /**
   * ShareType and ShareUserInfo expose only allocation and freeing.
   */
  public final static native long new_ShareType();
  public final static native void delete_ShareType(long jarg1);
  public final static native long new_ShareUserInfo();
  public final static native void delete_ShareUserInfo(long jarg1);
  /**
   * Observer add and remove return a pointer that share wraps as an owned Result. The three
   * getters take the int cid and return a pointer that share wraps as an owned response.
   */
  public final static native long share_addShareEventObserver(long jarg1, com.lanvilio.aqua.share.types.ShareEventObserver jarg1_);
  public final static native long share_addShareStateObserver(long jarg1, com.lanvilio.aqua.share.types.ShareStateObserver jarg1_);
  public final static native long share_getShareInfo(int jarg1);
  public final static native long share_getShareState(int jarg1);
  public final static native long share_getShareStreamInfo(int jarg1);
  public final static native long share_removeShareEventObserver(long jarg1, com.lanvilio.aqua.share.types.ShareEventObserver jarg1_);
  public final static native long share_removeShareStateObserver(long jarg1, com.lanvilio.aqua.share.types.ShareStateObserver jarg1_);
  /**
   * These three return void and take a ShareBizCodeCallbackClass pointer with its object, so any
   * reported outcome reaches Java only through that callback.
   */
  public final static native void share_setSharePassword(int jarg1, String jarg2, long jarg3, ShareBizCodeCallbackClass jarg3_);
  public final static native void share_stopShare(int jarg1, long jarg2, ShareBizCodeCallbackClass jarg2_);
  public final static native void share_upgradeShareToMeeting(int jarg1, String jarg2, long jarg3, com.lanvilio.aqua.share.types.MediaConfig jarg3_, long jarg4, ShareBizCodeCallbackClass jarg4_);

  /**
   * Native code calls this when a connected ShareBizCodeCallbackClass fires. The Java call is
   * virtual, so a subclass override runs.
   */
  public static void SwigDirector_ShareBizCodeCallbackClass_OnShareBizCodeCallback(ShareBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnShareBizCodeCallback(bizCode, message);
  }

  /**
   * The ShareEventObserver forwarders pass ids, biz codes and strings unchanged to the Java
   * observer.
   */
  public static void SwigDirector_ShareEventObserver_OnMeetingShareModeChanged(ShareEventObserver jself, int oldId, int newId) {
    jself.OnMeetingShareModeChanged(oldId, newId);
  }

  public static void SwigDirector_ShareEventObserver_OnRequestShare(ShareEventObserver jself, int talkId) {
    jself.OnRequestShare(talkId);
  }

  public static void SwigDirector_ShareEventObserver_OnShareKeyChanged(ShareEventObserver jself, String shareKey) {
    jself.OnShareKeyChanged(shareKey);
  }

  public static void SwigDirector_ShareEventObserver_OnSharerChanged(ShareEventObserver jself, int talkId) {
    jself.OnSharerChanged(talkId);
  }

  public static void SwigDirector_ShareEventObserver_OnUpgradeFinished(ShareEventObserver jself, int oldId, int newId, int bizCode, String reason) {
    jself.OnUpgradeFinished(oldId, newId, bizCode, reason);
  }

  /**
   * Connecting and established events carry only the talk id.
   */
  public static void SwigDirector_ShareStateObserver_OnConnecting(ShareStateObserver jself, int talkId) {
    jself.OnConnecting(talkId);
  }

  public static void SwigDirector_ShareStateObserver_OnEstablished(ShareStateObserver jself, int talkId) {
    jself.OnEstablished(talkId);
  }

  public static void SwigDirector_ShareStateObserver_OnFinished(ShareStateObserver jself, int talkId, int bizCode, String s, long shareInfo) {
    // Wraps the native ShareInfo pointer with ownership false, so the handler's delete or a later
    // finalize never frees it. A 0 pointer still yields a wrapper rather than null.
    jself.OnFinished(talkId, bizCode, s, new ShareInfo(shareInfo, false));
  }

  public static void SwigDirector_ShareStateObserver_OnPreConnecting(ShareStateObserver jself, int talkId, long preShareState) {
    // Wraps the PreShareState argument the same way, without ownership.
    jself.OnPreConnecting(talkId, new PreShareState(preShareState, false));
  }

  /**
   * Private native hook that the static initializer below runs once.
   */
  private final static native void swig_module_init();

  static {
    // Runs when the class is first initialized. If the native library is not loaded by then, this
    // call throws UnsatisfiedLinkError and the class fails to initialize.
    swig_module_init();
  }
}
