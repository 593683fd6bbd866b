/*
 * Adapts the extended native callback, which adds a detail code, to an overridable lowercase hook
 * that does nothing by default.
 */
package com.lanvilio.aqua.netcheck.callbacks;

import com.lanvilio.aqua.netcheck.types.NetCheckBizCodeCallbackExClass;

public class NetCheckBizCodeCallbackEx extends NetCheckBizCodeCallbackExClass {
  @Override
  public final void OnNetCheckBizCodeCallbackEx(int bizCode, String message, String detailCode) {
    onNetCheckBizCodeCallbackEx(bizCode, message, detailCode);
  }

  public void onNetCheckBizCodeCallbackEx(int bizCode, String message, String detailCode) {}

}
