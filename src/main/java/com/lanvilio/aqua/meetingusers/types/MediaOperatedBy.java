/*
 * Maps integer codes to enum constants and back. The constant list is empty, so every value passed
 * to swigToEnum ends in IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum MediaOperatedBy {
;

  public final int swigValue() {
    return swigValue;
  }

  public static MediaOperatedBy swigToEnum(int swigValue) {
    MediaOperatedBy[] swigValues = MediaOperatedBy.class.getEnumConstants();
    // Fast path when a code equals its position; otherwise a linear scan follows.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MediaOperatedBy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaOperatedBy.class + " with value " + swigValue);
  }

  /**
   * Codes are assigned through SwigNext because an enum constructor may not read the enum's own
   * static fields. For example, a constant given 5 followed by one without a value would get 6.
   */
  @SuppressWarnings("unused")
  private MediaOperatedBy() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MediaOperatedBy(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MediaOperatedBy(MediaOperatedBy swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
