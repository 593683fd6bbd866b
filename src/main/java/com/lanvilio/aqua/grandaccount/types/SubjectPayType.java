/*
 * Maps the pay kinds to integers for the native side: each constant stores a number, swigValue()
 * returns it, and swigToEnum maps a number back to its constant.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum SubjectPayType {
  Pay(0),
  Free;

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectPayType swigToEnum(int swigValue) {
    SubjectPayType[] swigValues = SubjectPayType.class.getEnumConstants();
    // With values 0 and 1 the number equals the array index, so swigToEnum(1) returns Free at
    // once; a negative or unmatched value falls to the scan, and no match throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SubjectPayType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectPayType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SubjectPayType() {
    // A constant without an argument takes the running counter, so Free gets 1 because Pay(0) left
    // next at 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SubjectPayType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SubjectPayType(SubjectPayType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
