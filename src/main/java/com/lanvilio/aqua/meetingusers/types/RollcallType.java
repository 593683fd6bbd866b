/*
 * Maps native int codes to roll-call kinds. Single is 0, and each later constructor bumps
 * SwigNext.next, so List is 1 and Random is 2.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum RollcallType {
  Single(0),
  List,
  Random;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The direct index works because codes here equal positions; the scan covers constants with
   * out-of-order explicit codes. An unknown code such as -1 fails both and throws.
   */
  public static RollcallType swigToEnum(int swigValue) {
    RollcallType[] swigValues = RollcallType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RollcallType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RollcallType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RollcallType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RollcallType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RollcallType(RollcallType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
