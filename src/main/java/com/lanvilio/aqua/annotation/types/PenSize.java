/*
 * Maps pen sizes to integers shared with native code. Linear is 0 and each later constant takes
 * the next number, so Small is 1, Middle 2 and Big 3. swigValue() reads a constant's number, and
 * swigToEnum turns a number back into its constant.
 */
package com.lanvilio.aqua.annotation.types;

public enum PenSize {
  Linear(0),
  Small,
  Middle,
  Big;

  public final int swigValue() {
    return swigValue;
  }

  public static PenSize swigToEnum(int swigValue) {
    PenSize[] swigValues = PenSize.class.getEnumConstants();
    // When a constant's position matches its number, the lookup is one array index: 2 picks
    // Middle, whose value is 2. Otherwise the loop scans all constants, and a value such as 9
    // matches none and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PenSize swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PenSize.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PenSize() {
    // Takes the running counter and then advances it, so each constant without an explicit number
    // gets one more than the constant before it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PenSize(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter from an explicit value, so the next constant without one continues from
    // here: after Linear(0), Small gets 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PenSize(PenSize swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
