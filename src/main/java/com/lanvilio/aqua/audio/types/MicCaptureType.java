/*
 * Converts between native integer codes and enum constants. With no constants declared the values
 * array is empty, so every swigToEnum call ends in IllegalArgumentException.
 */
package com.lanvilio.aqua.audio.types;

public enum MicCaptureType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static MicCaptureType swigToEnum(int swigValue) {
    MicCaptureType[] swigValues = MicCaptureType.class.getEnumConstants();
    // The bounds check runs before indexing, so a negative or too-large value cannot cause
    // ArrayIndexOutOfBoundsException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MicCaptureType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MicCaptureType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MicCaptureType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MicCaptureType(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the shared counter at this code plus one, so a following constant declared without a
    // code would take the next number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MicCaptureType(MicCaptureType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
