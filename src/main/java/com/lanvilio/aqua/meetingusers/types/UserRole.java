package com.lanvilio.aqua.meetingusers.types;

/**
 * Maps native int codes to user roles: Attendee is 0, then each constant takes the next value, so
 * Host is 1, CoHost 2, Audience 3 and Invalid 4.
 */
public enum UserRole {
  Attendee(0),
  Host,
  CoHost,
  Audience,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(2) returns CoHost through the index check; 5 fails the index check and the scan,
   * then throws IllegalArgumentException.
   */
  public static UserRole swigToEnum(int swigValue) {
    UserRole[] swigValues = UserRole.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserRole.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserRole() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserRole(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserRole(UserRole swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
