package com.lanvilio.aqua.grandaccount.types;

/**
 * Two-valued status enum: InService is 0 and NoService is 1 on the native side.
 */
public enum PartyStatus {
  InService(0),
  NoService;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Both constants pass the index check, so only an int other than 0 or 1 falls through to the
   * loop, which then finds no match and throws.
   */
  public static PartyStatus swigToEnum(int swigValue) {
    PartyStatus[] swigValues = PartyStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PartyStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartyStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PartyStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PartyStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PartyStatus(PartyStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum. It starts at 0, and each explicit value resets it to value+1, so
   * NoService, coming after InService(0), gets 1.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
