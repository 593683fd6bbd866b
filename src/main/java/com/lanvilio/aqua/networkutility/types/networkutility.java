/*
 * Static entry points for checking, reading and writing the proxy configuration and its enabled
 * flag. Each one unwraps arguments to native addresses with getCPtr, calls networkutilityJNI, and
 * wraps any returned address in a new owning object, which frees its native memory on delete() or
 * finalization.
 */
package com.lanvilio.aqua.networkutility.types;

import com.lanvilio.aqua.common.types.Result;

public class networkutility {
  public static void networkutility_checkProxyConnection(ProxyConfig config, NetworkUtilityBizCodeCallbackClass callback) {
    // Returns nothing, so any outcome reaches Java only through the callback, whose address and
    // reference are both passed.
    networkutilityJNI.networkutility_checkProxyConnection(ProxyConfig.getCPtr(config), config, NetworkUtilityBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static ProxyConfigResponse networkutility_getProxyConfig() {
    return new ProxyConfigResponse(networkutilityJNI.networkutility_getProxyConfig(), true);
  }

  public static com.lanvilio.aqua.networkutility.types.BoolResponse networkutility_getProxyEnable() {
    return new com.lanvilio.aqua.networkutility.types.BoolResponse(networkutilityJNI.networkutility_getProxyEnable(), true);
  }

  public static Result networkutility_setProxyConfig(ProxyConfig config) {
    return new Result(networkutilityJNI.networkutility_setProxyConfig(ProxyConfig.getCPtr(config), config), true);
  }

  public static Result networkutility_setProxyEnable(boolean enable) {
    return new Result(networkutilityJNI.networkutility_setProxyEnable(enable), true);
  }
}
