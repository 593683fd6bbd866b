/*
 * Bridges the public facade to the native entry points. Each method turns its Java arguments into
 * the address-plus-proxy pairs that meetingmultistreamJNI expects, and wraps any returned native
 * address in a new Java proxy. Query results are wrapped with ownership true, so the returned
 * Result or response frees its native object when deleted or finalized. Callback operations return
 * nothing and report back only through the callback.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingmultistream.delegates.MeetingMultiStreamObserver;

public class meetingmultistream {
  public static Result meetingmultistream_addObserver(MeetingMultiStreamObserver p){
    // The proxy is passed along with its address so it stays reachable, and its native object
    // alive, for the length of the native call.
    return new Result(meetingmultistreamJNI.meetingmultistream_addObserver( MeetingMultiStreamObserver.getCPtr(p),p), true) ;
  }
  public static MeetingMediaContentResponse meetingmultistream_getMediaContent(final String meetingId){
    return new MeetingMediaContentResponse(meetingmultistreamJNI.meetingmultistream_getMediaContent( meetingId), true) ;
  }
  public static TalkIdResponse meetingmultistream_getMultiStreamTalkId(final String meetingId){
    return new TalkIdResponse(meetingmultistreamJNI.meetingmultistream_getMultiStreamTalkId( meetingId), true) ;
  }
  public static Result meetingmultistream_removeObserver(MeetingMultiStreamObserver p){
    return new Result(meetingmultistreamJNI.meetingmultistream_removeObserver( MeetingMultiStreamObserver.getCPtr(p),p), true) ;
  }
  public static void meetingmultistream_setMultiStreamVideoOff(final String userId,final MeetingMultiStreamBizCodeCallbackClass callback){
    meetingmultistreamJNI.meetingmultistream_setMultiStreamVideoOff( userId,MeetingMultiStreamBizCodeCallbackClass.getCPtr(callback),callback) ;
  }
  public static void meetingmultistream_setMultiStreamVideoOn(final String userId,final MeetingMultiStreamBizCodeCallbackClass callback){
    meetingmultistreamJNI.meetingmultistream_setMultiStreamVideoOn( userId,MeetingMultiStreamBizCodeCallbackClass.getCPtr(callback),callback) ;
  }
  public static void meetingmultistream_startMultiStreams(final ListString userIds,final MeetingMultiStreamBizCodeCallbackClass callback){
    // Both the user id list and the callback travel as an address together with their proxy; the
    // list is never turned into a Java collection here.
    meetingmultistreamJNI.meetingmultistream_startMultiStreams( ListString.getCPtr(userIds),userIds,MeetingMultiStreamBizCodeCallbackClass.getCPtr(callback),callback) ;
  }
  public static void meetingmultistream_stopMultiStreams(final ListString userIds,final MeetingMultiStreamBizCodeCallbackClass callback){
    meetingmultistreamJNI.meetingmultistream_stopMultiStreams( ListString.getCPtr(userIds),userIds,MeetingMultiStreamBizCodeCallbackClass.getCPtr(callback),callback) ;
  }
  public static void meetingmultistream_updateMultiStreamUsers(final ListMultiStreamUserInfo infos,final MeetingMultiStreamBizCodeCallbackClass callback){
    meetingmultistreamJNI.meetingmultistream_updateMultiStreamUsers( ListMultiStreamUserInfo.getCPtr(infos),infos,MeetingMultiStreamBizCodeCallbackClass.getCPtr(callback),callback) ;
  }
}
