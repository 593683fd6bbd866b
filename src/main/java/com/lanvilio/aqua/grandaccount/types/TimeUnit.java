/*
 * Numbers the time units for the native side; the numbers follow declaration order, not size, so
 * Second is 0, Hour is 1 and Minute is 2.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum TimeUnit {
  Second(0),
  Hour,
  Minute;

  public final int swigValue() {
    return swigValue;
  }

  public static TimeUnit swigToEnum(int swigValue) {
    TimeUnit[] swigValues = TimeUnit.class.getEnumConstants();
    // The bounds check comes first so the array is never read out of range, and the stored value
    // must still match the index before the shortcut is taken.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TimeUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TimeUnit.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TimeUnit() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TimeUnit(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TimeUnit(TimeUnit swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
