/*
 * Maps audience view permissions to integer codes and back: OnlyTop is 0, OnlyAnswered 1, All 2
 * and Invalid 3. The codes come from a counter that each constant advances.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum AudienceViewPermission {
  OnlyTop(0),
  OnlyAnswered,
  All,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static AudienceViewPermission swigToEnum(int swigValue) {
    AudienceViewPermission[] swigValues = AudienceViewPermission.class.getEnumConstants();
    // The code 3 passes the index check and returns Invalid. The code -1 fails the >= 0 check,
    // finds no match in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AudienceViewPermission swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudienceViewPermission.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AudienceViewPermission() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AudienceViewPermission(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AudienceViewPermission(AudienceViewPermission swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read its own enum's
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
