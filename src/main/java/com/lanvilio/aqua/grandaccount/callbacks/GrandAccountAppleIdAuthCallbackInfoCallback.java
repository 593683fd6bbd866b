/*
 * Forwards a native business code, message and AppleIdAuthCallbackInfo through the final
 * upper-case method to the overridable lower-case hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.AppleIdAuthCallbackInfo;
import com.lanvilio.aqua.grandaccount.types.GrandAccountAppleIdAuthCallbackInfoCallbackClass;

public class GrandAccountAppleIdAuthCallbackInfoCallback extends GrandAccountAppleIdAuthCallbackInfoCallbackClass {
  @Override
  final public void OnGrandAccountAppleIdAuthCallbackInfoCallback(int bizCode, String message, AppleIdAuthCallbackInfo data) {
    onGrandAccountAppleIdAuthCallbackInfoCallback(bizCode, message, data);
  }


  /**
   * The default hook is empty, so an unhandled result is dropped.
   */
  public void onGrandAccountAppleIdAuthCallbackInfoCallback(int bizCode, String message, AppleIdAuthCallbackInfo data) {}
}
