/*
 * Forwards a native business code, message and string payload to the lower-case hook, whose
 * default is empty.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountStringCallbackClass;

public class GrandAccountStringCallback extends GrandAccountStringCallbackClass {
  @Override
  final public void OnGrandAccountStringCallback(int bizCode, String message, String data) {
    onGrandAccountStringCallback(bizCode, message, data);
  }


  public void onGrandAccountStringCallback(int bizCode, String message, String data) {}
}
