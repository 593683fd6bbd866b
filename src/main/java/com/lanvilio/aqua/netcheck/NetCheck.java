/*
 * Static facade for network checks that delegates each call to the netcheck bindings. Loading the
 * class loads the native library first. create() returns a CheckIdResponse, and start, stop,
 * getNetCheckResult and destory each take an int check id.
 */
package com.lanvilio.aqua.netcheck;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.netcheck.delegates.NetCheckObserver;
import com.lanvilio.aqua.netcheck.types.CheckIdResponse;
import com.lanvilio.aqua.netcheck.types.NetCheckQueryResponse;
import com.lanvilio.aqua.netcheck.types.netcheck;

public class NetCheck {

  static {
    // Runs once at class initialization, so the native library is present before any facade method
    // reaches JNI.
    System.loadLibrary("aqua");
  }

  public static Result addObserver(NetCheckObserver observer) {
    return netcheck.netcheck_addObserver(observer);
  }

  public static CheckIdResponse create() {
    return netcheck.netcheck_create();
  }

  public static Result destory(int checkId) {
    return netcheck.netcheck_destory(checkId);
  }

  public static NetCheckQueryResponse getNetCheckResult(int checkId) {
    return netcheck.netcheck_getNetCheckResult(checkId);
  }

  public static Result removeObserver(NetCheckObserver observer) {
    return netcheck.netcheck_removeObserver(observer);
  }

  public static Result start(int checkId) {
    return netcheck.netcheck_start(checkId);
  }

  public static Result stop(int checkId) {
    return netcheck.netcheck_stop(checkId);
  }
}
