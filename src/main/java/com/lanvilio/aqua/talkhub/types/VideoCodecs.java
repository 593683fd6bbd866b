/*
 * Maps native video codec integers to Java constants and back. APL_H264_SVC is pinned to 0 and the
 * rest count up from it, giving H263 1, H264 2, H265 3 and AplH264Svc 4.
 */
package com.lanvilio.aqua.talkhub.types;

public enum VideoCodecs {
  APL_H264_SVC(0),
  H263,
  H264,
  H265,
  AplH264Svc;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(3) takes the index fast path and returns H265. A value with no constant, such as
   * -1, fails the range check, misses the scan and throws IllegalArgumentException.
   */
  public static VideoCodecs swigToEnum(int swigValue) {
    VideoCodecs[] swigValues = VideoCodecs.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoCodecs swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoCodecs.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoCodecs() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoCodecs(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoCodecs(VideoCodecs swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
