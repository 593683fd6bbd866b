/*
 * Lists the states of a record notification with the integer codes native code reports, converting
 * codes back through swigToEnum.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public enum RecordNotifyState {
  Showing(0),
  Closed,
  Hidden;

  public final int swigValue() {
    return swigValue;
  }

  public static RecordNotifyState swigToEnum(int swigValue) {
    RecordNotifyState[] swigValues = RecordNotifyState.class.getEnumConstants();
    // Example: swigToEnum(2) checks slot 2, finds Hidden carrying code 2 and returns it;
    // swigToEnum(-1) fails the bounds test, matches nothing in the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordNotifyState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordNotifyState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordNotifyState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordNotifyState(int swigValue) {
    // Showing(0) sets next to 1, so Closed and Hidden, built after it in declaration order, take 1
    // and 2.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordNotifyState(RecordNotifyState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
