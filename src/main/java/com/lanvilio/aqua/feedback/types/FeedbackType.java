/*
 * Integer-backed feedback categories exchanged with native code. swigToEnum maps an integer back
 * to its constant.
 */
package com.lanvilio.aqua.feedback.types;

public enum FeedbackType {
  /**
   * Audio(0) sets the counter to 1. Video, Suggestion, Bug, Other and Inner then take 1 through 5
   * in declaration order.
   */
  Audio(0),
  Video,
  Suggestion,
  Bug,
  Other,
  Inner;

  public final int swigValue() {
    return swigValue;
  }

  public static FeedbackType swigToEnum(int swigValue) {
    FeedbackType[] swigValues = FeedbackType.class.getEnumConstants();
    // Fast path: when values match positions, as they do here, swigToEnum(3) returns Bug at index
    // 3 without scanning. An out-of-range value such as 9 falls through to the scan and then the
    // exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FeedbackType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FeedbackType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FeedbackType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FeedbackType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FeedbackType(FeedbackType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
