/*
 * Maps share permissions to integer codes and back: Invalid 0, AllGrab 1, HostGrab 2, HostStart 3
 * and Multi 4.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum SharePermission {
  Invalid(0),
  AllGrab,
  HostGrab,
  HostStart,
  Multi;

  /**
   * Returns the fixed code; Multi returns 4, one more than HostStart.
   */
  public final int swigValue() {
    return swigValue;
  }

  public static SharePermission swigToEnum(int swigValue) {
    SharePermission[] swigValues = SharePermission.class.getEnumConstants();
    // Codes 0 to 4 resolve here by index. Anything else, such as 5 or -1, goes to the scan and
    // ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SharePermission swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SharePermission.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SharePermission() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SharePermission(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SharePermission(SharePermission swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
