/*
 * Maps the event kinds exchanged as ints to Java constants. None is pinned to 0 and each later
 * constant takes the next number, so AntLine is 1 and Eraser 2.
 */
package com.lanvilio.aqua.annotation.types;

public enum CEventType {
  None(0),
  AntLine,
  Eraser;

  public final int swigValue() {
    return swigValue;
  }

  public static CEventType swigToEnum(int swigValue) {
    CEventType[] swigValues = CEventType.class.getEnumConstants();
    // Fast path when the value doubles as an index: for example, 2 reaches Eraser directly.
    // Otherwise a linear scan runs, and an unmatched value such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CEventType(CEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
