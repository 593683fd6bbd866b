/*
 * Maps native int codes to Java constants through swigValue and swigToEnum. No constants are
 * declared, so getEnumConstants yields an empty array and swigToEnum throws
 * IllegalArgumentException for every value.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum OperatedReason {
;

  public final int swigValue() {
    return swigValue;
  }

  public static OperatedReason swigToEnum(int swigValue) {
    OperatedReason[] swigValues = OperatedReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OperatedReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + OperatedReason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private OperatedReason() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private OperatedReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private OperatedReason(OperatedReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because Java forbids an enum constructor from reading its
   * own enum's non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
