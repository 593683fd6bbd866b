/*
 * Forwards the native business code, message and boolean flag to the lower-case hook, whose
 * default is empty.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountBoolCallbackClass;

public class GrandAccountBoolCallback extends GrandAccountBoolCallbackClass {
  @Override
  final public void OnGrandAccountBoolCallback(int bizCode, String message, boolean enable) {
    onGrandAccountBoolCallback(bizCode, message, enable);
  }


  public void onGrandAccountBoolCallback(int bizCode, String message, boolean enable) {}
}
