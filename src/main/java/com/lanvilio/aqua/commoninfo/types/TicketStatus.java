/*
 * Maps native ticket-status codes to Java constants. Each implicit constant takes the counter left
 * by the one before it, giving InService 0, Closed 1, Expired 2, NotPass 3 and ToAudit 4.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum TicketStatus {
  InService(0),
  Closed,
  Expired,
  NotPass,
  ToAudit;

  public final int swigValue() {
    return swigValue;
  }

  public static TicketStatus swigToEnum(int swigValue) {
    TicketStatus[] swigValues = TicketStatus.class.getEnumConstants();
    // Code 2 hits the index fast path and returns Expired. A code of -1 or 9 fails the bounds
    // test, finds no match in the scan, and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TicketStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TicketStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TicketStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TicketStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TicketStatus(TicketStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
