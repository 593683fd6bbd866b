/*
 * Maps invite types to native ints. Invalid is 0, and each later constant takes one more than the
 * constant before it, ending with Tencent at 7. Values pass outward through swigValue and come
 * back through swigToEnum.
 */
package com.lanvilio.aqua.call.types;

public enum InviteType {
  Invalid(0),
  /**
   * Gets 1 from SwigNext, which the Invalid(0) constructor left at 1.
   */
  Number,
  SubjectId,
  Sip,
  H323,
  Account,
  Teams,
  Tencent;

  public final int swigValue() {
    return swigValue;
  }

  public static InviteType swigToEnum(int swigValue) {
    InviteType[] swigValues = InviteType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (InviteType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only for ints outside 0 to 7, because 0 to 7 each match on the indexed fast path.
    throw new IllegalArgumentException("No enum " + InviteType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private InviteType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private InviteType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private InviteType(InviteType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
