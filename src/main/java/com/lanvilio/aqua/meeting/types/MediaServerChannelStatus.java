/*
 * Maps the three channel reconnect states to the integers exchanged with native code, and back
 * again.
 */
package com.lanvilio.aqua.meeting.types;

public enum MediaServerChannelStatus {
  /**
   * The explicit 0 restarts the counter, so ReconnectTrying gets 1 and ReconnectFailed gets 2.
   */
  ReconnectSucceed(0),
  ReconnectTrying,
  ReconnectFailed;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which works when values run densely from 0 as they do
   * here. It then scans all constants and throws for any value with no match, such as 3 or -1.
   */
  public static MediaServerChannelStatus swigToEnum(int swigValue) {
    MediaServerChannelStatus[] swigValues = MediaServerChannelStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MediaServerChannelStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaServerChannelStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MediaServerChannelStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MediaServerChannelStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MediaServerChannelStatus(MediaServerChannelStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
