/*
 * Maps participant roles to the integers used by native code, and back again.
 */
package com.lanvilio.aqua.meeting.types;

public enum MeetingParticipantRole {
  /**
   * Host is fixed at 0 and each later constant takes the next counter value, which gives CoHost 1,
   * Attendee 2, Audience 3 and Invalid 4.
   */
  Host(0),
  CoHost,
  Attendee,
  Audience,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(3) checks swigValues[3], which is Audience, finds its value is 3 and returns it.
   * For 9 the index test fails, the scan finds nothing, and the method throws.
   */
  public static MeetingParticipantRole swigToEnum(int swigValue) {
    MeetingParticipantRole[] swigValues = MeetingParticipantRole.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MeetingParticipantRole swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingParticipantRole.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MeetingParticipantRole() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MeetingParticipantRole(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MeetingParticipantRole(MeetingParticipantRole swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
