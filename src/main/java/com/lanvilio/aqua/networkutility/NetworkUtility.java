/*
 * Static front for proxy settings. It loads the aqua library once at class initialization, then
 * forwards each call to networkutility and returns its Result or response wrappers.
 */
package com.lanvilio.aqua.networkutility;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.networkutility.callbacks.NetworkUtilityBizCodeCallback;
import com.lanvilio.aqua.networkutility.types.ProxyConfig;
import com.lanvilio.aqua.networkutility.types.ProxyConfigResponse;
import com.lanvilio.aqua.networkutility.types.networkutility;

public class NetworkUtility {
  static { System.loadLibrary("aqua"); }

  public static void checkProxyConnection(ProxyConfig config, NetworkUtilityBizCodeCallback callback) {
    // Clears the callback's own flag and hands ownership over on the native side before the call,
    // so the callback's delete() and finalizer no longer free its native object. A null callback
    // throws NullPointerException here.
    callback.swigReleaseOwnership();
    networkutility.networkutility_checkProxyConnection(config, callback);
  }

  public static ProxyConfigResponse getProxyConfig() {
    return networkutility.networkutility_getProxyConfig();
  }

  public static com.lanvilio.aqua.networkutility.types.BoolResponse getProxyEnable() {
    return networkutility.networkutility_getProxyEnable();
  }

  public static Result setProxyConfig(ProxyConfig config) {
    return networkutility.networkutility_setProxyConfig(config);
  }

  public static Result setProxyEnable(boolean enable) {
    return networkutility.networkutility_setProxyEnable(enable);
  }
}
