/*
 * Numbers pen kinds for the native side. NonePen is fixed at 0 and the rest count up in
 * declaration order, ending with ChinesePen at 7. swigValue() gives a constant's number, and
 * swigToEnum maps a number back to its constant.
 */
package com.lanvilio.aqua.annotation.types;

public enum PenType {
  NonePen(0),
  NormalPen,
  FeltPen,
  MarkPen,
  LaserPen,
  PencilPen,
  RainbowPen,
  ChinesePen;

  public final int swigValue() {
    return swigValue;
  }

  public static PenType swigToEnum(int swigValue) {
    PenType[] swigValues = PenType.class.getEnumConstants();
    // Fast path: the number is used as an array index when that slot holds the same value, so 4
    // gives LaserPen. Otherwise a full scan runs, and a value outside 0–7 ends in
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PenType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PenType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PenType() {
    // Each constant without an explicit value takes the counter and then increments it, so
    // NormalPen gets 1 and FeltPen gets 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PenType(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to swigValue+1 lets the following constants continue the sequence from
    // an explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PenType(PenType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's number, and the next implicit constant continues after it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
