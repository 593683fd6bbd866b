/*
 * Maps font sizes to the int codes used on the native side and converts in both directions through
 * swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum FontSize {
  Invalid(0),
  /**小号*/
  Small(1),
  /**中号*/
  Medium(2),
  /**大号*/
  Big(3);

  public final int swigValue() {
    return swigValue;
  }

  public static FontSize swigToEnum(int swigValue) {
    FontSize[] swigValues = FontSize.class.getEnumConstants();
    // Fast path: when codes match declaration positions, as 0 to 3 do here, code 2 picks
    // swigValues[2], which is Medium. Otherwise a linear scan runs, and an unknown code throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FontSize swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FontSize.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FontSize() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FontSize(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that a later constant declared without a value would get this value plus
    // one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FontSize(FontSize swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
