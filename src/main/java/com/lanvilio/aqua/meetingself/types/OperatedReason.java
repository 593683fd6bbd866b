/*
 * Maps each reason constant to an int code used across JNI. swigValue() converts a constant to its
 * code, and swigToEnum converts a code back, throwing on unknown codes. SwigNext.next tracks the
 * code that a constant without an explicit value would get.
 */
package com.lanvilio.aqua.meetingself.types;

public enum OperatedReason {
  Common(0),
  Rollcall(1);

  private final int swigValue;

  private OperatedReason() {
    swigValue = SwigNext.next++;
  }

  private OperatedReason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private OperatedReason(OperatedReason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Tries direct indexing first. For code 1, swigValues[1] is Rollcall, whose code is 1, so it is
   * returned at once. Otherwise it scans every constant. An unmatched code such as 5 throws
   * IllegalArgumentException.
   */
  public static OperatedReason swigToEnum(int swigValue) {
    OperatedReason[] swigValues = OperatedReason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (OperatedReason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + OperatedReason.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Holds the running counter that the enum constructors update.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
