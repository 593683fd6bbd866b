/*
 * Mirrors a native annotation enum: Invalid is 0, Allow is 1 and Disallow is 2, because each
 * constant without a value takes the next int after Invalid(0).
 */
package com.lanvilio.aqua.meetingself.types;

public enum Annotation {
  Invalid(0),
  Allow,
  Disallow;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * 0 to 2 return by index, since every slot's value equals its position. For example, 2 gives
   * Disallow. Anything else ends in IllegalArgumentException after the loop.
   */
  public static Annotation swigToEnum(int swigValue) {
    Annotation[] swigValues = Annotation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Annotation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Annotation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Annotation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Annotation(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the counter at 1, so Allow becomes 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Annotation(Annotation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
