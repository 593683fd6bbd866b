/*
 * Defines three separator modes numbered 0, 1 and 2 (Yms, Cloud, Invalid), converted to ints with
 * swigValue and back with swigToEnum.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum SeparatorMode {
  Yms(0),
  Cloud,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Invalid is an ordinary constant with value 2, so swigToEnum(2) returns it. Only ints other
   * than 0 to 2 throw IllegalArgumentException.
   */
  public static SeparatorMode swigToEnum(int swigValue) {
    SeparatorMode[] swigValues = SeparatorMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SeparatorMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SeparatorMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SeparatorMode() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Resets the counter to the value plus one; Yms(0) leaves it at 1.
   */
  @SuppressWarnings("unused")
  private SeparatorMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SeparatorMode(SeparatorMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
