/*
 * Maps call statuses to the integer codes native code uses, with a lookup from a code back to its
 * constant.
 */
package com.lanvilio.aqua.callhistory.types;

public enum CallStatus {
  Answered(0),
  Missed,
  Refused,
  Invalid,
  Talking;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the fast path where a code equals its constant's position and only then scans. Here 2
   * returns Refused straight away, while 9 fails both checks and throws.
   */
  public static CallStatus swigToEnum(int swigValue) {
    CallStatus[] swigValues = CallStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CallStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CallStatus() {
    // A constant without an explicit code takes the next counter value: Answered(0) leaves next at
    // 1, so Missed is 1, Refused 2, Invalid 3 and Talking 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CallStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CallStatus(CallStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
