/*
 * Scale policy codes, held as plain ints from 0 to 2.
 */
package com.lanvilio.naface.jni;

public final class ScalePolicy {
  public final static int Fit = 0;
  public final static int Full = 1;
  public final static int Match = 2;
}
