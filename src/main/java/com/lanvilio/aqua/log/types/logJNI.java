/*
 * Declares the native logging entry points. The static initializer runs swig_module_init once when
 * the class initializes; for calls routed through Log, that happens after Log's static block has
 * loaded the library.
 */
package com.lanvilio.aqua.log.types;

public class logJNI {
  public final static native void log_debug(String jarg1, String jarg2);
  public final static native void log_error(String jarg1, String jarg2);
  public final static native void log_info(String jarg1, String jarg2);
  public final static native void log_setLogEncrypt(boolean jarg1);
  public final static native void log_setLogger(String jarg1, int jarg2, int jarg3);
  public final static native void log_warn(String jarg1, String jarg2);


  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
