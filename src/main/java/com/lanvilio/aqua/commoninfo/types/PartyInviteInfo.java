/*
 * Wraps a native PartyInviteInfo object behind the handle swigCPtr and reads or writes its audit
 * count and invite URL with one commoninfoJNI call each. The no-argument constructor allocates a
 * native object and owns it. delete, called directly or from finalize, frees that object once and
 * then zeroes the handle.
 */
package com.lanvilio.aqua.commoninfo.types;

public class PartyInviteInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PartyInviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PartyInviteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do no harm, because the first call zeroes swigCPtr and later calls skip the whole
   * body.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_PartyInviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAuditCount() {
    return commoninfoJNI.PartyInviteInfo_auditCount_get(swigCPtr, this);
  }

  public String getInviteUrl() {
    return commoninfoJNI.PartyInviteInfo_inviteUrl_get(swigCPtr, this);
  }

  public void setAuditCount(int value) {
    commoninfoJNI.PartyInviteInfo_auditCount_set(swigCPtr, this, value);
  }

  public void setInviteUrl(String value) {
    commoninfoJNI.PartyInviteInfo_inviteUrl_set(swigCPtr, this, value);
  }

  public PartyInviteInfo() {
    this(commoninfoJNI.new_PartyInviteInfo(), true);
  }

}
