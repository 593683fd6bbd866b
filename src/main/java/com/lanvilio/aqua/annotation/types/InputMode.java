/*
 * Lists the input modes as int-coded constants: None is 0 and each following mode is one higher,
 * up to DelayTest at 11. swigValue gives a mode's number and swigToEnum maps a number back.
 */
package com.lanvilio.aqua.annotation.types;

public enum InputMode {
  None(0),
  Line,
  HandDraw,
  Ellipse,
  Rectangle,
  Text,
  MoveWindow,
  Delete,
  Select,
  SmartDraw,
  Bench,
  DelayTest;

  public final int swigValue() {
    return swigValue;
  }

  public static InputMode swigToEnum(int swigValue) {
    InputMode[] swigValues = InputMode.class.getEnumConstants();
    // For 4 the index check succeeds and Rectangle is returned at once; the loop runs only when
    // numbering and declaration order disagree, and a value such as 12 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InputMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InputMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private InputMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private InputMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private InputMode(InputMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
