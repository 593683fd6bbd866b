/*
 * Holds a native chat message: content and content type, uid, sender, receiver user id, public and
 * read flags, status and timestamp. Each accessor forwards the stored native address to
 * meetingchatJNI. Enum fields travel as ints converted by swigToEnum and swigValue. The sender is
 * a nested native record exposed as a SenderInfo view.
 */
package com.lanvilio.aqua.meetingchat.types;

public class Message {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_Message(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getContent() {
    return meetingchatJNI.Message_content_get(swigCPtr, this);
  }

  public ContentType getContentType() {
    return ContentType.swigToEnum(meetingchatJNI.Message_contentType_get(swigCPtr, this));
  }

  public boolean getIsPublic() {
    return meetingchatJNI.Message_isPublic_get(swigCPtr, this);
  }

  public boolean getIsRead() {
    return meetingchatJNI.Message_isRead_get(swigCPtr, this);
  }

  public int getReceiverUserId() {
    return meetingchatJNI.Message_receiverUserId_get(swigCPtr, this);
  }

  public SenderInfo getSender() {
    long cPtr = meetingchatJNI.Message_sender_get(swigCPtr, this);
    // Returns a non-owning view of the embedded sender that holds no reference to this Message, so
    // keep the Message reachable while using it.
    return (cPtr == 0) ? null : new SenderInfo(cPtr, false);
  }

  public MessageStatus getStatus() {
    // A native status int with no constant, for example 7, makes MessageStatus.swigToEnum throw
    // IllegalArgumentException.
    return MessageStatus.swigToEnum(meetingchatJNI.Message_status_get(swigCPtr, this));
  }

  public long getTimestamp() {
    return meetingchatJNI.Message_timestamp_get(swigCPtr, this);
  }

  public String getUid() {
    return meetingchatJNI.Message_uid_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingchatJNI.Message_content_set(swigCPtr, this, value);
  }

  public void setContentType(ContentType value) {
    // value.swigValue() throws NullPointerException for a null type, before native code runs.
    meetingchatJNI.Message_contentType_set(swigCPtr, this, value.swigValue());
  }

  public void setIsPublic(boolean value) {
    meetingchatJNI.Message_isPublic_set(swigCPtr, this, value);
  }

  public void setIsRead(boolean value) {
    meetingchatJNI.Message_isRead_set(swigCPtr, this, value);
  }

  public void setReceiverUserId(int value) {
    meetingchatJNI.Message_receiverUserId_set(swigCPtr, this, value);
  }

  public void setSender(SenderInfo value) {
    // A null sender sends address 0 alongside the null wrapper.
    meetingchatJNI.Message_sender_set(swigCPtr, this, SenderInfo.getCPtr(value), value);
  }

  public void setStatus(MessageStatus value) {
    meetingchatJNI.Message_status_set(swigCPtr, this, value.swigValue());
  }

  public void setTimestamp(long value) {
    meetingchatJNI.Message_timestamp_set(swigCPtr, this, value);
  }

  public void setUid(String value) {
    meetingchatJNI.Message_uid_set(swigCPtr, this, value);
  }

  public Message() {
    this(meetingchatJNI.new_Message(), true);
  }

}
