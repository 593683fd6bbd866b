/*
 * Lists how a meeting was created, with each constant holding the native integer code that
 * swigValue returns and swigToEnum maps back.
 */
package com.lanvilio.aqua.meetinginfo.types;

public enum CreateType {
  MeetNow(0),
  Scheduled,
  Vmr,
  Invalid,
  AdministratorAdd,
  EnterpriseReg,
  PersonalReg;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first and falls back to a scan: 3 hits index 3, Invalid,
   * directly, while 9 or -1 fails both and throws.
   */
  public static CreateType swigToEnum(int swigValue) {
    CreateType[] swigValues = CreateType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CreateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CreateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CreateType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Resets the counter so later no-arg constants continue from here: MeetNow(0) leaves it at 1, so
   * Scheduled gets 1 and PersonalReg gets 6.
   */
  @SuppressWarnings("unused")
  private CreateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CreateType(CreateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
