/*
 * Static entry point for meeting chat that forwards each call to the generated meetingchat
 * bindings. Registered observers receive pushed messages until they are removed. Sending and
 * resending report their outcome through a MeetingChatMessageCallback.
 */
package com.lanvilio.aqua.meetingchat;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingchat.callbacks.MeetingChatMessageCallback;
import com.lanvilio.aqua.meetingchat.types.ContentType;
import com.lanvilio.aqua.meetingchat.types.MemberListResponse;
import com.lanvilio.aqua.meetingchat.types.meetingchat;

public class MeetingChat {
  static { System.loadLibrary("aqua"); }

  public static Result addObserver(com.lanvilio.aqua.meetingchat.delegates.MeetingChatObserver observer) {
    return meetingchat.meetingchat_addObserver(observer);
  }

  public static MemberListResponse getAvailableMembers(int cid) {
    return meetingchat.meetingchat_getAvailableMembers(cid);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingchat.delegates.MeetingChatObserver observer) {
    return meetingchat.meetingchat_removeObserver(observer);
  }

  public static void resendMessage(int cid, String uid, MeetingChatMessageCallback callback) {
    // Hands the callback's native object to the native layer, so collecting the Java wrapper does
    // not delete it before it is invoked.
    callback.swigReleaseOwnership();
    meetingchat.meetingchat_resendMessage(cid, uid, callback);
  }

  public static void sendMessage(int cid, int receiverUserId, String message, ContentType contentType, MeetingChatMessageCallback callback) {
    // Same ownership handoff as in resendMessage, done before the native call.
    callback.swigReleaseOwnership();
    meetingchat.meetingchat_sendMessage(cid, receiverUserId, message, contentType, callback);
  }
}
