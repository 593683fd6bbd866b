/*
 * Declares the native functions behind the QR code callback and transform wrappers. The static
 * initializer runs swig_module_init on class load, which requires the native library to be loaded
 * already.
 */
package com.lanvilio.aqua.qrcode.types;

public class qrcodeJNI {
  public final static native long new_QrCodeStringCallbackClass();
  public final static native void delete_QrCodeStringCallbackClass(long jarg1);
  public final static native void QrCodeStringCallbackClass_OnQrCodeStringCallback(long jarg1, QrCodeStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void QrCodeStringCallbackClass_OnQrCodeStringCallbackSwigExplicitQrCodeStringCallbackClass(long jarg1, QrCodeStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void QrCodeStringCallbackClass_director_connect(QrCodeStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves responsibility for freeing the native callback between Java (true) and native code
   * (false).
   */
  public final static native void QrCodeStringCallbackClass_change_ownership(QrCodeStringCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void qrcode_transformUrl(String jarg1, long jarg2, QrCodeStringCallbackClass jarg2_);

  /**
   * Native code calls this to deliver a result. It dispatches through the Java object, so a
   * subclass override receives the code, message and value.
   */
  public static void SwigDirector_QrCodeStringCallbackClass_OnQrCodeStringCallback(QrCodeStringCallbackClass jself, int bizCode, String message, String value) {
    jself.OnQrCodeStringCallback(bizCode, message, value);
  }

  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
