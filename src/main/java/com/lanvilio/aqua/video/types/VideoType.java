/*
 * Maps native integer codes to Java constants. An explicit value resets a shared counter to one
 * past itself, and a constant without a value takes the counter's next number, so Video is 0 and
 * Share becomes 1.
 */
package com.lanvilio.aqua.video.types;

public enum VideoType {
  Video(0),
  Share;

  public final int swigValue() {
    return swigValue;
  }

  public static VideoType swigToEnum(int swigValue) {
    VideoType[] swigValues = VideoType.class.getEnumConstants();
    // Fast path: when codes match array positions, as they do here, the value indexes the array
    // directly. Otherwise a linear scan runs, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoType() {
    // Takes the counter and bumps it. After Video(0) sets it to 1, Share gets 1 and leaves 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoType(VideoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
