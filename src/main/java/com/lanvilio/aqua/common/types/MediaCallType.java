/*
 * Converts call media kinds to int codes and back. The five constants take codes 0 through 4 in
 * declaration order, BfcpVideo being 4, because each one uses the no-argument constructor that
 * post-increments SwigNext.next.
 */
package com.lanvilio.aqua.common.types;

public enum MediaCallType {
  Audio, 
  AudioVideo, 
  Share, 
  Cooperation, 
  BfcpVideo;

  public final int swigValue() {
    return swigValue;
  }

  public static MediaCallType swigToEnum(int swigValue) {
    MediaCallType[] swigValues = MediaCallType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MediaCallType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaCallType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MediaCallType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MediaCallType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MediaCallType(MediaCallType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * The counter lives in a nested class because an enum constructor cannot read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
