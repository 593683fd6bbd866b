/*
 * Maps proxy modes to the integer codes used across JNI. Invalid is fixed at 0, and each later
 * constant takes the next value from the SwigNext counter, so Global is 1 and Smart is 2.
 */
package com.lanvilio.aqua.networkutility.types;

public enum ProxyMode {
  Invalid(0),
  Global,
  Smart;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries index swigValue first, which works while codes equal positions, then scans every
   * constant. For example, 2 returns Smart at once, while 5 matches nothing and throws
   * IllegalArgumentException.
   */
  public static ProxyMode swigToEnum(int swigValue) {
    ProxyMode[] swigValues = ProxyMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProxyMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProxyMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProxyMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProxyMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ProxyMode(ProxyMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
