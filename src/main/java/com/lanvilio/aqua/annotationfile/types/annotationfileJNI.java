/*
 * Declares the native entry points behind the annotation-file callback and save. Each method takes
 * raw addresses plus the matching Java objects. A static Java up-call routes native notifications
 * to a callback instance, and the module is initialized natively once, when the class loads. The
 * native methods need the aqua library already loaded, which AnnotationFile's static initializer
 * does.
 */
package com.lanvilio.aqua.annotationfile.types;

import com.lanvilio.aqua.common.types.FileFormat;

public class annotationfileJNI {
  public final static native long new_AnnotationFileBizCodeCallbackClass();
  public final static native void delete_AnnotationFileBizCodeCallbackClass(long jarg1);
  public final static native void AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(long jarg1, AnnotationFileBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallbackSwigExplicitAnnotationFileBizCodeCallbackClass(long jarg1, AnnotationFileBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AnnotationFileBizCodeCallbackClass_director_connect(AnnotationFileBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileBizCodeCallbackClass_change_ownership(AnnotationFileBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void annotationfile_saveToFile(int jarg1, String jarg2, int jarg3, boolean jarg4, long jarg5, AnnotationFileBizCodeCallbackClass jarg5_);

  /**
   * Up-call target that dispatches to jself's OnAnnotationFileBizCodeCallback. Virtual dispatch
   * lands in the subclass override, and from there in onAnnotationFileBizCodeCallback.
   */
  public static void SwigDirector_AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(AnnotationFileBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnAnnotationFileBizCodeCallback(bizCode, message);
  }

  private final static native void swig_module_init();

  static {
    // Runs once during class initialization, before any other native method of this class can be
    // reached through it.
    swig_module_init();
  }
}
