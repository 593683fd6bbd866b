/*
 * Numbers audio stream kinds for native code: Main is 0, Sub 1 and Share 2. swigValue() returns a
 * constant's number, and swigToEnum converts a number back, using a direct index when possible and
 * a scan otherwise.
 */
package com.lanvilio.aqua.audio.types;

public enum AudioStreamType {
  Main(0),
  Sub,
  Share;

  public final int swigValue() {
    return swigValue;
  }

  public static AudioStreamType swigToEnum(int swigValue) {
    AudioStreamType[] swigValues = AudioStreamType.class.getEnumConstants();
    // For 1, slot 1 is Sub with value 1 and is returned at once. A number such as 5 fails the
    // range check, matches nothing in the scan, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AudioStreamType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudioStreamType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AudioStreamType() {
    // Implicit numbering: each constant takes the counter, then the counter is advanced, so Sub
    // and Share follow Main.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AudioStreamType(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value moves the counter, so numbering continues from it: Main(0) leaves 1 for
    // Sub.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AudioStreamType(AudioStreamType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because enum constructors cannot read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
