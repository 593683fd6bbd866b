/*
 * Static functions that register and unregister a subtitle observer by its native address and
 * reference, each wrapping the returned address as an owning Result.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

import com.lanvilio.aqua.common.types.Result;

public class realtimesubtitle {
  public static Result realtimesubtitle_addObserver(com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver observer) {
    // A null observer sends address zero.
    return new Result(realtimesubtitleJNI.realtimesubtitle_addObserver(com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver.getCPtr(observer), observer), true);
  }

  public static Result realtimesubtitle_removeObserver(com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver observer) {
    return new Result(realtimesubtitleJNI.realtimesubtitle_removeObserver(com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver.getCPtr(observer), observer), true);
  }
}
