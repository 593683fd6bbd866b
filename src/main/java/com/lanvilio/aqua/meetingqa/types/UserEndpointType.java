/*
 * Maps endpoint kinds to the ints the native layer uses, converting both ways through swigValue
 * and swigToEnum.
 */
package com.lanvilio.aqua.meetingqa.types;

public enum UserEndpointType {
  Desktop(0),
  Mobile,
  WebApp,
  WebCtrl,
  WeChatMp,
  Invalid,
  Vcs,
  BigScreen,
  Sip,
  H323,
  Pstn,
  Teams,
  Tencent,
  LiveStream,
  Supervision,
  Rtsp,
  Record;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the array by value and checks the match, then a linear scan is tried;
   * values with no constant, such as -1 or 17, throw IllegalArgumentException.
   */
  public static UserEndpointType swigToEnum(int swigValue) {
    UserEndpointType[] swigValues = UserEndpointType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserEndpointType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserEndpointType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserEndpointType() {
    // Desktop(0) sets the counter to 1, so later constants take 1, 2 and so on in declaration
    // order, ending at 16 for Record, which makes each value equal its ordinal.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserEndpointType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserEndpointType(UserEndpointType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
