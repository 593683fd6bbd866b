/*
 * Rotation codes 0 to 3 for quarter turns from 0 to 270 degrees.
 */
package com.lanvilio.naface.jni;

public final class Rotation {
  public final static int Degree0 = 0;
  public final static int Degree90 = 1;
  public final static int Degree180 = 2;
  public final static int Degree270 = 3;
}
