/*
 * Names the states a network check item can report, each with an explicit int used on the native
 * side.
 */
package com.lanvilio.aqua.netcheck.types;

public enum CheckState {
  Unknown(0),
  Waiting(1),
  Doing(2),
  Normal(3),
  Exception(4),
  Done(5),
  Canceled(6);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Value 4 indexes slot 4, which holds Exception with value 4, so it returns directly. Values
   * outside 0 to 6 fall through the scan and throw IllegalArgumentException.
   */
  public static CheckState swigToEnum(int swigValue) {
    CheckState[] swigValues = CheckState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CheckState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CheckState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CheckState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CheckState(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the implicit counter one past the last explicit value, 7 after Canceled(6).
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CheckState(CheckState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
