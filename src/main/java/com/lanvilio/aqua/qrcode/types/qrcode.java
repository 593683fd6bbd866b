package com.lanvilio.aqua.qrcode.types;

/**
 * Passes the URL and the callback's native address and reference to qrcodeJNI, leaving ownership
 * as it is.
 */
public class qrcode {
  public static void qrcode_transformUrl(String url, QrCodeStringCallbackClass callback) {
    qrcodeJNI.qrcode_transformUrl(url, QrCodeStringCallbackClass.getCPtr(callback), callback);
  }
}
