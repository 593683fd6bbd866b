/*
 * Routes the native business-code callback through a final method to onYtmsBizCodeCallback, an
 * empty hook that subclasses override.
 */
package com.lanvilio.aqua.ytms.callbacks;

import com.lanvilio.aqua.ytms.types.YtmsBizCodeCallbackClass;

public class YtmsBizCodeCallback extends YtmsBizCodeCallbackClass {
  @Override
  final public void OnYtmsBizCodeCallback(int bizCode, String message) {
    onYtmsBizCodeCallback(bizCode, message);
  }


  public void onYtmsBizCodeCallback(int bizCode, String message) {}
}
