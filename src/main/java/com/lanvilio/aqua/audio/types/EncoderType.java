/*
 * Maps native integer codes to enum constants and back, with one constant bound to code 0. The
 * constructors keep a running counter, so a constant declared without a code would take the
 * previous code plus one.
 */
package com.lanvilio.aqua.audio.types;

public enum EncoderType {
  AudioDefault(0);

  public final int swigValue() {
    return swigValue;
  }

  public static EncoderType swigToEnum(int swigValue) {
    EncoderType[] swigValues = EncoderType.class.getEnumConstants();
    // For AudioDefault, swigToEnum(0) hits the index fast path because swigValues[0] has code 0.
    // Any other value fails the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EncoderType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EncoderType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EncoderType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EncoderType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EncoderType(EncoderType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
