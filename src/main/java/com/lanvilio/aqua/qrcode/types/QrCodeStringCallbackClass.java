/*
 * Java side of a native callback object that native code can call back into. Instances created
 * here own their native object until ownership is released or taken again.
 */
package com.lanvilio.aqua.qrcode.types;

public class QrCodeStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QrCodeStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QrCodeStringCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnQrCodeStringCallback(int bizCode, String message, String value) {
    // When the exact class is this base, native dispatch is used. For subclasses, the explicit
    // base-call variant is used so that an override calling super cannot loop back into itself.
    if (getClass() == QrCodeStringCallbackClass.class) qrcodeJNI.QrCodeStringCallbackClass_OnQrCodeStringCallback(swigCPtr, this, bizCode, message, value); else qrcodeJNI.QrCodeStringCallbackClass_OnQrCodeStringCallbackSwigExplicitQrCodeStringCallbackClass(swigCPtr, this, bizCode, message, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        qrcodeJNI.delete_QrCodeStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before deleting, so only the address is dropped and native memory is not
   * freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    qrcodeJNI.QrCodeStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    qrcodeJNI.QrCodeStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public QrCodeStringCallbackClass() {
    this(qrcodeJNI.new_QrCodeStringCallbackClass(), true);
    // Connects the new native object to this instance so native calls reach Java overrides. It
    // must come after the delegating constructor, since it needs swigCPtr.
    qrcodeJNI.QrCodeStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
