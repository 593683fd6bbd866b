/*
 * Maps the native integer codes 0 to 3 to mute modes; swigValue gives the code for a constant, and
 * swigToEnum turns a code back into its constant.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum MuteMode {
  Invalid(0),
  Close(1),
  Open(2),
  AutoMuteOverSixUsers(3);

  public final int swigValue() {
    return swigValue;
  }

  public static MuteMode swigToEnum(int swigValue) {
    MuteMode[] swigValues = MuteMode.class.getEnumConstants();
    // Fast path: the constants are declared in code order, so code 2 indexes swigValues[2], which
    // is Open, and its value matches. Any other code falls through to the scan, and an unknown
    // code such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MuteMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MuteMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MuteMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MuteMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MuteMode(MuteMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
