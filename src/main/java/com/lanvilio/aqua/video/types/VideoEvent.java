/*
 * Lists the video event codes that arrive as ints and maps them to and from constants. Each
 * constant stores an explicit int code through the int constructor. swigToEnum turns a code back
 * into a constant, and swigValue gives the code.
 */
package com.lanvilio.aqua.video.types;

public enum VideoEvent {
  Start(0),        
  Stop(1),         
  Recovering(2),   
  Broken(3),       
  DirectionUpdate(4),
  LackOfBandwidth(5),
  HighCpuState(6), 
  SubscribeSuccess(7),
  SubscribeFail(8),
  DeviceOn(9),    
  DeviceOff(10),
  MemoryFull(11),
  CaptureFailed(12),
  MssLoadLimit(13),
  CaptureParamRequest(14);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries a direct index first and falls back to a scan. For example, 7 hits swigValues[7],
   * SubscribeSuccess, whose code is 7. A value of -1 fails the bounds check, the scan finds
   * nothing, and an IllegalArgumentException is thrown.
   */
  public static VideoEvent swigToEnum(int swigValue) {
    VideoEvent[] swigValues = VideoEvent.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoEvent.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoEvent() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoEvent(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoEvent(VideoEvent swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter in a nested class because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
