/*
 * Enum with no constants declared; swigToEnum maps an int back to a constant by first trying the
 * value as an array index, then scanning all constants. It throws IllegalArgumentException when
 * nothing matches, which, with no constants present, happens for every input.
 */
package com.lanvilio.aqua.video.types;

public enum CaptureMirrorType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static CaptureMirrorType swigToEnum(int swigValue) {
    CaptureMirrorType[] swigValues = CaptureMirrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CaptureMirrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CaptureMirrorType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CaptureMirrorType() {
    // The constructors keep SwigNext.next one past the last value assigned, so a constant without
    // an explicit value takes the next number; for example, an explicit 5 followed by an implicit
    // constant gives 6.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CaptureMirrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CaptureMirrorType(CaptureMirrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
