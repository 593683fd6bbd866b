/*
 * Declares the native entry points behind ContactDbPath and ContactDbPathResponse (create, delete
 * and field get/set) and the cloud contact path query. Instance calls take the native address
 * followed by the Java wrapper. swig_module_init runs in the static initializer, and JNI needs the
 * native library loaded before that, as Contact's static block does.
 */
package com.lanvilio.aqua.contact.types;

public class contactJNI {
  public final static native long new_ContactDbPath();
  public final static native void delete_ContactDbPath(long jarg1);
  public final static native void ContactDbPath_workPath_set(long jarg1, ContactDbPath jarg1_, String jarg2);
  public final static native String ContactDbPath_workPath_get(long jarg1, ContactDbPath jarg1_);
  public final static native long new_ContactDbPathResponse();
  public final static native void delete_ContactDbPathResponse(long jarg1);
  public final static native void ContactDbPathResponse_bizCode_set(long jarg1, ContactDbPathResponse jarg1_, int jarg2);
  public final static native int ContactDbPathResponse_bizCode_get(long jarg1, ContactDbPathResponse jarg1_);
  /**
   * The nested record's address is passed together with its Java wrapper. A null wrapper arrives
   * here as address 0.
   */
  public final static native void ContactDbPathResponse_data_set(long jarg1, ContactDbPathResponse jarg1_, long jarg2, ContactDbPath jarg2_);
  public final static native long ContactDbPathResponse_data_get(long jarg1, ContactDbPathResponse jarg1_);
  public final static native void ContactDbPathResponse_message_set(long jarg1, ContactDbPathResponse jarg1_, String jarg2);
  public final static native String ContactDbPathResponse_message_get(long jarg1, ContactDbPathResponse jarg1_);
  public final static native long contact_getCloudContactDbPath();


  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
