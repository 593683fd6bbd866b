/*
 * Maps annotation permissions to fixed integer codes and back. Invalid(0) sets the shared counter
 * to 1, so All gets 1 and SharerHost gets 2. Each constant without an argument takes the next
 * counter value.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum AnnotationPermission {
  Invalid(0),
  All,
  SharerHost;

  public final int swigValue() {
    return swigValue;
  }

  public static AnnotationPermission swigToEnum(int swigValue) {
    AnnotationPermission[] swigValues = AnnotationPermission.class.getEnumConstants();
    // Fast path: the code is read as an array index, and the constant there must hold that code.
    // For example, 2 hits index 2, which is SharerHost. Any other code falls to the linear scan,
    // and a code no constant holds, such as 7, ends in the exception below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnnotationPermission swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnnotationPermission.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnnotationPermission() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnnotationPermission(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnnotationPermission(AnnotationPermission swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
