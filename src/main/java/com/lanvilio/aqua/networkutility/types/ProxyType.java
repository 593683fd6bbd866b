/*
 * Maps proxy types to the integer codes used across JNI. Invalid is fixed at 0 and the rest follow
 * from the SwigNext counter, so Http is 1, Socks5 is 2 and Sip is 3.
 */
package com.lanvilio.aqua.networkutility.types;

public enum ProxyType {
  Invalid(0),
  Http,
  Socks5,
  Sip;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries index swigValue first, then scans every constant. For example, 3 returns Sip directly,
   * while -1 fails the bounds check, matches nothing in the scan and throws.
   */
  public static ProxyType swigToEnum(int swigValue) {
    ProxyType[] swigValues = ProxyType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProxyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProxyType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProxyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProxyType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ProxyType(ProxyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
