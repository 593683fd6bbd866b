/*
 * Wraps a native audience-settings record, held as the address in swigCPtr, and reads or writes
 * its three boolean permissions by passing that address and this object to static
 * meetingsettingJNI calls. The no-argument constructor allocates a record this wrapper owns. The
 * two-argument constructor adopts an existing address with the given ownership.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class AudienceSetting {
  /**
   * True only when delete must free the native record.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudienceSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudienceSetting obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before freeing, and the address is zeroed afterwards, so a second
        // delete or a later finalize does nothing.
        swigCMemOwn = false;
        meetingsettingJNI.delete_AudienceSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowRenameSelf() {
    return meetingsettingJNI.AudienceSetting_allowRenameSelf_get(swigCPtr, this);
  }

  public boolean getAllowViewPanelist() {
    return meetingsettingJNI.AudienceSetting_allowViewPanelist_get(swigCPtr, this);
  }

  public boolean getAllowViewParticipantCount() {
    return meetingsettingJNI.AudienceSetting_allowViewParticipantCount_get(swigCPtr, this);
  }

  public void setAllowRenameSelf(boolean value) {
    meetingsettingJNI.AudienceSetting_allowRenameSelf_set(swigCPtr, this, value);
  }

  public void setAllowViewPanelist(boolean value) {
    meetingsettingJNI.AudienceSetting_allowViewPanelist_set(swigCPtr, this, value);
  }

  public void setAllowViewParticipantCount(boolean value) {
    meetingsettingJNI.AudienceSetting_allowViewParticipantCount_set(swigCPtr, this, value);
  }

  public AudienceSetting() {
    this(meetingsettingJNI.new_AudienceSetting(), true);
  }

}
