/*
 * Maps the media server kinds Unknown, Cloud and Inner to the integers 0, 1 and 2 used on the
 * native side, and back again.
 */
package com.lanvilio.aqua.meeting.types;

public enum MediaServerType {
  Unknown(0),
  Cloud,
  Inner;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(1) takes the index fast path to Cloud; an unmatched value such as 5 fails the scan
   * and throws IllegalArgumentException.
   */
  public static MediaServerType swigToEnum(int swigValue) {
    MediaServerType[] swigValues = MediaServerType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MediaServerType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaServerType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MediaServerType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MediaServerType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MediaServerType(MediaServerType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
