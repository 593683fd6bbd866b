/*
 * Maps native integer codes to enum constants and back. No constants are declared here, so
 * getEnumConstants yields an empty array and swigToEnum throws for every value.
 */
package com.lanvilio.aqua.audio.types;

public enum EchoCancellation {
;

  public final int swigValue() {
    return swigValue;
  }

  public static EchoCancellation swigToEnum(int swigValue) {
    EchoCancellation[] swigValues = EchoCancellation.class.getEnumConstants();
    // The fast path first tries the value as an array index and accepts it only if that constant
    // carries the same code. Otherwise a linear scan runs.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EchoCancellation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EchoCancellation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EchoCancellation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EchoCancellation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EchoCancellation(EchoCancellation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
