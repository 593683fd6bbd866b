/*
 * Two-valued enum for the sign-on type: Oauth is 0 and Custom is 1 on the native side.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum SsoType {
  Oauth(0),
  Custom;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(1) passes the index check and returns Custom. swigToEnum(7) fails it, finds no
   * match in the scan and throws IllegalArgumentException naming the class and the value.
   */
  public static SsoType swigToEnum(int swigValue) {
    SsoType[] swigValues = SsoType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SsoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SsoType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SsoType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SsoType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SsoType(SsoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
