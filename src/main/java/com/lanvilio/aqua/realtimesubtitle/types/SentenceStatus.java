/*
 * Maps sentence statuses to the integer codes read from native subtitle entries. Start is fixed at
 * 0 and Changing takes the next counter value, 1.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

public enum SentenceStatus {
  Start(0),
  Changing;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Looks up index swigValue first, then scans every constant. For example, 1 yields Changing
   * directly, while 2 matches nothing and throws IllegalArgumentException.
   */
  public static SentenceStatus swigToEnum(int swigValue) {
    SentenceStatus[] swigValues = SentenceStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SentenceStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SentenceStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SentenceStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SentenceStatus(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so that Changing continues from this value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SentenceStatus(SentenceStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
