/*
 * Wraps a native record holding a username and a password, reached only through the stored
 * address; a wrapper made by the no-argument constructor owns and frees it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class TurnServerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TurnServerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TurnServerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means there is nothing to free, and a non-owning wrapper only forgets its
    // address without freeing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_TurnServerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPassword() {
    return grandaccountJNI.TurnServerInfo_password_get(swigCPtr, this);
  }

  public String getUsername() {
    return grandaccountJNI.TurnServerInfo_username_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    grandaccountJNI.TurnServerInfo_password_set(swigCPtr, this, value);
  }

  public void setUsername(String value) {
    grandaccountJNI.TurnServerInfo_username_set(swigCPtr, this, value);
  }

  public TurnServerInfo() {
    this(grandaccountJNI.new_TurnServerInfo(), true);
  }

}
