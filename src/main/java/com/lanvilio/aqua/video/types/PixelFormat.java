/*
 * Enum pairing its one constant, I420, with the integer code 0; swigValue() gives the code and
 * swigToEnum maps a code back, throwing IllegalArgumentException for anything other than 0.
 */
package com.lanvilio.aqua.video.types;

public enum PixelFormat {
  I420(0);

  public final int swigValue() {
    return swigValue;
  }

  public static PixelFormat swigToEnum(int swigValue) {
    PixelFormat[] swigValues = PixelFormat.class.getEnumConstants();
    // Tries the code as an array index first: swigToEnum(0) finds I420 at index 0 with code 0,
    // while any other code fails here, finds no match in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PixelFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PixelFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PixelFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PixelFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PixelFormat(PixelFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
