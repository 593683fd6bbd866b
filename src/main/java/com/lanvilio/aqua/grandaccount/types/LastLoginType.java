/*
 * Maps native last-login-type integers to Java enum constants and back.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum LastLoginType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static LastLoginType swigToEnum(int swigValue) {
    LastLoginType[] swigValues = LastLoginType.class.getEnumConstants();
    // Fast path: when values run 0, 1, 2 and so on, value n sits at index n (for example, 2 checks
    // swigValues[2]). Otherwise it falls back to a linear scan, then throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LastLoginType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LastLoginType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LastLoginType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LastLoginType(int swigValue) {
    this.swigValue = swigValue;
    // Later constants without an explicit value continue from here; for example, a constant given
    // 5 makes the next one 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LastLoginType(LastLoginType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A nested holder is needed because enum constructors cannot read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
