/*
 * Mirrors the native question event codes: Add is fixed at 0, and Delete, Close, Top and UnTop
 * follow as 1 to 4. Observers receive these as integers through swigValue, and swigToEnum converts
 * an integer back, throwing IllegalArgumentException for any code without a constant.
 */
package com.lanvilio.aqua.meetingqa.types;

public enum QuestionEventType {
  Add(0),
  Delete,
  Close,
  Top,
  UnTop;

  public final int swigValue() {
    return swigValue;
  }

  public static QuestionEventType swigToEnum(int swigValue) {
    QuestionEventType[] swigValues = QuestionEventType.class.getEnumConstants();
    // For consecutive values the code equals the array index, so Close (2) is found without
    // searching.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QuestionEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + QuestionEventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private QuestionEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private QuestionEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's value and resumes numbering just after it.
   */
  @SuppressWarnings("unused")
  private QuestionEventType(QuestionEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
