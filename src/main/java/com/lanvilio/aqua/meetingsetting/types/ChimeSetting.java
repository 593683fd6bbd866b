/*
 * Maps chime options to integer codes and back: Invalid 0, All 1, Off 2, Self 3 and SelfAndHost 4.
 * IvrSetting uses these codes for its chime field.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum ChimeSetting {
  Invalid(0),
  All,
  Off,
  Self,
  SelfAndHost;

  public final int swigValue() {
    return swigValue;
  }

  public static ChimeSetting swigToEnum(int swigValue) {
    ChimeSetting[] swigValues = ChimeSetting.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChimeSetting swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChimeSetting.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChimeSetting() {
    // Post-increment: this constant takes the current counter, then the counter moves on. After
    // Invalid(0) sets it to 1, All takes 1 and leaves 2 for Off.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChimeSetting(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChimeSetting(ChimeSetting swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
