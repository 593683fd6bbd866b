/*
 * Declares no constants, so swigValues is empty and swigToEnum throws IllegalArgumentException for
 * every int. The constructors and the counter follow the same value scheme as Annotation and
 * Feedback.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum FeccAction {
;

  public final int swigValue() {
    return swigValue;
  }

  public static FeccAction swigToEnum(int swigValue) {
    FeccAction[] swigValues = FeccAction.class.getEnumConstants();
    // With an empty array the index test fails for every value and the loop runs zero times, so
    // control always reaches the throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FeccAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FeccAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FeccAction() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FeccAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FeccAction(FeccAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
