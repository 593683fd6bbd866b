/*
 * Declares the native functions behind the network utility wrappers, plus the one static method
 * that native code calls back into Java. Functions taking a long followed by a Java object receive
 * a native address and the wrapper holding it. That wrapper argument keeps the object reachable
 * during the call, so its finalizer cannot free the native memory meanwhile. Functions returning
 * long hand back native addresses that the wrapper classes adopt. The static initializer runs
 * swig_module_init when the class loads, so the native library must already be loaded by then or
 * an UnsatisfiedLinkError follows.
 */
package com.lanvilio.aqua.networkutility.types;

import com.lanvilio.aqua.common.types.Result;

public class networkutilityJNI {
  /**
   * Allocate and free a native BoolResponse; delete_ takes the address that new_ returned.
   */
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native long new_NetworkUtilityBizCodeCallbackClass();
  public final static native void delete_NetworkUtilityBizCodeCallbackClass(long jarg1);
  /**
   * The plain call dispatches virtually in native code. The SwigExplicit variant runs only the
   * base implementation, so a call made from a Java override cannot loop back into that override.
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(long jarg1, NetworkUtilityBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallbackSwigExplicitNetworkUtilityBizCodeCallbackClass(long jarg1, NetworkUtilityBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Binds a newly created native object to its Java instance so native virtual calls reach Java
   * overrides; the flags set ownership and whether a weak global reference is held.
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_director_connect(NetworkUtilityBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves responsibility for freeing the native object between Java (true) and native code
   * (false).
   */
  public final static native void NetworkUtilityBizCodeCallbackClass_change_ownership(NetworkUtilityBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_ProxyConfig();
  public final static native void delete_ProxyConfig(long jarg1);
  public final static native void ProxyConfig_host_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_host_get(long jarg1, ProxyConfig jarg1_);
  /**
   * Mode and type cross as plain ints rather than enum objects.
   */
  public final static native void ProxyConfig_mode_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_mode_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_password_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_password_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_port_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_port_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_type_set(long jarg1, ProxyConfig jarg1_, int jarg2);
  public final static native int ProxyConfig_type_get(long jarg1, ProxyConfig jarg1_);
  public final static native void ProxyConfig_username_set(long jarg1, ProxyConfig jarg1_, String jarg2);
  public final static native String ProxyConfig_username_get(long jarg1, ProxyConfig jarg1_);
  public final static native long new_ProxyConfigResponse();
  public final static native void delete_ProxyConfigResponse(long jarg1);
  public final static native void ProxyConfigResponse_bizCode_set(long jarg1, ProxyConfigResponse jarg1_, int jarg2);
  public final static native int ProxyConfigResponse_bizCode_get(long jarg1, ProxyConfigResponse jarg1_);
  /**
   * A null ProxyConfig arrives as address zero.
   */
  public final static native void ProxyConfigResponse_data_set(long jarg1, ProxyConfigResponse jarg1_, long jarg2, ProxyConfig jarg2_);
  public final static native long ProxyConfigResponse_data_get(long jarg1, ProxyConfigResponse jarg1_);
  public final static native void ProxyConfigResponse_message_set(long jarg1, ProxyConfigResponse jarg1_, String jarg2);
  public final static native String ProxyConfigResponse_message_get(long jarg1, ProxyConfigResponse jarg1_);
  public final static native void networkutility_checkProxyConnection(long jarg1, ProxyConfig jarg1_, long jarg2, NetworkUtilityBizCodeCallbackClass jarg2_);
  /**
   * Each returns the address of a new native result object, which networkutility wraps as owning.
   */
  public final static native long networkutility_getProxyConfig();
  public final static native long networkutility_getProxyEnable();
  public final static native long networkutility_setProxyConfig(long jarg1, ProxyConfig jarg1_);
  public final static native long networkutility_setProxyEnable(boolean jarg1);

  /**
   * Native code calls this to deliver a callback. It dispatches through the Java object, so a
   * subclass override receives the code and message.
   */
  public static void SwigDirector_NetworkUtilityBizCodeCallbackClass_OnNetworkUtilityBizCodeCallback(NetworkUtilityBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnNetworkUtilityBizCodeCallback(bizCode, message);
  }

  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
