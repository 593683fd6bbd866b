/*
 * Maps eight feedback kinds to ints. LeaveTemp is fixed at 0 and each later constant takes the
 * next counter value, giving AskHelp 1 up to Invalid 7.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum Feedback {
  LeaveTemp(0),
  AskHelp,
  Faster,
  Slower,
  Agree,
  Refuse,
  Cancel,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static Feedback swigToEnum(int swigValue) {
    Feedback[] swigValues = Feedback.class.getEnumConstants();
    // Values run from 0 to 7 with no gaps, so the index fast path matches every valid value, and 4
    // returns Agree. 8 or -1 fail the index test, find nothing in the loop and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Feedback swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Feedback.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Feedback() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Feedback(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Feedback(Feedback swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
