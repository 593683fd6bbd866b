/*
 * Declares the native entry points behind the common-profile proxies, grouped per type. The new_
 * and delete_ functions allocate and free a native object, and each _set/_get pair accesses one
 * field given the object's pointer and its proxy. The commonprofile_ functions return pointers to
 * newly made response objects. For the two callback classes it also declares the director hooks
 * that let a Java subclass receive calls made from native code. The static block at the end
 * initializes the module when this class loads, before any of these natives is used.
 */
package com.lanvilio.aqua.commonprofile.types;

public class commonprofileJNI {
  public final static native long new_CommonProfileBizCodeCallbackClass();
  public final static native void delete_CommonProfileBizCodeCallbackClass(long jarg1);
  /**
   * Invokes the callback through the native object at jarg1, with jarg1_ as its proxy; jarg2 and
   * jarg3 carry bizCode and message, as the dispatcher below names them.
   */
  public final static native void CommonProfileBizCodeCallbackClass_OnCommonProfileBizCodeCallback(long jarg1, CommonProfileBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The SwigExplicit variant calls the native base implementation directly instead of dispatching
   * virtually, so it does not bounce back into a Java override.
   */
  public final static native void CommonProfileBizCodeCallbackClass_OnCommonProfileBizCodeCallbackSwigExplicitCommonProfileBizCodeCallbackClass(long jarg1, CommonProfileBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Binds a Java subclass instance to its native director: mem_own says whether Java owns the
   * native object, and weak_global says whether native code holds only a weak reference to the
   * Java object.
   */
  public final static native void CommonProfileBizCodeCallbackClass_director_connect(CommonProfileBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Changes ownership after construction; take_or_release selects whether Java takes over the
   * native object or gives it up.
   */
  public final static native void CommonProfileBizCodeCallbackClass_change_ownership(CommonProfileBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonProfileBizCodeCallbackExClass();
  public final static native void delete_CommonProfileBizCodeCallbackExClass(long jarg1);
  /**
   * The Ex callback carries a third string, data, in addition to bizCode and message.
   */
  public final static native void CommonProfileBizCodeCallbackExClass_OnCommonProfileBizCodeCallbackEx(long jarg1, CommonProfileBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void CommonProfileBizCodeCallbackExClass_OnCommonProfileBizCodeCallbackExSwigExplicitCommonProfileBizCodeCallbackExClass(long jarg1, CommonProfileBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void CommonProfileBizCodeCallbackExClass_director_connect(CommonProfileBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonProfileBizCodeCallbackExClass_change_ownership(CommonProfileBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonProfileSavePathResponse();
  public final static native void delete_CommonProfileSavePathResponse(long jarg1);
  public final static native void CommonProfileSavePathResponse_bizCode_set(long jarg1, CommonProfileSavePathResponse jarg1_, int jarg2);
  public final static native int CommonProfileSavePathResponse_bizCode_get(long jarg1, CommonProfileSavePathResponse jarg1_);
  public final static native void CommonProfileSavePathResponse_message_set(long jarg1, CommonProfileSavePathResponse jarg1_, String jarg2);
  public final static native String CommonProfileSavePathResponse_message_get(long jarg1, CommonProfileSavePathResponse jarg1_);
  public final static native void CommonProfileSavePathResponse_data_set(long jarg1, CommonProfileSavePathResponse jarg1_, String jarg2);
  public final static native String CommonProfileSavePathResponse_data_get(long jarg1, CommonProfileSavePathResponse jarg1_);
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  /**
   * BoolResponse differs from the other two response types only in carrying its data as a boolean
   * rather than a String.
   */
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native long new_StringResponse();
  public final static native void delete_StringResponse(long jarg1);
  public final static native void StringResponse_bizCode_set(long jarg1, StringResponse jarg1_, int jarg2);
  public final static native int StringResponse_bizCode_get(long jarg1, StringResponse jarg1_);
  public final static native void StringResponse_message_set(long jarg1, StringResponse jarg1_, String jarg2);
  public final static native String StringResponse_message_get(long jarg1, StringResponse jarg1_);
  public final static native void StringResponse_data_set(long jarg1, StringResponse jarg1_, String jarg2);
  public final static native String StringResponse_data_get(long jarg1, StringResponse jarg1_);
  /**
   * Each commonprofile_ native returns the address of a response object that commonprofile wraps
   * with ownership true.
   */
  public final static native long commonprofile_getCommonProfileSavePath();
  public final static native long commonprofile_getPreviewDescription();
  public final static native long commonprofile_initializeCommonProfile();
  /**
   * The save path is the only argument, and the outcome comes back only in the returned Result
   * object.
   */
  public final static native long commonprofile_setCommonProfileSavePath(String jarg1);

  // Called from native code to dispatch director callbacks to Java
  public static void SwigDirector_CommonProfileBizCodeCallbackClass_OnCommonProfileBizCodeCallback(CommonProfileBizCodeCallbackClass jself, int bizCode, String message) {
    // jself is dispatched virtually, so an override in a Java subclass of
    // CommonProfileBizCodeCallbackClass is the code that runs.
    jself.OnCommonProfileBizCodeCallback(bizCode, message);
  }
  public static void SwigDirector_CommonProfileBizCodeCallbackExClass_OnCommonProfileBizCodeCallbackEx(CommonProfileBizCodeCallbackExClass jself, int bizCode, String message, String data) {
    // Same dispatch for the Ex callback, passing data through as the third argument.
    jself.OnCommonProfileBizCodeCallbackEx(bizCode, message, data);
  }

  private final static native void swig_module_init();
  static {
    // Runs when this class is first initialized, so module setup happens before any native above
    // is called; with directors, this is where the native side looks up the SwigDirector_ methods
    // it calls back into.
    swig_module_init();
  }
}
