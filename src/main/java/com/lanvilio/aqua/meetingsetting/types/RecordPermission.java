/*
 * Maps record permissions to integer codes and back: Invalid 0, All 1, Host 2 and Assigned 3.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum RecordPermission {
  Invalid(0),
  All,
  Host,
  Assigned;

  public final int swigValue() {
    return swigValue;
  }

  public static RecordPermission swigToEnum(int swigValue) {
    RecordPermission[] swigValues = RecordPermission.class.getEnumConstants();
    // The fast path also checks the stored code, because a constant given an explicit argument
    // could break position-equals-code. Here 3 passes both checks and returns Assigned.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordPermission swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordPermission.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordPermission() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordPermission(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordPermission(RecordPermission swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
