/*
 * Maps noise-block levels to consecutive integers for native calls. Off is fixed at 0 and each
 * following constant takes the next value, so Low is 1, Middle 2, High 3 and Enhance 4.
 */
package com.lanvilio.aqua.audio.types;

public enum Noiseblock {
  Off(0),
  Low,
  Middle,
  High,
  Enhance;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path: when the value equals a constant's position, for example 2, which gives Middle,
   * that constant is returned directly. Otherwise the constants are scanned, and a value with no
   * match, such as 7, throws IllegalArgumentException.
   */
  public static Noiseblock swigToEnum(int swigValue) {
    Noiseblock[] swigValues = Noiseblock.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Noiseblock swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Noiseblock.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Noiseblock() {
    // Takes the running counter and then increments it, so each implicit constant gets one more
    // than the constant before it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Noiseblock(int swigValue) {
    this.swigValue = swigValue;
    // Resetting the counter to the next value makes the constants after an explicit value continue
    // from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Noiseblock(Noiseblock swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum's constructors may not read or write the
   * enum's own non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
