/*
 * Turns the native biz-code callback into an overridable lowercase hook with an empty default.
 */
package com.lanvilio.aqua.netcheck.callbacks;

import com.lanvilio.aqua.netcheck.types.NetCheckBizCodeCallbackClass;

public class NetCheckBizCodeCallback extends NetCheckBizCodeCallbackClass {
  @Override
  public final void OnNetCheckBizCodeCallback(int bizCode, String message) {
    onNetCheckBizCodeCallback(bizCode, message);
  }

  public void onNetCheckBizCodeCallback(int bizCode, String message) {}

}
