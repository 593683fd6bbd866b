/*
 * Int codes 0 and 1 naming two kinds of window.
 */
package com.lanvilio.naface.jni;

@SuppressWarnings("all")
public final class WindowType {
  public final static int NormalWindow = 0;
  public final static int LowLatancyWindow = 1;
}
