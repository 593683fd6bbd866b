/*
 * Static entry points that pass callbacks into the native ytms layer. Each method first gives up
 * Java ownership of its callback and then starts the native request.
 */
package com.lanvilio.aqua.ytms;

import com.lanvilio.aqua.ytms.callbacks.YtmsBizCodeCallback;
import com.lanvilio.aqua.ytms.callbacks.YtmsStaticMessageListCallback;
import com.lanvilio.aqua.ytms.types.RegisterInfo;
import com.lanvilio.aqua.ytms.types.ytms;

public class Ytms {
  static { System.loadLibrary("aqua"); }

  public static void getStaticMessageList(YtmsStaticMessageListCallback callback) {
    // A null callback throws NullPointerException here, before any native call is made.
    callback.swigReleaseOwnership();
    ytms.ytms_getStaticMessageList(callback);
  }

  public static void registerServer(String server, RegisterInfo info, YtmsBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    ytms.ytms_registerServer(server, info, callback);
  }
}
