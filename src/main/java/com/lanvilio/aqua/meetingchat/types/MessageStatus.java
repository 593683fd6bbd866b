/*
 * Maps native message-status ints to Java constants. Processing is explicitly 0 and each later
 * constant takes the next number, so Failure is 1, Success 2 and Invalid 3.
 */
package com.lanvilio.aqua.meetingchat.types;

public enum MessageStatus {
  Processing(0),
  Failure,
  Success,
  Invalid;

  public final int swigValue() {
    return swigValue;
  }

  public static MessageStatus swigToEnum(int swigValue) {
    MessageStatus[] swigValues = MessageStatus.class.getEnumConstants();
    // Fast path: when the constant at that ordinal carries the same value (for example, 2 gives
    // Success), return it. Otherwise scan all constants, and throw if none match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MessageStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MessageStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MessageStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MessageStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MessageStatus(MessageStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
