/*
 * Maps four picture priority subscription kinds to the int values used by native code, and back
 * again. Speaker is pinned to 0, and each following constant takes the previous value plus one,
 * giving Sharer 1, Users 2 and Poll 3.
 */
package com.lanvilio.aqua.meetingview.types;

public enum PicturePriorSubscribeType {
  Speaker(0),
  Sharer,
  Users,
  Poll;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first and falls back to a linear scan. For example, 2 is
   * below the length 4 and values[2] holds 2, so Users returns at once. A value of 7 fails both
   * checks and throws IllegalArgumentException.
   */
  public static PicturePriorSubscribeType swigToEnum(int swigValue) {
    PicturePriorSubscribeType[] swigValues = PicturePriorSubscribeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PicturePriorSubscribeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PicturePriorSubscribeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PicturePriorSubscribeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PicturePriorSubscribeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PicturePriorSubscribeType(PicturePriorSubscribeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
