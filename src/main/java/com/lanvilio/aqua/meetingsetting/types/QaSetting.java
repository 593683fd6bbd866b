/*
 * Wraps a native QaSetting with an enabled flag, an anonymous-question flag and an audience view
 * permission. The permission is converted to and from AudienceViewPermission codes, and the
 * booleans pass straight through.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class QaSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QaSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QaSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_QaSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowAnonymousQuestion() {
    return meetingsettingJNI.QaSetting_allowAnonymousQuestion_get(swigCPtr, this);
  }

  public AudienceViewPermission getAudienceViewPermission() {
    // Converts the stored code; 1 becomes OnlyAnswered, and an unknown code throws
    // IllegalArgumentException.
    return AudienceViewPermission.swigToEnum(meetingsettingJNI.QaSetting_audienceViewPermission_get(swigCPtr, this));
  }

  public boolean getEnabled() {
    return meetingsettingJNI.QaSetting_enabled_get(swigCPtr, this);
  }

  public void setAllowAnonymousQuestion(boolean value) {
    meetingsettingJNI.QaSetting_allowAnonymousQuestion_set(swigCPtr, this, value);
  }

  public void setAudienceViewPermission(AudienceViewPermission value) {
    // Sends the constant's code, so All goes down as 2; null throws NullPointerException before
    // the native call.
    meetingsettingJNI.QaSetting_audienceViewPermission_set(swigCPtr, this, value.swigValue());
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.QaSetting_enabled_set(swigCPtr, this, value);
  }

  public QaSetting() {
    this(meetingsettingJNI.new_QaSetting(), true);
  }

}
