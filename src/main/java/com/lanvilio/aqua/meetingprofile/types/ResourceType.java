/*
 * Enum whose constants each carry an int matching a native value, converted with swigValue() and
 * swigToEnum().
 */
package com.lanvilio.aqua.meetingprofile.types;

public enum ResourceType {
;

  public final int swigValue() {
    return swigValue;
  }

  public static ResourceType swigToEnum(int swigValue) {
    ResourceType[] swigValues = ResourceType.class.getEnumConstants();
    // Fast path: when the constants are numbered 0, 1, 2 in declaration order, the value is its
    // own index. Otherwise the method does a linear scan and then throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ResourceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ResourceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ResourceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ResourceType(int swigValue) {
    this.swigValue = swigValue;
    // Example: constants A, B(5), C get 0, 5 and 6, because the explicit value resets the shared
    // counter.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ResourceType(ResourceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
