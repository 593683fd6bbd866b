/*
 * Maps native integer layout-mode codes to Java constants and back. Invalid is pinned to 0, and
 * each constant without an argument takes the previous value plus one through SwigNext, so Custom
 * is 1 and Basic is 2.
 */
package com.lanvilio.aqua.meetingview.types;

public enum LayoutMode {
  Invalid(0),
  Custom,
  Basic;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first and falls back to a scan; 2 yields Basic directly,
   * while 5 matches nothing and throws.
   */
  public static LayoutMode swigToEnum(int swigValue) {
    LayoutMode[] swigValues = LayoutMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LayoutMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LayoutMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LayoutMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LayoutMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LayoutMode(LayoutMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
