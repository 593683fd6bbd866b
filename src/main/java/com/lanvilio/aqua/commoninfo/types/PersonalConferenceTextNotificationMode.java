/*
 * Lists four text notification modes carrying the ints 0 to 3 and converts them to and from those
 * ints at the native boundary.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum PersonalConferenceTextNotificationMode {
  Close(0),
  OnlyAttendee,
  AttendeeAndHost,
  All;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the constants array, which works because values match declaration order.
   * For example, 2 returns AttendeeAndHost without a scan, while 4 fails the bounds check, finds
   * no match in the scan and throws.
   */
  public static PersonalConferenceTextNotificationMode swigToEnum(int swigValue) {
    PersonalConferenceTextNotificationMode[] swigValues = PersonalConferenceTextNotificationMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PersonalConferenceTextNotificationMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PersonalConferenceTextNotificationMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PersonalConferenceTextNotificationMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PersonalConferenceTextNotificationMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PersonalConferenceTextNotificationMode(PersonalConferenceTextNotificationMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because Java forbids enum constructors from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
