/*
 * Maps speaking modes to the int values the native side uses, numbering Free 0, HandUp 1 and
 * Invalid 2.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum SpeakingMode {
  Free(0),
  HandUp,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, then scans every constant. For example, swigToEnum(1)
   * returns HandUp straight from the index, and swigToEnum(7) fails both checks and throws
   * IllegalArgumentException.
   */
  public static SpeakingMode swigToEnum(int swigValue) {
    SpeakingMode[] swigValues = SpeakingMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SpeakingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SpeakingMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SpeakingMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SpeakingMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SpeakingMode(SpeakingMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors may not read the enum's own non-constant static fields, so the running
   * counter lives in this holder class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
