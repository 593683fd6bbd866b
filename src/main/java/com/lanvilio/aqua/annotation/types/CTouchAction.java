/*
 * Numbers the touch phases exchanged with annotationJNI by CToolDraftEvent. ActionNone is 0 and
 * the rest count up from it, giving ActionDown 1, ActionMove 2 and ActionUp 3.
 */
package com.lanvilio.aqua.annotation.types;

public enum CTouchAction {
  ActionNone(0),
  ActionDown,
  ActionMove,
  ActionUp;

  public final int swigValue() {
    return swigValue;
  }

  public static CTouchAction swigToEnum(int swigValue) {
    CTouchAction[] swigValues = CTouchAction.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CTouchAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CTouchAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CTouchAction() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CTouchAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CTouchAction(CTouchAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields; each constructor leaves it at its value plus one.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
