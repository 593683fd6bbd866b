/*
 * Inversion codes; Both is -1, while single axes use 1 and 2.
 */
package com.lanvilio.naface.jni;

public final class Invert {
  public final static int NoInvert = 0;
  public final static int Both = -1;
  public final static int AxisX = 1;
  public final static int AxisY = 2;
}
