package com.lanvilio.aqua.grandaccount.types;

/**
 * Three-valued enum mapped to native ints: Ori is 0, Enc is 1 and NONE is 2. The last two are
 * numbered by the counter after Ori's explicit 0.
 */
public enum PasswordType {
  Ori(0),
  Enc,
  NONE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because the values run 0, 1, 2 in declaration order, the index check succeeds for each of
   * them. The loop therefore runs only for out-of-range ints, finds nothing and throws
   * IllegalArgumentException.
   */
  public static PasswordType swigToEnum(int swigValue) {
    PasswordType[] swigValues = PasswordType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PasswordType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PasswordType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PasswordType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PasswordType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PasswordType(PasswordType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
