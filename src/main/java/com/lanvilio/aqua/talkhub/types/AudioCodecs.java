/*
 * Maps native audio codec ints to constants. swigValue gives a constant's int and swigToEnum maps
 * an int back to its constant.
 */
package com.lanvilio.aqua.talkhub.types;

public enum AudioCodecs {
  /**
   * Opus fixes 0 and sets the counter to 1. Each later constant takes the counter and increments
   * it, so Ares is 1, G722 is 2, and so on up to Aaclc at 8.
   */
  Opus(0),
  Ares,
  G722,
  G729,
  G7221,
  G7221c,
  Pcma,
  Pcmu,
  Aaclc;

  public final int swigValue() {
    return swigValue;
  }

  public static AudioCodecs swigToEnum(int swigValue) {
    AudioCodecs[] swigValues = AudioCodecs.class.getEnumConstants();
    // Values 0 to 8 follow declaration order and take the index fast path. The value 9, or any
    // negative value, fails the bounds check, the scan finds nothing, and IllegalArgumentException
    // is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AudioCodecs swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudioCodecs.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AudioCodecs() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AudioCodecs(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AudioCodecs(AudioCodecs swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
