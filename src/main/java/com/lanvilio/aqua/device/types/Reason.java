/*
 * Integer-backed enum for values exchanged with native code. It declares no constants, so
 * getEnumConstants is empty and swigToEnum throws IllegalArgumentException for every input.
 */
package com.lanvilio.aqua.device.types;

public enum Reason {
;

  public final int swigValue() {
    return swigValue;
  }

  public static Reason swigToEnum(int swigValue) {
    Reason[] swigValues = Reason.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Reason swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Reason.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Reason() {
    // Values come from the SwigNext counter. The counter sits in a nested class because enum
    // constructors may not read the enum's own non-constant static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Reason(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Reason(Reason swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
