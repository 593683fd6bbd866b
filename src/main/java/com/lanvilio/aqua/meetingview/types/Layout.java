/*
 * Layout kinds with the integer codes shared with native code; swigValue and swigToEnum convert in
 * each direction.
 */
package com.lanvilio.aqua.meetingview.types;

public enum Layout {
  Invalid(0),
  Speaker(1),
  Gallery(2),
  PictureInPicture(3),
  Single(4),
  SideBySide(5),
  Custom(6),
  FaceFocus(7);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first: swigToEnum(4) finds Single at position 4 with code 4.
   * If codes and positions differ it scans all constants, and a code with no match, such as 8,
   * throws IllegalArgumentException.
   */
  public static Layout swigToEnum(int swigValue) {
    Layout[] swigValues = Layout.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Layout swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Layout.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Layout() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Layout(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Layout(Layout swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {
    }
  }
}
