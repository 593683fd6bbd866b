/*
 * Forwards a native business code, message and WechatAuthCallbackInfo to the overridable
 * lower-case hook.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountWechatAuthCallbackInfoCallbackClass;
import com.lanvilio.aqua.grandaccount.types.WechatAuthCallbackInfo;

public class GrandAccountWechatAuthCallbackInfoCallback extends GrandAccountWechatAuthCallbackInfoCallbackClass {
  @Override
  final public void OnGrandAccountWechatAuthCallbackInfoCallback(int bizCode, String message, WechatAuthCallbackInfo data) {
    onGrandAccountWechatAuthCallbackInfoCallback(bizCode, message, data);
  }


  /**
   * The default hook is empty, so an unhandled result is dropped.
   */
  public void onGrandAccountWechatAuthCallbackInfoCallback(int bizCode, String message, WechatAuthCallbackInfo data) {}
}
