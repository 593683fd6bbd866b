/*
 * Static entry point for the multi-stream meeting features: each method forwards its arguments
 * unchanged to the matching method of meetingmultistream and returns whatever that produces. The
 * static block loads the native library named aqua when the class first initializes, before any
 * call can reach native code. Methods that take a MeetingMultiStreamBizCodeCallback return
 * nothing, and they release the callback's ownership before passing it down.
 */
package com.lanvilio.aqua.meetingmultistream;

import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingmultistream.callbacks.MeetingMultiStreamBizCodeCallback;
import com.lanvilio.aqua.meetingmultistream.delegates.MeetingMultiStreamObserver;
import com.lanvilio.aqua.meetingmultistream.types.ListMultiStreamUserInfo;
import com.lanvilio.aqua.meetingmultistream.types.MeetingMediaContentResponse;
import com.lanvilio.aqua.meetingmultistream.types.TalkIdResponse;
import com.lanvilio.aqua.meetingmultistream.types.meetingmultistream;

public class MeetingMultiStream {
  
  /**
   * Returns a Result wrapper that owns its native object, as removeObserver does.
   */
  public static Result addObserver(MeetingMultiStreamObserver p){
    return meetingmultistream.meetingmultistream_addObserver(p) ;
    
  }
  public static MeetingMediaContentResponse getMediaContent(final String meetingId){
    return meetingmultistream.meetingmultistream_getMediaContent(meetingId) ;
    
  }
  public static TalkIdResponse getMultiStreamTalkId(final String meetingId){
    return meetingmultistream.meetingmultistream_getMultiStreamTalkId(meetingId) ;
    
  }
  public static Result removeObserver(MeetingMultiStreamObserver p){
    return meetingmultistream.meetingmultistream_removeObserver(p) ;
    
  }
  public static void setMultiStreamVideoOff(final String userId,final MeetingMultiStreamBizCodeCallback callback){
    // Ownership is released before the native call, so native code decides when the callback
    // object is freed instead of its Java finalizer. A null callback throws NullPointerException
    // here, before anything reaches native code.
    callback.swigReleaseOwnership();

    meetingmultistream.meetingmultistream_setMultiStreamVideoOff(userId,callback) ;
    
  }
  public static void setMultiStreamVideoOn(final String userId,final MeetingMultiStreamBizCodeCallback callback){
    callback.swigReleaseOwnership();

    meetingmultistream.meetingmultistream_setMultiStreamVideoOn(userId,callback) ;
    
  }
  public static void startMultiStreams(final ListString userIds,final MeetingMultiStreamBizCodeCallback callback){
    callback.swigReleaseOwnership();

    meetingmultistream.meetingmultistream_startMultiStreams(userIds,callback) ;
    
  }
  public static void stopMultiStreams(final ListString userIds,final MeetingMultiStreamBizCodeCallback callback){
    callback.swigReleaseOwnership();

    meetingmultistream.meetingmultistream_stopMultiStreams(userIds,callback) ;
    
  }
  public static void updateMultiStreamUsers(final ListMultiStreamUserInfo infos,final MeetingMultiStreamBizCodeCallback callback){
    callback.swigReleaseOwnership();

    meetingmultistream.meetingmultistream_updateMultiStreamUsers(infos,callback) ;
    
  }


  static {
    // If no library named aqua is found, this throws UnsatisfiedLinkError and class initialization
    // fails, so every static method above becomes unusable.
    System.loadLibrary("aqua");
  }
}
