/*
 * Maps native integer codes to the commercial types Regular and Probation and back. Regular(0)
 * sets the shared counter to 1, so Probation, built with no argument, takes code 1.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum CommercialType {
  Regular(0),
  Probation;

  public final int swigValue() {
    return swigValue;
  }

  public static CommercialType swigToEnum(int swigValue) {
    CommercialType[] swigValues = CommercialType.class.getEnumConstants();
    // swigToEnum(1) returns Probation through the index check. A code with no constant, such as 2
    // or -1, ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CommercialType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CommercialType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CommercialType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CommercialType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CommercialType(CommercialType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
