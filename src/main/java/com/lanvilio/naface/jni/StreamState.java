/*
 * Plain int stream state codes, from 0 for Unknown to 2.
 */
package com.lanvilio.naface.jni;

public final class StreamState {
  public final static int Unknown = 0;
  public final static int Clear = 1;
  public final static int Ready = 2;
}
