/*
 * Mirrors a native enumeration of media types, pairing each constant with the int the native side
 * uses and converting in both directions.
 */
package com.lanvilio.aqua.recording.types;

public enum RecordingMediaType {
  Video,
  Share,
  Coopshare;

  public final int swigValue() {
    return swigValue;
  }

  public static RecordingMediaType swigToEnum(int swigValue) {
    RecordingMediaType[] swigValues = RecordingMediaType.class.getEnumConstants();
    // Fast path when values match ordinals, as they do here (Video 0, Share 1, Coopshare 2);
    // otherwise a linear scan follows.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordingMediaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordingMediaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordingMediaType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordingMediaType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordingMediaType(RecordingMediaType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Kept in a nested class because enum constructors cannot touch the enum's own non-constant
     * static fields.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
