/*
 * Maps native integer codes to watermark transparency levels, from Invalid at 0 through Light,
 * Medium and Dark at 1 to 3, and converts both ways with swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum Transparency {
  Invalid(0),
  Light(1),
  Medium(2),
  Dark(3);

  public final int swigValue() {
    return swigValue;
  }

  public static Transparency swigToEnum(int swigValue) {
    Transparency[] swigValues = Transparency.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Transparency swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Transparency.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Transparency() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Transparency(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit value resets the shared counter to value+1, so a constant declared without a
    // value would take the next code, for example 4 after Dark.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Transparency(Transparency swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
