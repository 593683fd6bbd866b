/*
 * Maps integer codes to enum constants and back, but declares no constants, so swigToEnum throws
 * IllegalArgumentException for every input and the constructors and counter are never run.
 */
package com.lanvilio.aqua.video.types;

public enum MediaDirection {
;

  public final int swigValue() {
    return swigValue;
  }

  public static MediaDirection swigToEnum(int swigValue) {
    MediaDirection[] swigValues = MediaDirection.class.getEnumConstants();
    // The array of constants is empty, so the length check fails for any value and the scan below
    // finds nothing to match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MediaDirection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaDirection.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MediaDirection() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MediaDirection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MediaDirection(MediaDirection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
