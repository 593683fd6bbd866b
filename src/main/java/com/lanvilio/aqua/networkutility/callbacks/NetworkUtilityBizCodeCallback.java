/*
 * Adapter: the final uppercase handler forwards every business code and message to the lowercase
 * method, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.networkutility.callbacks;

import com.lanvilio.aqua.networkutility.types.NetworkUtilityBizCodeCallbackClass;

public class NetworkUtilityBizCodeCallback extends NetworkUtilityBizCodeCallbackClass {
  @Override
  final public void OnNetworkUtilityBizCodeCallback(int bizCode, String message) {
    onNetworkUtilityBizCodeCallback(bizCode, message);
  }


  public void onNetworkUtilityBizCodeCallback(int bizCode, String message) {}
}
