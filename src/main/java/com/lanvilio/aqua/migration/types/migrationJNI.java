/*
 * Declares the native path setter. Class initialization runs swig_module_init, so the aqua library
 * must already be loaded.
 */
package com.lanvilio.aqua.migration.types;

public class migrationJNI {
  public final static native void migration_setVsetPath(String jarg1, String jarg2);


  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
