/*
 * Mirrors a native record-type enum with Local as 0 and Cloud as 1. Cloud gets 1 because Local(0)
 * leaves the counter at 1.
 */
package com.lanvilio.aqua.meetingrecord.types;

public enum RecordType {
  Local(0),
  Cloud;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * 0 and 1 hit the fast path by index. Any other int falls through the loop and throws
   * IllegalArgumentException, which callers such as PolymericRecordState.getType pass on.
   */
  public static RecordType swigToEnum(int swigValue) {
    RecordType[] swigValues = RecordType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordType() {
    // Takes the current counter value and advances it, so declaration order decides the numbering.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordType(RecordType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
