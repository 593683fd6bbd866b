/*
 * Lists fifteen service package categories numbered 0 to 14 in declaration order, from WeChat to
 * ThirdPartyTermial, for crossing the native boundary as ints.
 */
package com.lanvilio.aqua.commoninfo.types;

public enum ServicePackageCategory {
  WeChat(0),
  Host,
  Pstn,
  Rtmp,
  Teams,
  Webinar,
  ConfPort,
  VirtualConf,
  CloudStorage,
  CloudRegServie,
  ConfRoomDevice,
  TerminalManage,
  HardwareConfPort,
  SoftwareConfPort,
  ThirdPartyTermial;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because values match positions, every valid int resolves on the fast path; for example, 8
   * returns CloudStorage. An int of 15 or a negative one goes through the scan and throws
   * IllegalArgumentException.
   */
  public static ServicePackageCategory swigToEnum(int swigValue) {
    ServicePackageCategory[] swigValues = ServicePackageCategory.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ServicePackageCategory swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ServicePackageCategory.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ServicePackageCategory() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ServicePackageCategory(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ServicePackageCategory(ServicePackageCategory swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
