/*
 * Gives each authentication event a fixed integer code for exchange with native code, and
 * swigToEnum turns a code back into its constant.
 */
package com.lanvilio.aqua.sipaccount.types;

public enum AuthEventId {
  Success(0),
  Failed(1),
  Updated(2),
  KeepAliveFailed(3),
  Registering(4),
  Unknow(5);

  public final int swigValue() {
    return swigValue;
  }

  public static AuthEventId swigToEnum(int swigValue) {
    AuthEventId[] swigValues = AuthEventId.class.getEnumConstants();
    // Fast path: the codes here run 0 to 5 in declaration order, so a code is also its array
    // index, e.g. 3 gives KeepAliveFailed. Otherwise a linear scan runs, and a code with no match
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AuthEventId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AuthEventId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AuthEventId() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AuthEventId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AuthEventId(AuthEventId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}

; // class AuthEventId
