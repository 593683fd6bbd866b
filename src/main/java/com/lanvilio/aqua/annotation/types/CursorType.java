/*
 * Lists cursor shapes with their integer codes for the native side;
 * AnnotationObserver.OnCursorTypeChanged sends a constant's code, and swigToEnum turns a received
 * code back into a constant.
 */
package com.lanvilio.aqua.annotation.types;

public enum CursorType {
  Pointer(0),
  Hiden(1),
  Pen(2),
  FeltPen(3),
  MarkPen(4),
  Laser(5),
  Eraser(6),
  Move(7),
  Drag(8),
  Finger(9),
  Rotate(10),
  SpannerHorizontal(11),
  SpannerVertical(12),
  SpannerLT2RB(13),
  SpannerRT2LB(14);

  public final int swigValue() {
    return swigValue;
  }

  public static CursorType swigToEnum(int swigValue) {
    CursorType[] swigValues = CursorType.class.getEnumConstants();
    // Codes run 0 to 14 in declaration order, so any of them, such as 8 for Drag, is found by
    // direct index; 15 or a negative code fails the scan as well and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CursorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CursorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CursorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CursorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CursorType(CursorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Sits in a nested class because enum constructors cannot read the enum's own static fields;
     * each int constructor sets it to the code plus one, so after SpannerRT2LB(14) it holds 15.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
