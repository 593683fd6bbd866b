/*
 * Forwards a native business code and message to the overridable hook, which does nothing by
 * default.
 */
package com.lanvilio.aqua.grandaccount.callbacks;

import com.lanvilio.aqua.grandaccount.types.GrandAccountBizCodeCallbackClass;

public class GrandAccountBizCodeCallback extends GrandAccountBizCodeCallbackClass {
  @Override
  final public void OnGrandAccountBizCodeCallback(int bizCode, String message) {
    onGrandAccountBizCodeCallback(bizCode, message);
  }


  public void onGrandAccountBizCodeCallback(int bizCode, String message) {}
}
