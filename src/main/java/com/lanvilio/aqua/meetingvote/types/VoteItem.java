/*
 * Wraps a native vote item record held by address, reading and writing its content, item id and
 * vote count through meetingvoteJNI. delete() or finalize() frees the record only when this
 * wrapper owns it.
 */
package com.lanvilio.aqua.meetingvote.types;

public class VoteItem {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: the own flag is cleared before the native free and the address is
   * zeroed afterwards, so a second call, or the finalizer after an explicit call, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getContent() {
    return meetingvoteJNI.VoteItem_content_get(swigCPtr, this);
  }

  public String getItemId() {
    return meetingvoteJNI.VoteItem_itemId_get(swigCPtr, this);
  }

  public int getVoteCount() {
    return meetingvoteJNI.VoteItem_voteCount_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingvoteJNI.VoteItem_content_set(swigCPtr, this, value);
  }

  public void setItemId(String value) {
    meetingvoteJNI.VoteItem_itemId_set(swigCPtr, this, value);
  }

  public void setVoteCount(int value) {
    meetingvoteJNI.VoteItem_voteCount_set(swigCPtr, this, value);
  }

  public VoteItem() {
    this(meetingvoteJNI.new_VoteItem(), true);
  }

}
