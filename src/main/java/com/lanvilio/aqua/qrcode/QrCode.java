/*
 * Loads the aqua library and starts a URL transform whose outcome arrives through the callback.
 */
package com.lanvilio.aqua.qrcode;

import com.lanvilio.aqua.qrcode.callbacks.QrCodeStringCallback;
import com.lanvilio.aqua.qrcode.types.qrcode;

public class QrCode {
  static { System.loadLibrary("aqua"); }

  public static void transformUrl(String url, QrCodeStringCallback callback) {
    // Hands ownership to native code first, so this wrapper's delete or finalizer no longer frees
    // the native callback.
    callback.swigReleaseOwnership();
    qrcode.qrcode_transformUrl(url, callback);
  }
}
