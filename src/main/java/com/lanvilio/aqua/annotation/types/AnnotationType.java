/*
 * Gives each annotation kind an integer code for the native side; swigValue reads the code and
 * swigToEnum turns a code back into a constant.
 */
package com.lanvilio.aqua.annotation.types;

public enum AnnotationType {
  Invalid(0),
  InteractedWhiteboard(1),
  Whiteboard(2),
  Share(3),
  InteractedShare(4);

  public final int swigValue() {
    return swigValue;
  }

  public static AnnotationType swigToEnum(int swigValue) {
    AnnotationType[] swigValues = AnnotationType.class.getEnumConstants();
    // Because the codes run 0 to 4 in declaration order, a code such as 2 indexes straight to
    // Whiteboard; a code outside that range, for example -1, misses the scan too and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnnotationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnnotationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnnotationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnnotationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnnotationType(AnnotationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * Kept outside the enum since its constructors cannot touch the enum's own statics; after
     * InteractedShare(4) it holds 5.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
