/*
 * Enum with no constants declared; swigToEnum looks a value up by index and then by a full scan,
 * and throws IllegalArgumentException when neither matches. With no constants present, that
 * includes every int.
 */
package com.lanvilio.aqua.video.types;

public enum FrameType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static FrameType swigToEnum(int swigValue) {
    FrameType[] swigValues = FrameType.class.getEnumConstants();
    // This fast path works when the constants are numbered 0, 1, 2 and so on in order: the value
    // then equals its index, so 2 is found at swigValues[2] without a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FrameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FrameType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FrameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FrameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FrameType(FrameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
