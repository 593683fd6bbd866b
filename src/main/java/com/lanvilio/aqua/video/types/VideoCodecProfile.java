/*
 * Enum with no constants that still carries the code conversion pair; swigToEnum therefore throws
 * IllegalArgumentException for every integer, and swigValue() has no instance to be called on.
 */
package com.lanvilio.aqua.video.types;

public enum VideoCodecProfile {
;

  public final int swigValue() {
    return swigValue;
  }

  public static VideoCodecProfile swigToEnum(int swigValue) {
    VideoCodecProfile[] swigValues = VideoCodecProfile.class.getEnumConstants();
    // With an empty constant array, swigToEnum(0) fails the length check, the scan has nothing to
    // visit, and the message names this class and the value 0.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoCodecProfile swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoCodecProfile.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoCodecProfile() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoCodecProfile(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoCodecProfile(VideoCodecProfile swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
