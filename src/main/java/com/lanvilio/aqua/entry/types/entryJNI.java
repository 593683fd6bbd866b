/*
 * Declares the native functions behind the entry types and the Java method that calls back into a
 * callback instance. The static initializer runs native module setup as soon as this class loads.
 * The aqua library must therefore already be loaded, which Entry's static block does; otherwise
 * that first call fails with UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

public class entryJNI {
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  /**
   * Each jarg1/jarg1_ pair passes the native address together with its Java wrapper. This keeps
   * the wrapper reachable for the whole native call.
   */
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_data_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CommonBoolResponse_data_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native long new_EntryStartCallbackClass();
  public final static native void delete_EntryStartCallbackClass(long jarg1);
  public final static native void EntryStartCallbackClass_OnEntryStartCallback(long jarg1, EntryStartCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void EntryStartCallbackClass_OnEntryStartCallbackSwigExplicitEntryStartCallbackClass(long jarg1, EntryStartCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Links a native callback object to obj. EntryStartCallbackClass's constructor passes true for
   * both mem_own and weak_global.
   */
  public final static native void EntryStartCallbackClass_director_connect(EntryStartCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EntryStartCallbackClass_change_ownership(EntryStartCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_Start();
  public final static native void delete_Start(long jarg1);
  public final static native long entry_getSupportGm();
  public final static native void entry_init(long jarg1, EntryStartCallbackClass jarg1_);
  public final static native void entry_setAppWorkPath(String jarg1);
  public final static native void entry_setDeviceType(String jarg1);
  public final static native void entry_setDeviceVersion(String jarg1);
  public final static native long entry_setProductName(String jarg1);
  public final static native void entry_setProductVersion(String jarg1);
  public final static native void entry_setServiceOwnership(int jarg1);
  public final static native int entry_setSupportGm(boolean jarg1);
  public final static native void entry_setSyncTimeout(int jarg1);
  public final static native void entry_start(long jarg1, EntryStartCallbackClass jarg1_);
  public final static native long entry_stop();

  /**
   * Calls OnEntryStartCallback on jself. As an ordinary virtual call, it runs any subclass
   * override, such as the one in EntryStartCallback.
   */
  public static void SwigDirector_EntryStartCallbackClass_OnEntryStartCallback(EntryStartCallbackClass jself, int rc, String msg) {
    jself.OnEntryStartCallback(rc, msg);
  }

  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
