/*
 * Maps call types to the ints the native layer uses: P2p is 0, and Teams takes the next value, 1.
 * swigValue converts outward and swigToEnum converts back.
 */
package com.lanvilio.aqua.call.types;

public enum CallType {
  P2p(0),
  Teams;

  public final int swigValue() {
    return swigValue;
  }

  public static CallType swigToEnum(int swigValue) {
    CallType[] swigValues = CallType.class.getEnumConstants();
    // The fast path indexes by the int when the constant at that position carries the same value,
    // so 1 gives Teams. Otherwise a linear scan runs, and a value such as 5 ends in
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CallType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CallType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CallType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CallType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CallType(CallType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
