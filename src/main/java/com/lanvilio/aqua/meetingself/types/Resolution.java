/*
 * Mirrors a native resolution enum: Invalid 0, Pixel_720 1, Pixel_1080 2, Pixel_2K 3 and Pixel_4K
 * 4. Each constant without a value takes one more than the one before.
 */
package com.lanvilio.aqua.meetingself.types;

public enum Resolution {
  Invalid(0),
  Pixel_720,
  Pixel_1080,
  Pixel_2K,
  Pixel_4K;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Values 0 to 4 return by index, for example 1 gives Pixel_720. Any other int goes through the
   * loop without a match and throws IllegalArgumentException.
   */
  public static Resolution swigToEnum(int swigValue) {
    Resolution[] swigValues = Resolution.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Resolution swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Resolution.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Resolution() {
    // Uses the counter, then advances it: Pixel_720 takes 1 and leaves 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Resolution(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Resolution(Resolution swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
