/*
 * Maps crypto kinds to native integer codes. Invalid is fixed at 0 and each later constant takes
 * the next code, so Sm4CbcSm3256 is 1 and AesCbcSha256 is 2.
 */
package com.lanvilio.aqua.meeting.types;

public enum CryptoType {
  Invalid(0),
  Sm4CbcSm3256,
  AesCbcSha256;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the constants by code, which works here because codes match ordinals.
   * Otherwise it scans, and an unknown code such as 3 throws IllegalArgumentException.
   */
  public static CryptoType swigToEnum(int swigValue) {
    CryptoType[] swigValues = CryptoType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CryptoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CryptoType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CryptoType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CryptoType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CryptoType(CryptoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
