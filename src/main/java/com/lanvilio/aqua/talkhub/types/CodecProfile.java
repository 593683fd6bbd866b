/*
 * Maps native codec profile integers to Java constants and back. Max is pinned to 0 and each later
 * constant takes the previous value plus one, so Base is 1, High 2 and Main 3.
 */
package com.lanvilio.aqua.talkhub.types;

public enum CodecProfile {
  Max(0),
  Base,
  High,
  Main;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which works while values equal positions, then falls
   * back to a scan. For example, swigToEnum(2) returns High at once, while swigToEnum(9) throws
   * IllegalArgumentException.
   */
  public static CodecProfile swigToEnum(int swigValue) {
    CodecProfile[] swigValues = CodecProfile.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CodecProfile swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CodecProfile.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CodecProfile() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CodecProfile(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CodecProfile(CodecProfile swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because Java forbids enum constructors from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
