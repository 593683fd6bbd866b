/*
 * Enum for native alarm codes that declares no constants, so swigToEnum finds nothing for any
 * value and always throws IllegalArgumentException.
 */
package com.lanvilio.aqua.ytms.types;

public enum AlarmType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static AlarmType swigToEnum(int swigValue) {
    AlarmType[] swigValues = AlarmType.class.getEnumConstants();
    // With an empty constants array, the bounds check fails for every value and the scan below has
    // nothing to visit.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AlarmType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AlarmType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AlarmType() {
    // Takes the shared counter's current value and then bumps it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AlarmType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AlarmType(AlarmType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
