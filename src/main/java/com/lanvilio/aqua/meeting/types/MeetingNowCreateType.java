/*
 * Maps meeting-now creation kinds to the fixed ints that JoinParams stores natively. The SwigNext
 * counter tracks the next free value while the constants are built.
 */
package com.lanvilio.aqua.meeting.types;

public enum MeetingNowCreateType {
  Normal(0),
  CtiVersionV1(1),
  CtiVersionV2(2),
  RemoteDesktop(3);
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Fast path: when the value equals its array index, e.g. 2 selects swigValues[2] = CtiVersionV2,
   * it returns at once. Otherwise it scans all constants, and an unmatched value such as 7 or -1
   * throws IllegalArgumentException.
   */
  public static MeetingNowCreateType swigToEnum(int swigValue) {
    MeetingNowCreateType[] swigValues = MeetingNowCreateType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MeetingNowCreateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingNowCreateType.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private MeetingNowCreateType() {
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * Sets SwigNext.next to value+1, so after RemoteDesktop(3) a constant without an explicit value
   * would take 4.
   */
  private MeetingNowCreateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private MeetingNowCreateType(MeetingNowCreateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
