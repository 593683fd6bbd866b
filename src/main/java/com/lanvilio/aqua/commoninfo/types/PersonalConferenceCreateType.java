/*
 * Maps the three conference creation types to the ints 0, 1 and 2 used at the native boundary;
 * swigToEnum turns such an int back into a constant.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum PersonalConferenceCreateType {
  AdministratorAdd(0),
  EnterpriseReg,
  PersonalReg;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then scans all constants, and throws
   * IllegalArgumentException if none matches. For example, 1 hits EnterpriseReg directly, while 3
   * or -1 throw.
   */
  public static PersonalConferenceCreateType swigToEnum(int swigValue) {
    PersonalConferenceCreateType[] swigValues = PersonalConferenceCreateType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PersonalConferenceCreateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceCreateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PersonalConferenceCreateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PersonalConferenceCreateType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter to 1, so EnterpriseReg and PersonalReg take 1 and 2.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PersonalConferenceCreateType(PersonalConferenceCreateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
