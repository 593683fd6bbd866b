/*
 * Maps native integer codes to enum constants. None are declared, so swigToEnum scans an empty
 * array and throws for any input.
 */
package com.lanvilio.aqua.audio.types;

public enum Mode {
;

  public final int swigValue() {
    return swigValue;
  }

  public static Mode swigToEnum(int swigValue) {
    Mode[] swigValues = Mode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Mode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Mode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Mode(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter past this code so that later uncoded constants number on from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Mode(Mode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's code, which gives an alias with the same number.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
