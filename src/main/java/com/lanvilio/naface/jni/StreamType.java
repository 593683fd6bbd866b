/*
 * Stream type codes; apart from 0 and 1, Nothing equals Integer.MAX_VALUE.
 */
package com.lanvilio.naface.jni;

public final class StreamType {
  public final static int Video = 0;
  public final static int Share = 1;
  public final static int Nothing = 2147483647;
}
