/*
 * Enum with one constant, Local, mapped to the integer code 0 and back by swigValue() and
 * swigToEnum.
 */
package com.lanvilio.aqua.video.types;

public enum VideoSource {
  Local(0);

  public final int swigValue() {
    return swigValue;
  }

  public static VideoSource swigToEnum(int swigValue) {
    VideoSource[] swigValues = VideoSource.class.getEnumConstants();
    // Code 0 matches Local by index; every other code misses the index check and the scan, and
    // ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoSource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoSource.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoSource() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoSource(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter to one past the given code, so a following constant declared without a code
    // would take 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoSource(VideoSource swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
