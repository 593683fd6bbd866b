/*
 * Enum with one constant, Ui, bound to the integer code 0; swigValue() returns the code and
 * swigToEnum reverses it.
 */
package com.lanvilio.aqua.video.types;

public enum UserSource {
  Ui(0);

  public final int swigValue() {
    return swigValue;
  }

  public static UserSource swigToEnum(int swigValue) {
    UserSource[] swigValues = UserSource.class.getEnumConstants();
    // Index lookup succeeds only for 0; any other code, such as -1 or 1, fails the check, finds no
    // match in the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserSource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserSource.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserSource() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserSource(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserSource(UserSource swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
