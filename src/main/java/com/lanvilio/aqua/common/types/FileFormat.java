/*
 * Maps file formats to int codes. Raw is fixed at 0, and each later constant takes the next value
 * from SwigNext, so Ywb is 1 and so on up to Svg at 5. swigToEnum maps a code back to its
 * constant.
 */
package com.lanvilio.aqua.common.types;

public enum FileFormat {
  Raw(0),
  Ywb,
  Jpeg,
  Png,
  Pdf,
  Svg;

  public final int swigValue() {
    return swigValue;
  }

  public static FileFormat swigToEnum(int swigValue) {
    FileFormat[] swigValues = FileFormat.class.getEnumConstants();
    // An unknown code such as 6 or -1 fails both the index check and the scan, and ends in
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FileFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FileFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FileFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FileFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FileFormat(FileFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
