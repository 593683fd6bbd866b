/*
 * Mirrors the native answer event codes. Add is fixed at 0, and Delete takes the next value, 1,
 * from the shared SwigNext counter. swigToEnum maps an incoming code back to a constant, first by
 * direct array index and then by linear search.
 */
package com.lanvilio.aqua.meetingqa.types;

public enum AnswerEventType {
  Add(0),
  Delete;

  public final int swigValue() {
    return swigValue;
  }

  public static AnswerEventType swigToEnum(int swigValue) {
    AnswerEventType[] swigValues = AnswerEventType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnswerEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes that match no constant, such as 2 or -1, throw instead of returning null.
    throw new IllegalArgumentException("No enum " + AnswerEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnswerEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnswerEventType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that a following constant without an explicit value gets this value plus
    // one; for example, Add(0) makes Delete 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnswerEventType(AnswerEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
