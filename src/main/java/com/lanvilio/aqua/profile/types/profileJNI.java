/*
 * Declares the native functions for the two profile response types and the four profile
 * operations. Accessors take a native address plus its wrapper, which keeps the wrapper reachable
 * during the call. The static initializer runs swig_module_init once the class loads, which
 * requires the native library to be loaded already.
 */
package com.lanvilio.aqua.profile.types;

import com.lanvilio.aqua.common.types.Result;

public class profileJNI {
  /**
   * Allocate and free a native ProfileIntResponse; delete_ takes the address that new_ returned.
   */
  public final static native long new_ProfileIntResponse();
  public final static native void delete_ProfileIntResponse(long jarg1);
  public final static native void ProfileIntResponse_bizCode_set(long jarg1, ProfileIntResponse jarg1_, int jarg2);
  public final static native int ProfileIntResponse_bizCode_get(long jarg1, ProfileIntResponse jarg1_);
  public final static native void ProfileIntResponse_data_set(long jarg1, ProfileIntResponse jarg1_, int jarg2);
  public final static native int ProfileIntResponse_data_get(long jarg1, ProfileIntResponse jarg1_);
  public final static native void ProfileIntResponse_message_set(long jarg1, ProfileIntResponse jarg1_, String jarg2);
  public final static native String ProfileIntResponse_message_get(long jarg1, ProfileIntResponse jarg1_);
  /**
   * The same allocate and free pair for ProfileStringResponse.
   */
  public final static native long new_ProfileStringResponse();
  public final static native void delete_ProfileStringResponse(long jarg1);
  public final static native void ProfileStringResponse_bizCode_set(long jarg1, ProfileStringResponse jarg1_, int jarg2);
  public final static native int ProfileStringResponse_bizCode_get(long jarg1, ProfileStringResponse jarg1_);
  public final static native void ProfileStringResponse_data_set(long jarg1, ProfileStringResponse jarg1_, String jarg2);
  public final static native String ProfileStringResponse_data_get(long jarg1, ProfileStringResponse jarg1_);
  public final static native void ProfileStringResponse_message_set(long jarg1, ProfileStringResponse jarg1_, String jarg2);
  public final static native String ProfileStringResponse_message_get(long jarg1, ProfileStringResponse jarg1_);
  /**
   * Each returns the address of a new native result object, which profile wraps as owning.
   */
  public final static native long profile_getIntProfile(String jarg1);
  public final static native long profile_getStringProfile(String jarg1);
  /**
   * The int is the value to store for the key.
   */
  public final static native long profile_setIntProfile(String jarg1, int jarg2);
  public final static native long profile_setStringProfile(String jarg1, String jarg2);


  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
