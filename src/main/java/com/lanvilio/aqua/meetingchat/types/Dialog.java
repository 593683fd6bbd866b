/*
 * Holds a native dialog record and exposes its info, public flag and unread count through getters
 * and setters, each of which forwards the stored native address to meetingchatJNI. The no-arg
 * constructor allocates an owned record. The pointer constructor wraps an existing record and owns
 * it only when cMemoryOwn is true, and delete or finalize frees the record only in that case.
 */
package com.lanvilio.aqua.meetingchat.types;

public class Dialog {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Dialog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Dialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_Dialog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public DialogInfo getInfo() {
    // The returned DialogInfo is built without ownership and keeps no reference to this Dialog, so
    // keep this Dialog reachable while using it. A native null address yields null.
    long cPtr = meetingchatJNI.Dialog_info_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DialogInfo(cPtr, false);
  }

  public boolean getIsPublic() {
    return meetingchatJNI.Dialog_isPublic_get(swigCPtr, this);
  }

  public int getUnreadCount() {
    return meetingchatJNI.Dialog_unreadCount_get(swigCPtr, this);
  }

  public void setInfo(DialogInfo value) {
    meetingchatJNI.Dialog_info_set(swigCPtr, this, DialogInfo.getCPtr(value), value);
  }

  public void setIsPublic(boolean value) {
    meetingchatJNI.Dialog_isPublic_set(swigCPtr, this, value);
  }

  public void setUnreadCount(int value) {
    meetingchatJNI.Dialog_unreadCount_set(swigCPtr, this, value);
  }

  public Dialog() {
    this(meetingchatJNI.new_Dialog(), true);
  }

}
