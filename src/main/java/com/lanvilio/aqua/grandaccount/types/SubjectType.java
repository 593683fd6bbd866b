/*
 * Numbers the subject kinds User, Device and Invalid as 0, 1 and 2 for the native side and maps
 * those numbers back with swigToEnum.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum SubjectType {
  User(0),
  Device,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectType swigToEnum(int swigValue) {
    SubjectType[] swigValues = SubjectType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SubjectType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any number no constant holds, such as 7; Invalid is an ordinary constant with
    // value 2, not a fallback for unknown input.
    throw new IllegalArgumentException("No enum " + SubjectType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SubjectType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SubjectType(int swigValue) {
    this.swigValue = swigValue;
    // The counter is set one past the explicit value so that the next unnumbered constant
    // continues from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SubjectType(SubjectType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
