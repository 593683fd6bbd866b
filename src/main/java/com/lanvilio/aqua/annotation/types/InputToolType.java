/*
 * Numbers the kinds of input tool. Unknown is pinned to 0 and the rest follow in order, so Finger
 * is 1, Stylus 2, Mouse 3 and Eraser 4.
 */
package com.lanvilio.aqua.annotation.types;

public enum InputToolType {
  Unknown(0),
  Finger,
  Stylus,
  Mouse,
  Eraser;

  public final int swigValue() {
    return swigValue;
  }

  public static InputToolType swigToEnum(int swigValue) {
    InputToolType[] swigValues = InputToolType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InputToolType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InputToolType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private InputToolType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private InputToolType(int swigValue) {
    // Setting the shared counter one past an explicit value lets the following constants continue
    // from there; Finger gets 1 because Unknown(0) leaves the counter at 1.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private InputToolType(InputToolType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
