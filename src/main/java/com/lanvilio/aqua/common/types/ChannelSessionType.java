/*
 * Maps the session kinds Sfu and Tvs to int codes and back. Each constant takes its code from the
 * shared counter SwigNext, so with the no-argument constructor Sfu is 0 and Tvs is 1.
 */
package com.lanvilio.aqua.common.types;

public enum ChannelSessionType {
  Sfu, 
  Tvs;

  public final int swigValue() {
    return swigValue;
  }

  public static ChannelSessionType swigToEnum(int swigValue) {
    ChannelSessionType[] swigValues = ChannelSessionType.class.getEnumConstants();
    // When a code equals its index, as 1 does for Tvs, the array lookup answers without a scan;
    // otherwise every constant is checked, and an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChannelSessionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChannelSessionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChannelSessionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChannelSessionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChannelSessionType(ChannelSessionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
