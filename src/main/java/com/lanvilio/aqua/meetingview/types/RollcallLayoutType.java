/*
 * Maps the native rollcall layout kinds to Java constants that each carry an explicit int value.
 * swigToEnum converts native ints back to constants and swigValue() gives the int to send.
 */
package com.lanvilio.aqua.meetingview.types;

public enum RollcallLayoutType {
  Invalid(0),
  CallingUser(1),
  DesignatedUser(2),
  None(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path uses the value as an array index when it matches the ordinal. For example, 2 indexes
   * DesignatedUser, whose value is 2. Otherwise it scans all constants and throws
   * IllegalArgumentException if none match, for example for 7.
   */
  public static RollcallLayoutType swigToEnum(int swigValue) {
    RollcallLayoutType[] swigValues = RollcallLayoutType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RollcallLayoutType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RollcallLayoutType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RollcallLayoutType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RollcallLayoutType(int swigValue) {
    this.swigValue = swigValue;
    // Records the next implicit value; after None(3) it is 4.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RollcallLayoutType(RollcallLayoutType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
