/*
 * The final native-facing method passes the business code, message and string value directly to
 * onCommonInfoStringCallback.
 */
package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoStringCallbackClass;

public class CommonInfoStringCallback extends CommonInfoStringCallbackClass {
  @Override
  final public void OnCommonInfoStringCallback(int bizCode, String message, String value) {
    onCommonInfoStringCallback(bizCode, message, value);
  }


  /**
   * The empty default drops the value.
   */
  public void onCommonInfoStringCallback(int bizCode, String message, String value) {}
}
