/*
 * Maps native tenant-mode integer codes to Java constants. Counting up from the explicit 0 gives
 * Single 0, Multi 1 and Invalid 2. swigToEnum turns a code back into its constant and throws
 * IllegalArgumentException when no constant matches.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum TenantMode {
  Single(0),
  Multi,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static TenantMode swigToEnum(int swigValue) {
    TenantMode[] swigValues = TenantMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TenantMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TenantMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TenantMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TenantMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TenantMode(TenantMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read its own enum's
   * non-constant static fields; each constructor leaves next at one past the code it assigned.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
