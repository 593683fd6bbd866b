/*
 * Enumerates live-stream platforms with explicit int values that match the native side. The first
 * constant is pinned to 0, and each later one takes the next number from SwigNext, giving 0, 1, 2
 * and 3 in declaration order.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public enum LiveStreamPlatform {
  Aliyun(0),
  Youtube,
  ThirdParty,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static LiveStreamPlatform swigToEnum(int swigValue) {
    LiveStreamPlatform[] swigValues = LiveStreamPlatform.class.getEnumConstants();
    // Fast path: when the values run consecutively from 0, the index equals the value, so 2
    // returns the third constant directly. Otherwise every constant is scanned, and an int that
    // matches none, such as 7, throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LiveStreamPlatform swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LiveStreamPlatform.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LiveStreamPlatform() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LiveStreamPlatform(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LiveStreamPlatform(LiveStreamPlatform swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
