/*
 * Declares the native entry points behind the meeting multi-stream proxies, plus the static upcall
 * methods that native code uses to reach Java objects. Struct proxies allocate through a new_
 * entry, read and write fields through paired _get and _set entries that take the native address
 * and the proxy, and free through delete_ with the address alone. Director entries connect Java
 * subclasses of the observer and callback classes to their native counterparts. The SwigDirector_
 * methods at the bottom carry native events back into the overridden methods. The static
 * initializer prepares the native module when this class first loads.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.meetingmultistream.delegates.MeetingMultiStreamObserver;

/**
 * Each method binds to an exported symbol built from the package, this class name and the method
 * name, with underscores escaped as _1. For example, TalkIdResponse_bizCode_get binds to
 * Java_com_lanvilio_aqua_meetingmultistream_types_meetingmultistreamJNI_TalkIdResponse_1bizCode_1get.
 * Renaming any of these makes the first call throw UnsatisfiedLinkError.
 */
public class meetingmultistreamJNI {
  /**
   * Returns the address of a newly allocated native response; the no-argument TalkIdResponse
   * constructor wraps it with ownership true.
   */
  public final static native long new_TalkIdResponse();
  /**
   * Every field accessor takes the raw address plus the proxy that holds it. The proxy argument
   * keeps that object reachable while native code works on the address, so its finalizer cannot
   * free it mid-call.
   */
  public final static native int TalkIdResponse_bizCode_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_bizCode_set(long jarg1, TalkIdResponse jarg1_, int jarg2);
  public final static native int TalkIdResponse_data_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_data_set(long jarg1, TalkIdResponse jarg1_, int jarg2);
  public final static native String TalkIdResponse_message_get(long jarg1, TalkIdResponse jarg1_);
  public final static native void TalkIdResponse_message_set(long jarg1, TalkIdResponse jarg1_, String jarg2);
  /**
   * Destructors take only the address; the proxies call them at most once, after clearing their
   * owner flag.
   */
  public final static native void delete_TalkIdResponse(long jarg1);
  public final static native long new_MultiStreamUserInfo();
  /**
   * Returns the address of the media config held by the record, or 0, which
   * MultiStreamUserInfo.getMediaConfig turns into null; the wrapper built from it does not own it.
   */
  public final static native long MultiStreamUserInfo_mediaConfig_get(long jarg1, MultiStreamUserInfo jarg1_);
  /**
   * Setting passes the new config's address together with its proxy, in the same
   * address-plus-proxy form as the record itself.
   */
  public final static native void MultiStreamUserInfo_mediaConfig_set(long jarg1, MultiStreamUserInfo jarg1_, long jarg2, MediaConfig jarg2_);
  public final static native String MultiStreamUserInfo_name_get(long jarg1, MultiStreamUserInfo jarg1_);
  public final static native void MultiStreamUserInfo_name_set(long jarg1, MultiStreamUserInfo jarg1_, String jarg2);
  public final static native String MultiStreamUserInfo_userId_get(long jarg1, MultiStreamUserInfo jarg1_);
  public final static native void MultiStreamUserInfo_userId_set(long jarg1, MultiStreamUserInfo jarg1_, String jarg2);
  public final static native void delete_MultiStreamUserInfo(long jarg1);
  /**
   * The list constructors are overloads told apart by the __SWIG_ suffix: _0 takes nothing, _1
   * takes another list, and _2 takes an int and one element. Each returns the address of a new
   * native list.
   */
  public final static native long new_ListMultiStreamUserInfo__SWIG_0();
  public final static native long new_ListMultiStreamUserInfo__SWIG_1(long jarg1, ListMultiStreamUserInfo jarg1_);
  public final static native long new_ListMultiStreamUserInfo__SWIG_2(int jarg1, long jarg2, MultiStreamUserInfo jarg2_);
  public final static native void ListMultiStreamUserInfo_clear(long jarg1, ListMultiStreamUserInfo jarg1_);
  /**
   * The two doAdd overloads differ only in that _1 also takes an int index before the element.
   */
  public final static native void ListMultiStreamUserInfo_doAdd__SWIG_0(long jarg1, ListMultiStreamUserInfo jarg1_, long jarg2, MultiStreamUserInfo jarg2_);
  public final static native void ListMultiStreamUserInfo_doAdd__SWIG_1(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, long jarg3, MultiStreamUserInfo jarg3_);
  /**
   * doGet, doRemove and doSet return a native address rather than a proxy, and take the position
   * as a Java int, so indices are limited to int range.
   */
  public final static native long ListMultiStreamUserInfo_doGet(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2);
  public final static native long ListMultiStreamUserInfo_doRemove(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2);
  public final static native void ListMultiStreamUserInfo_doRemoveRange(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, int jarg3);
  public final static native long ListMultiStreamUserInfo_doSet(long jarg1, ListMultiStreamUserInfo jarg1_, int jarg2, long jarg3, MultiStreamUserInfo jarg3_);
  /**
   * Size is reported as an int while reserve and capacity below use long, so the two must not be
   * assumed to share a range.
   */
  public final static native int ListMultiStreamUserInfo_doSize(long jarg1, ListMultiStreamUserInfo jarg1_);
  public final static native boolean ListMultiStreamUserInfo_isEmpty(long jarg1, ListMultiStreamUserInfo jarg1_);
  public final static native void ListMultiStreamUserInfo_reserve(long jarg1, ListMultiStreamUserInfo jarg1_, long jarg2);
  public final static native long ListMultiStreamUserInfo_capacity(long jarg1, ListMultiStreamUserInfo jarg1_);
  public final static native void delete_ListMultiStreamUserInfo(long jarg1);
  public final static native long new_MediaConfig();
  /**
   * The media config is four independent boolean flags, for audio and video devices and for audio
   * and video sending, each with a get and set pair.
   */
  public final static native boolean MediaConfig_audioDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native void delete_MediaConfig(long jarg1);
  public final static native long new_MeetingMediaContent();
  /**
   * The accessMcs field comes back as the address of a ListString member, not as Java strings;
   * setting it takes another ListString by address and proxy.
   */
  public final static native long MeetingMediaContent_accessMcs_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_accessMcs_set(long jarg1, MeetingMediaContent jarg1_, long jarg2, ListString jarg2_);
  public final static native int MeetingMediaContent_addressType_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_addressType_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);
  public final static native int MeetingMediaContent_cryptoType_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_cryptoType_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);
  public final static native String MeetingMediaContent_crypto_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_crypto_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_ctrlId_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_ctrlId_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_meetingId_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_meetingId_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_meetingNumber_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_meetingNumber_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_meetingParam_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_meetingParam_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_topMc_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_topMc_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  public final static native String MeetingMediaContent_userAccount_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_userAccount_set(long jarg1, MeetingMediaContent jarg1_, String jarg2);
  /**
   * This userId is an int, unlike the String user ids used by MultiStreamUserInfo, the operations
   * and the observer events, so values cannot move between them without conversion.
   */
  public final static native int MeetingMediaContent_userId_get(long jarg1, MeetingMediaContent jarg1_);
  public final static native void MeetingMediaContent_userId_set(long jarg1, MeetingMediaContent jarg1_, int jarg2);
  public final static native void delete_MeetingMediaContent(long jarg1);
  public final static native long new_MeetingMediaContentResponse();
  public final static native int MeetingMediaContentResponse_bizCode_get(long jarg1, MeetingMediaContentResponse jarg1_);
  public final static native void MeetingMediaContentResponse_bizCode_set(long jarg1, MeetingMediaContentResponse jarg1_, int jarg2);
  /**
   * data comes back as the address of a MeetingMediaContent, not as a Java object; setting it
   * takes another content object by address and proxy.
   */
  public final static native long MeetingMediaContentResponse_data_get(long jarg1, MeetingMediaContentResponse jarg1_);
  public final static native void MeetingMediaContentResponse_data_set(long jarg1, MeetingMediaContentResponse jarg1_, long jarg2, MeetingMediaContent jarg2_);
  public final static native String MeetingMediaContentResponse_message_get(long jarg1, MeetingMediaContentResponse jarg1_);
  public final static native void MeetingMediaContentResponse_message_set(long jarg1, MeetingMediaContentResponse jarg1_, String jarg2);
  public final static native void delete_MeetingMediaContentResponse(long jarg1);
  /**
   * Both queries take a meeting id string and return the address of a new native response, which
   * meetingmultistream wraps with ownership true so that the Java proxy frees it.
   */
  public final static native long meetingmultistream_getMediaContent(String jarg1);
  public final static native long meetingmultistream_getMultiStreamTalkId(String jarg1);
  /**
   * director_connect ties a Java subclass instance to its native counterpart, so native virtual
   * calls are routed into Java through the SwigDirector_ upcalls. mem_own and weak_global set who
   * frees the native object and whether the native side holds the Java object weakly.
   */
  public final static native void MeetingMultiStreamObserver_director_connect(MeetingMultiStreamObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * change_ownership moves that ownership later: take_or_release true hands the lifetime to Java,
   * false hands it to native code.
   */
  public final static native void MeetingMultiStreamObserver_change_ownership(MeetingMultiStreamObserver obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingMultiStreamObserver();
  public final static native void delete_MeetingMultiStreamObserver(long jarg1);
  /**
   * Each event has two entries. The plain one dispatches virtually and so may land in a Java
   * override. The SwigExplicit one calls only the native base implementation, so a call made
   * through it from the base Java method cannot loop back into Java.
   */
  public final static native void MeetingMultiStreamObserver_OnMultiStreamConnected(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamConnectedSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamLeave(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamLeaveSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamVideoOff(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamVideoOffSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamVideoOn(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  public final static native void MeetingMultiStreamObserver_OnMultiStreamVideoOnSwigExplicitMeetingMultiStreamObserver(long jarg1, MeetingMultiStreamObserver jarg1_, String jarg2);
  /**
   * Observer registration returns the address of a new Result, which meetingmultistream wraps as
   * its owner.
   */
  public final static native long meetingmultistream_addObserver(long jarg1, MeetingMultiStreamObserver jarg1_);
  public final static native long meetingmultistream_removeObserver(long jarg1, MeetingMultiStreamObserver jarg1_);
  public final static native void MeetingMultiStreamBizCodeCallbackClass_director_connect(MeetingMultiStreamBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingMultiStreamBizCodeCallbackClass_change_ownership(MeetingMultiStreamBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingMultiStreamBizCodeCallbackClass();
  public final static native void delete_MeetingMultiStreamBizCodeCallbackClass(long jarg1);
  /**
   * The callback carries an int bizCode and a message string.
   */
  public final static native void MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(long jarg1, MeetingMultiStreamBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallbackSwigExplicitMeetingMultiStreamBizCodeCallbackClass(long jarg1, MeetingMultiStreamBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingMultiStreamBizCodeCallbackExClass_director_connect(MeetingMultiStreamBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingMultiStreamBizCodeCallbackExClass_change_ownership(MeetingMultiStreamBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingMultiStreamBizCodeCallbackExClass();
  public final static native void delete_MeetingMultiStreamBizCodeCallbackExClass(long jarg1);
  /**
   * The Ex callback carries a third string, data, besides the code and the message.
   */
  public final static native void MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(long jarg1, MeetingMultiStreamBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackExSwigExplicitMeetingMultiStreamBizCodeCallbackExClass(long jarg1, MeetingMultiStreamBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * These operations return nothing; their only result channel is the callback whose address and
   * proxy are passed here.
   */
  public final static native void meetingmultistream_setMultiStreamVideoOn(String jarg1, long jarg2, MeetingMultiStreamBizCodeCallbackClass jarg2_);
  public final static native void meetingmultistream_setMultiStreamVideoOff(String jarg1, long jarg2, MeetingMultiStreamBizCodeCallbackClass jarg2_);
  /**
   * The user id list is passed as the address of a native ListString; the proxy argument beside it
   * keeps that list reachable for the duration of the call.
   */
  public final static native void meetingmultistream_startMultiStreams(long jarg1, ListString jarg1_, long jarg2, MeetingMultiStreamBizCodeCallbackClass jarg2_);
  public final static native void meetingmultistream_stopMultiStreams(long jarg1, ListString jarg1_, long jarg2, MeetingMultiStreamBizCodeCallbackClass jarg2_);
  public final static native void meetingmultistream_updateMultiStreamUsers(long jarg1, ListMultiStreamUserInfo jarg1_, long jarg2, MeetingMultiStreamBizCodeCallbackClass jarg2_);

  // Upcalls from the native director objects into the Java implementations
  public static void SwigDirector_MeetingMultiStreamBizCodeCallbackClass_OnMeetingMultiStreamBizCodeCallback(MeetingMultiStreamBizCodeCallbackClass self, int bizCode, java.lang.String message) {
    // Native directors invoke these static methods, passing the Java object to notify. Each one
    // only calls the matching instance method, so whatever the override does runs synchronously on
    // the native caller's thread. They are found by name and parameter types when the module
    // initializes, so neither may change.
    self.OnMeetingMultiStreamBizCodeCallback(bizCode, message);
  }
  public static void SwigDirector_MeetingMultiStreamBizCodeCallbackExClass_OnMeetingMultiStreamBizCodeCallbackEx(MeetingMultiStreamBizCodeCallbackExClass self, int bizCode, java.lang.String message, java.lang.String data) {
    // The Ex upcall forwards the extra data string as the third argument.
    self.OnMeetingMultiStreamBizCodeCallbackEx(bizCode, message, data);
  }
  public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamConnected(MeetingMultiStreamObserver self, java.lang.String userId) {
    // The observer upcalls each pass only the affected user id string.
    self.OnMultiStreamConnected(userId);
  }
  public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamLeave(MeetingMultiStreamObserver self, java.lang.String userId) {
    self.OnMultiStreamLeave(userId);
  }
  public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamVideoOff(MeetingMultiStreamObserver self, java.lang.String userId) {
    self.OnMultiStreamVideoOff(userId);
  }
  public static void SwigDirector_MeetingMultiStreamObserver_OnMultiStreamVideoOn(MeetingMultiStreamObserver self, java.lang.String userId) {
    self.OnMultiStreamVideoOn(userId);
  }

  /**
   * This initializer is itself native, so a library exporting it must already be loaded, as
   * MeetingMultiStream's static block does with aqua. Otherwise class initialization fails with
   * UnsatisfiedLinkError.
   */
  private final static native void swig_module_init();
  static {
    // Runs once, when the class first initializes, before any of its native methods or upcalls can
    // be used.
    swig_module_init();
  }
}
