/*
 * Enum of four rotation constants with integer codes 0 to 3, converted both ways by swigValue()
 * and swigToEnum.
 */
package com.lanvilio.aqua.video.types;

public enum RotationMode {
  /**
   * Degree0(0) sets the counter to 1, so Degree90, Degree180 and Degree270 take 1, 2 and 3 from
   * the no-argument constructor in declaration order; swigToEnum(2) then hits Degree180 at index
   * 2.
   */
  Degree0(0),
  Degree90,
  Degree180,
  Degree270;

  public final int swigValue() {
    return swigValue;
  }

  public static RotationMode swigToEnum(int swigValue) {
    RotationMode[] swigValues = RotationMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RotationMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RotationMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RotationMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RotationMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RotationMode(RotationMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because Java forbids an enum constructor from reading its
   * own enum's non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
