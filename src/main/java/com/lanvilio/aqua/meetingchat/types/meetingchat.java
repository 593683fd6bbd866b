/*
 * Static entry points for the chat module: observer registration, member lookup by cid, and
 * sending or resending a message. Each one forwards to meetingchatJNI, passing wrapper objects as
 * their native address plus the wrapper itself.
 */
package com.lanvilio.aqua.meetingchat.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingchat {
  public static Result meetingchat_addObserver(com.lanvilio.aqua.meetingchat.types.MeetingChatObserver observer) {
    // The Result wrapper owns its native object. The observer must stay reachable until it is
    // removed, because its constructor connected it with a weak reference.
    return new Result(meetingchatJNI.meetingchat_addObserver(com.lanvilio.aqua.meetingchat.types.MeetingChatObserver.getCPtr(observer), observer), true);
  }

  public static MemberListResponse meetingchat_getAvailableMembers(int cid) {
    return new MemberListResponse(meetingchatJNI.meetingchat_getAvailableMembers(cid), true);
  }

  public static Result meetingchat_removeObserver(com.lanvilio.aqua.meetingchat.types.MeetingChatObserver observer) {
    return new Result(meetingchatJNI.meetingchat_removeObserver(com.lanvilio.aqua.meetingchat.types.MeetingChatObserver.getCPtr(observer), observer), true);
  }

  public static void meetingchat_resendMessage(int cid, String uid, MeetingChatMessageCallbackClass callback) {
    meetingchatJNI.meetingchat_resendMessage(cid, uid, MeetingChatMessageCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingchat_sendMessage(int cid, int receiverUserId, String message, ContentType contentType, MeetingChatMessageCallbackClass callback) {
    // contentType travels as its swigValue int, so a null contentType throws NullPointerException.
    meetingchatJNI.meetingchat_sendMessage(cid, receiverUserId, message, contentType.swigValue(), MeetingChatMessageCallbackClass.getCPtr(callback), callback);
  }
}
