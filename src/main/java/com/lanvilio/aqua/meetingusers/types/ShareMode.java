/*
 * Maps native int codes to share modes. The only constant is HighDefinition, built with code 0,
 * which leaves SwigNext.next at 1 with no other constant to use it.
 */
package com.lanvilio.aqua.meetingusers.types;

public enum ShareMode {
  HighDefinition(0);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(0) returns HighDefinition through the index check. Any other value, such as 1 or
   * -1, fails both the index check and the scan and throws IllegalArgumentException.
   */
  public static ShareMode swigToEnum(int swigValue) {
    ShareMode[] swigValues = ShareMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShareMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShareMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShareMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShareMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShareMode(ShareMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
