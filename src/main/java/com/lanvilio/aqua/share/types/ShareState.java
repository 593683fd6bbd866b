/*
 * Maps the native share-state int to a Java constant. Establish is the only constant, with value
 * 0.
 */
package com.lanvilio.aqua.share.types;

public enum ShareState {
  Establish(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which works when values follow declaration order,
   * then scans every constant. Here swigToEnum(0) returns Establish and any other value throws
   * IllegalArgumentException.
   */
  public static ShareState swigToEnum(int swigValue) {
    ShareState[] swigValues = ShareState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShareState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShareState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShareState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShareState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShareState(ShareState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors may not read the enum's own non-constant static fields, so the counter sits
   * in a nested class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
