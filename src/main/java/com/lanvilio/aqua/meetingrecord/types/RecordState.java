/*
 * Mirrors a native recording-state enum, giving each constant the int used across JNI. Starting is
 * pinned to 0 and each later constant takes the next int, so Started is 1, Pausing 2, Paused 3,
 * Stopping 4 and Stopped 5.
 */
package com.lanvilio.aqua.meetingrecord.types;

public enum RecordState {
  Starting(0),
  Started,
  Pausing,
  Paused,
  Stopping,
  Stopped;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by value when that slot's value matches, which holds for every constant
   * here. For example, 3 gives Paused at index 3. The loop handles gaps, and a value outside 0 to
   * 5 throws IllegalArgumentException.
   */
  public static RecordState swigToEnum(int swigValue) {
    RecordState[] swigValues = RecordState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordState(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so the next constructor without a value continues from here: Starting(0)
    // leaves it at 1 for Started.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordState(RecordState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because Java forbids an enum constructor from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
