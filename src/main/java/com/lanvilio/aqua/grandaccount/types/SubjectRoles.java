/*
 * Gives each role a fixed integer for the native side, read by swigValue() and turned back into a
 * role by swigToEnum.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum SubjectRoles {
  User(0),
  Device,
  Administrator;

  public final int swigValue() {
    return swigValue;
  }

  public static SubjectRoles swigToEnum(int swigValue) {
    SubjectRoles[] swigValues = SubjectRoles.class.getEnumConstants();
    // Values run 0 to 2 in declaration order, so swigToEnum(2) indexes Administrator directly; a
    // value such as 3 or -1 skips this shortcut, finds no match in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SubjectRoles swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubjectRoles.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SubjectRoles() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SubjectRoles(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SubjectRoles(SubjectRoles swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested holder class because an enum constructor may not read a
   * non-constant static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
