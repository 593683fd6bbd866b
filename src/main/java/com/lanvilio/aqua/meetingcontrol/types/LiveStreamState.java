/*
 * Lists the states a live stream can report, with int values that match the native side: the first
 * constant is fixed at 0 and the next three take 1, 2 and 3 from the SwigNext counter. Observer
 * events and LiveStreamInfo carry these values across the boundary as swigValue() ints.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public enum LiveStreamState {
  Started(0),
  Starting,
  Stopped,
  Paused;

  public final int swigValue() {
    return swigValue;
  }

  public static LiveStreamState swigToEnum(int swigValue) {
    LiveStreamState[] swigValues = LiveStreamState.class.getEnumConstants();
    // Returns swigValues[v] directly when its value equals v, so 3 gives the fourth constant;
    // otherwise it scans all constants and throws IllegalArgumentException if none matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LiveStreamState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LiveStreamState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LiveStreamState() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Setting next to value + 1 lets the constants that follow an explicitly numbered one continue
   * counting from it.
   */
  @SuppressWarnings("unused")
  private LiveStreamState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LiveStreamState(LiveStreamState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
