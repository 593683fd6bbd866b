package com.lanvilio.aqua.grandaccount.types;

/**
 * Two-valued enum for the party subtype: Enterprise is 0 and Personal is 1 on the native side.
 */
public enum PartySubType {
  Enterprise(0),
  Personal;

  public final int swigValue() {
    return swigValue;
  }

  public static PartySubType swigToEnum(int swigValue) {
    PartySubType[] swigValues = PartySubType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PartySubType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartySubType.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter value as this constant's int and then advances the counter by one.
   */
  @SuppressWarnings("unused")
  private PartySubType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets the counter to value+1 so that the next constant declared without an argument continues
   * from here: Enterprise(0) leaves the counter at 1, which gives Personal 1.
   */
  @SuppressWarnings("unused")
  private PartySubType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PartySubType(PartySubType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
