/*
 * Converts native int codes to constants through swigToEnum. The enum declares no constants, so
 * the array from getEnumConstants is empty, the index check and the scan both fail, and every
 * lookup throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum ShareCoopType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static ShareCoopType swigToEnum(int swigValue) {
    ShareCoopType[] swigValues = ShareCoopType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShareCoopType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShareCoopType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShareCoopType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShareCoopType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShareCoopType(ShareCoopType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is held in a nested class because an enum constructor may not touch its own enum's
   * non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
