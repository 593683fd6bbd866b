/*
 * Two-valued enum whose constants carry the ints used on the native side: ByUser is 0 and ByPort
 * is 1. swigValue() converts from Java to native and swigToEnum converts back.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum PartySalesPattern {
  ByUser(0),
  ByPort;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by the value when it lies in 0..length-1 and the constant at that index
   * carries it, so 1 gives ByPort. Otherwise it scans every constant and throws when none matches,
   * as for -1 or 2.
   */
  public static PartySalesPattern swigToEnum(int swigValue) {
    PartySalesPattern[] swigValues = PartySalesPattern.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PartySalesPattern swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartySalesPattern.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PartySalesPattern() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PartySalesPattern(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PartySalesPattern(PartySalesPattern swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
