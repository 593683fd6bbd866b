/*
 * Maps native vote status integers to constants and back. swigToEnum resolves an int by array
 * index first and by linear search second.
 */
package com.lanvilio.aqua.meetingvote.types;

public enum VoteStatus {
  /**
   * Numbering starts at 0. The no-argument constructor then gives Ended 1 and NotStarted 2 through
   * SwigNext.next.
   */
  InProcess(0),
  Ended,
  NotStarted;

  public final int swigValue() {
    return swigValue;
  }

  public static VoteStatus swigToEnum(int swigValue) {
    VoteStatus[] swigValues = VoteStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VoteStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VoteStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VoteStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VoteStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VoteStatus(VoteStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter outside the enum, because enum constructors may not read the enum's
   * own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
