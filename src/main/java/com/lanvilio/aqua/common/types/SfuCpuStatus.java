/*
 * Converts the CPU status levels Normal, Phase1 and Phase2 to the int codes 0, 1 and 2 and back,
 * with the codes taken from SwigNext in declaration order.
 */
package com.lanvilio.aqua.common.types;

public enum SfuCpuStatus {
  Normal, 
  Phase1, 
  Phase2;

  public final int swigValue() {
    return swigValue;
  }

  public static SfuCpuStatus swigToEnum(int swigValue) {
    SfuCpuStatus[] swigValues = SfuCpuStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SfuCpuStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SfuCpuStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SfuCpuStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SfuCpuStatus(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter past an explicit code makes any later default-constructed constant
    // continue from there, so a code of 5 would give the next constant 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SfuCpuStatus(SfuCpuStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
