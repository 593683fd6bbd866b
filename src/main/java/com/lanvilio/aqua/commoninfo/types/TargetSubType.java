/*
 * Maps native integer codes for a target's subtype to Java constants: Enterprise is 0, and
 * Personal takes the next number, 1. swigValue yields a constant's code, and swigToEnum maps a
 * code back to its constant.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum TargetSubType {
  Enterprise(0),
  Personal;

  public final int swigValue() {
    return swigValue;
  }

  public static TargetSubType swigToEnum(int swigValue) {
    TargetSubType[] swigValues = TargetSubType.class.getEnumConstants();
    // When codes match positions, as they do here, code 1 returns Personal by index. Otherwise a
    // linear scan runs, and an unmatched code such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TargetSubType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TargetSubType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TargetSubType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TargetSubType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TargetSubType(TargetSubType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
