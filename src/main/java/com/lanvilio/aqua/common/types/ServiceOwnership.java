/*
 * Maps the integer codes used by the native library to three ownership regions and back. Codes
 * follow from the constructors in declaration order: Europe(0) sets the counter to 1, so China
 * takes 1 and America takes 2.
 */
package com.lanvilio.aqua.common.types;

public enum ServiceOwnership {
  Europe(0),
  China,
  America;

  public final int swigValue() {
    return swigValue;
  }

  public static ServiceOwnership swigToEnum(int swigValue) {
    ServiceOwnership[] swigValues = ServiceOwnership.class.getEnumConstants();
    // With the codes above, swigToEnum(1) returns China through the direct index. An unknown code
    // such as 5 passes through the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ServiceOwnership swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ServiceOwnership.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ServiceOwnership() {
    // Post-increment: this constant takes the current counter value, and the next constant gets
    // one more.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ServiceOwnership(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ServiceOwnership(ServiceOwnership swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
