/*
 * Maps chat content kinds to the integer codes used by the native layer. Invalid is 0, and each
 * constant without an explicit value takes the previous code plus one through the SwigNext
 * counter, so Plain is 1 and BarrageEmoji is 2.
 */
package com.lanvilio.aqua.meetingchat.types;

public enum ContentType {
  Invalid(0),
  Plain,
  BarrageEmoji;

  public final int swigValue() {
    return swigValue;
  }

  public static ContentType swigToEnum(int swigValue) {
    ContentType[] swigValues = ContentType.class.getEnumConstants();
    // Fast path indexes by position when the code matches, so 2 returns BarrageEmoji; otherwise it
    // scans every constant, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ContentType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ContentType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ContentType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ContentType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ContentType(ContentType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors cannot read the enum's own mutable statics, so the counter lives in this
   * nested class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
