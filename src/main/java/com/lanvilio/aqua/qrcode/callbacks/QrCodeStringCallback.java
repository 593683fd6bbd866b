/*
 * Subclass hook. The final override forwards every native upcall's code, message and value to
 * onQrCodeStringCallback, which does nothing unless overridden.
 */
package com.lanvilio.aqua.qrcode.callbacks;

import com.lanvilio.aqua.qrcode.types.QrCodeStringCallbackClass;

public class QrCodeStringCallback extends QrCodeStringCallbackClass {
  @Override
  final public void OnQrCodeStringCallback(int bizCode, String message, String value) {
    onQrCodeStringCallback(bizCode, message, value);
  }


  public void onQrCodeStringCallback(int bizCode, String message, String value) {}
}
