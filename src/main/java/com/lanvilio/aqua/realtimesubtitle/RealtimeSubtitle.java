/*
 * Loads the aqua library and registers or unregisters subtitle observers with the native side,
 * returning an owning Result for each call.
 */
package com.lanvilio.aqua.realtimesubtitle;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.realtimesubtitle.types.realtimesubtitle;

public class RealtimeSubtitle {
  static { System.loadLibrary("aqua"); }

  /**
   * The observer's ownership flag is left unchanged here, unlike the callback in
   * QrCode.transformUrl.
   */
  public static Result addObserver(com.lanvilio.aqua.realtimesubtitle.delegates.RealtimeSubtitleObserver observer) {
    return realtimesubtitle.realtimesubtitle_addObserver(observer);
  }

  public static Result removeObserver(com.lanvilio.aqua.realtimesubtitle.delegates.RealtimeSubtitleObserver observer) {
    return realtimesubtitle.realtimesubtitle_removeObserver(observer);
  }
}
