/*
 * Enumerates creator kinds with the integer values used on the native side. Enterprise is pinned
 * at 0 and each later constant takes the next number, so System through Proxy get 1 to 4.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum CreatorType {
  Enterprise(0),
  System,
  User,
  Administrator,
  Proxy;

  public final int swigValue() {
    return swigValue;
  }

  public static CreatorType swigToEnum(int swigValue) {
    CreatorType[] swigValues = CreatorType.class.getEnumConstants();
    // When the values run densely from 0, the value doubles as the array index, so 3 finds User
    // directly. Otherwise a linear scan runs, and a value with no match, such as 7, throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CreatorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CreatorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CreatorType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CreatorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CreatorType(CreatorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
