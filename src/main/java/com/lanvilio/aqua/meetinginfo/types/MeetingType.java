/*
 * Names the two meeting kinds with their native codes, Meeting as 0 and Webinar as 1, converted in
 * both directions by swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetinginfo.types;

public enum MeetingType {
  Meeting(0),
  Webinar;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Indexes directly when the code is in range and matches, and scans otherwise; 1 returns Webinar
   * at once, while 2 or -1 finds nothing and throws IllegalArgumentException.
   */
  public static MeetingType swigToEnum(int swigValue) {
    MeetingType[] swigValues = MeetingType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MeetingType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MeetingType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MeetingType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MeetingType(MeetingType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
