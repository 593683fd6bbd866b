/*
 * Maps chat permissions to integer codes and back: Invalid 0, All 1, Host 2, Disabled 3 and Public
 * 4. Each constant is looked up by its code.
 */
package com.lanvilio.aqua.meetingsetting.types;

public enum ChatPermission {
  Invalid(0),
  All,
  Host,
  Disabled,
  Public;

  public final int swigValue() {
    return swigValue;
  }

  public static ChatPermission swigToEnum(int swigValue) {
    ChatPermission[] swigValues = ChatPermission.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatPermission swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any code outside 0 to 4; for example, 9 fails both the index check and the scan.
    throw new IllegalArgumentException("No enum " + ChatPermission.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatPermission() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatPermission(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so the next constant without an argument gets swigValue + 1. Here
    // Invalid(0) leaves 1 for All.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatPermission(ChatPermission swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
