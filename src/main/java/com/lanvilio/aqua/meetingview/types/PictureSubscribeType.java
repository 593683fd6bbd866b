/*
 * Converts between four picture subscription kinds and the ints that native code uses. Speaker is
 * fixed at 0 and each later constant adds one, so Sharer is 1, Users 2 and Poll 3.
 */
package com.lanvilio.aqua.meetingview.types;

public enum PictureSubscribeType {
  Speaker(0),
  Sharer,
  Users,
  Poll;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Lookup order is index first, then linear scan, then exception. For example, -1 fails the range
   * check, matches no constant and throws IllegalArgumentException.
   */
  public static PictureSubscribeType swigToEnum(int swigValue) {
    PictureSubscribeType[] swigValues = PictureSubscribeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PictureSubscribeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PictureSubscribeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PictureSubscribeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PictureSubscribeType(int swigValue) {
    this.swigValue = swigValue;
    // Resetting the counter after an explicit value makes the next implicit constant continue from
    // it; here that is Sharer at 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PictureSubscribeType(PictureSubscribeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
