/*
 * Maps native integer event codes to constants and back. Only Start gives an explicit code, 0.
 * Each later constant takes the counter, so Stop is 1, Broken 2, ReConnecting 3, ReConnectSucceed
 * 4 and ReConnectFailed 5.
 */
package com.lanvilio.aqua.audio.types;

public enum Event {
  Start(0),
  Stop,
  Broken,
  ReConnecting,
  ReConnectSucceed,
  ReConnectFailed;

  public final int swigValue() {
    return swigValue;
  }

  public static Event swigToEnum(int swigValue) {
    Event[] swigValues = Event.class.getEnumConstants();
    // Because the codes equal the declaration indices, swigToEnum(3) returns ReConnecting from the
    // index check. A value of 6 or -1 falls through to the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Event swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Event.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Event() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Event(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Event(Event swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
