/*
 * Lists generation kinds with the int codes shared with native code. Probation is set to 0, and
 * Order, System and Present take 1, 2 and 3 from the SwigNext counter.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum GenerateType {
  Probation(0),
  Order,
  System,
  Present;

  public final int swigValue() {
    return swigValue;
  }

  public static GenerateType swigToEnum(int swigValue) {
    GenerateType[] swigValues = GenerateType.class.getEnumConstants();
    // A lookup of 2 hits the index fast path and returns System.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GenerateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GenerateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GenerateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GenerateType(int swigValue) {
    this.swigValue = swigValue;
    // Storing value+1 in the shared counter lets each later no-argument constant continue the
    // sequence from an explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GenerateType(GenerateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
