/*
 * Maps native integer levels to Java constants, with each constructor taking its value from a
 * running counter. Medium(0) sets the counter to 1, so VeryLow, Low and High get 1, 2 and 3.
 * swigToEnum turns an integer back into its constant.
 */
package com.lanvilio.aqua.meetingprofile.types;

public enum DevicePerformanceLevel {
  Medium(0),
  VeryLow,
  Low,
  High;

  public final int swigValue() {
    return swigValue;
  }

  public static DevicePerformanceLevel swigToEnum(int swigValue) {
    DevicePerformanceLevel[] swigValues = DevicePerformanceLevel.class.getEnumConstants();
    // Here each value equals its ordinal, so indexing finds the constant at once; the loop below
    // is the fallback for any other case.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DevicePerformanceLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Values outside 0 to 3, such as 4 or -1, throw this exception rather than returning null.
    throw new IllegalArgumentException("No enum " + DevicePerformanceLevel.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DevicePerformanceLevel() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DevicePerformanceLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DevicePerformanceLevel(DevicePerformanceLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested holder because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
