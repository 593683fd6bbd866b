/*
 * Maps annotation scene kinds to the integer codes used across the native boundary, converting one
 * way with swigValue and back with swigToEnum.
 */
package com.lanvilio.aqua.annotation.types;

public enum AnnotationScenes {
  Invalid(0),
  Local(1),
  Meeting(2),
  P2P(3),
  TransCode(4);

  public final int swigValue() {
    return swigValue;
  }

  public static AnnotationScenes swigToEnum(int swigValue) {
    AnnotationScenes[] swigValues = AnnotationScenes.class.getEnumConstants();
    // Codes 0 to 4 equal the declaration positions, so 3 returns P2P straight from the array; any
    // other code falls through to the scan and, like 9, ends in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnnotationScenes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnnotationScenes.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnnotationScenes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnnotationScenes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnnotationScenes(AnnotationScenes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Held in a nested class because enum constructors may not read the enum's own static fields;
     * each int constructor leaves it at the code plus one.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
