package com.lanvilio.aqua.grandaccount.types;

/**
 * Three-valued enum mapped to native ints: Male is 0, Female is 1 and Secrecy is 2.
 */
public enum SubjectGender {
  Male(0),
  Female,
  Secrecy;

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectGender swigToEnum(int swigValue) {
    SubjectGender[] swigValues = SubjectGender.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SubjectGender swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectGender.class + " with value " + swigValue);
  }

  /**
   * Female and Secrecy use this constructor: each takes the counter, 1 and then 2, and advances
   * it.
   */
  @SuppressWarnings("unused")
  private SubjectGender() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SubjectGender(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SubjectGender(SubjectGender swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Final and set once per constant. It is the int exchanged with native code; it is separate from
   * ordinal() even though the two are equal here.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
