/*
 * Maps account kinds to the int codes exchanged with grandaccountJNI. Sso is pinned to 0, and each
 * later constant takes the previous code plus one, so PhoneNumber is 1 and AppleId is 5.
 * swigToEnum turns a code back into a constant.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum AccountType {
  Sso(0),
  PhoneNumber,
  WeChat,
  Sms,
  Email,
  AppleId;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by code when a code matches its position, so 3 returns Sms at once.
   * Otherwise it scans every constant and throws IllegalArgumentException for an unknown code such
   * as 9.
   */
  public static AccountType swigToEnum(int swigValue) {
    AccountType[] swigValues = AccountType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AccountType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AccountType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AccountType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AccountType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AccountType(AccountType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
