/*
 * Lists positions, each tagged with an integer code used at the native boundary; swigToEnum turns
 * a code back into its constant.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public enum Position {
  Invalid(0),
  Top,
  Medium,
  Bottom;

  public final int swigValue() {
    return swigValue;
  }

  public static Position swigToEnum(int swigValue) {
    Position[] swigValues = Position.class.getEnumConstants();
    // Codes here equal ordinals, so this index check usually hits; an unmatched code falls through
    // to the scan and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Position swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Position.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Position() {
    // Invalid(0) leaves next at 1, so Top, Medium and Bottom take 1, 2 and 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Position(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Position(Position swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
