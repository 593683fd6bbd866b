/*
 * Maps call directions to int codes. Incoming is fixed at 0, and Outgoing takes the next code, 1,
 * from the shared SwigNext counter, because constants are built in declaration order. swigToEnum
 * turns a code back into a constant.
 */
package com.lanvilio.aqua.common.types;

public enum CallDirection {
  Incoming(0),
  Outgoing;

  public final int swigValue() {
    return swigValue;
  }

  public static CallDirection swigToEnum(int swigValue) {
    CallDirection[] swigValues = CallDirection.class.getEnumConstants();
    // This tries the code as an array index first, which works when codes follow declaration
    // order. Otherwise it falls back to a linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CallDirection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallDirection.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CallDirection() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CallDirection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CallDirection(CallDirection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
