/*
 * Lists the filters that a question list or count query accepts, numbered from All at 0 through
 * UnAnswer at 4 by the SwigNext counter. swigValue sends the number to native code, and swigToEnum
 * turns a number back into a constant.
 */
package com.lanvilio.aqua.meetingqa.types;

public enum QueryQuestionType {
  All(0),
  Answered,
  Closed,
  MyQuestion,
  UnAnswer;

  public final int swigValue() {
    return swigValue;
  }

  public static QueryQuestionType swigToEnum(int swigValue) {
    QueryQuestionType[] swigValues = QueryQuestionType.class.getEnumConstants();
    // Fast path: because the values run consecutively from 0, the value equals the array index;
    // for example, 3 picks MyQuestion directly, and the loop below handles any mismatch.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QueryQuestionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + QueryQuestionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private QueryQuestionType() {
    // Each constant without an explicit value takes the counter and advances it, giving Answered
    // 1, Closed 2, MyQuestion 3 and UnAnswer 4.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private QueryQuestionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private QueryQuestionType(QueryQuestionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
