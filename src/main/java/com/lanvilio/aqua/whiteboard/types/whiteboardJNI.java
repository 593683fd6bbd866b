/*
 * Declares the raw native entry points for the whiteboard module, and the static methods through
 * which native code reaches Java. Calls arriving from whiteboard pass a native address plus the
 * matching Java wrapper. BoolResponse fields are read and written through get/set pairs on its
 * address. The observer and callback types each have native constructor, destructor,
 * director_connect and change_ownership entries. The SwigDirector methods forward native events to
 * the Java overrides, and the static initializer runs swig_module_init when this class loads.
 */
package com.lanvilio.aqua.whiteboard.types;

import com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass;
import com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackExClass;
import com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver;

public class whiteboardJNI {
  /**
   * The director_connect entries link obj with the native object at cptr. The change_ownership
   * entries take take_or_release to say which side now owns that object.
   */
  public final static native void WhiteboardObserver_director_connect(WhiteboardObserver obj, long cptr, boolean mem_propagate, boolean base);
  public final static native void WhiteboardObserver_change_ownership(WhiteboardObserver obj, long cptr, boolean take_or_release);
  public final static native void WhiteboardBizCodeCallbackClass_director_connect(WhiteboardBizCodeCallbackClass obj, long cptr, boolean mem_propagate, boolean base);
  public final static native void WhiteboardBizCodeCallbackClass_change_ownership(WhiteboardBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void WhiteboardBizCodeCallbackExClass_director_connect(WhiteboardBizCodeCallbackExClass obj, long cptr, boolean mem_propagate, boolean base);
  public final static native void WhiteboardBizCodeCallbackExClass_change_ownership(WhiteboardBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * Each BoolResponse accessor takes the struct's address plus its wrapper. new_BoolResponse
   * allocates the native struct, and delete_BoolResponse frees it by address.
   */
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  /**
   * Returns a native address that whiteboard wraps in a Result or BoolResponse. The open and close
   * entries below return nothing.
   */
  public final static native long whiteboard_addObserver(long jarg1, WhiteboardObserver jarg1_);
  public final static native long whiteboard_removeObserver(long jarg1, WhiteboardObserver jarg1_);
  public final static native long whiteboard_hasWhiteboard();
  public final static native long whiteboard_hasSendWhiteboard();
  public final static native void whiteboard_openWhiteboard(long jarg1, WhiteboardBizCodeCallbackClass jarg1_);
  public final static native void whiteboard_closeWhiteboard(long jarg1, WhiteboardBizCodeCallbackClass jarg1_);
  /**
   * The boolean comes first, then the callback's address and object, matching the argument order
   * of whiteboard_closeWhiteboard2.
   */
  public final static native void whiteboard_closeWhiteboard2(boolean jarg1, long jarg2, WhiteboardBizCodeCallbackClass jarg2_);
  public final static native long whiteboard_setCloseOnLeaveMeeting(boolean jarg1);
  public final static native long whiteboard_getCloseOnLeaveMeeting();
  public final static native long new_WhiteboardObserver();
  public final static native void delete_WhiteboardObserver(long jarg1);
  /**
   * The plain variants dispatch through the native call. The SwigExplicit variants name the
   * WhiteboardObserver implementation directly.
   */
  public final static native void WhiteboardObserver_OnWhiteboardOpen(long jarg1, WhiteboardObserver jarg1_, boolean jarg2);
  public final static native void WhiteboardObserver_OnWhiteboardClose(long jarg1, WhiteboardObserver jarg1_, boolean jarg2);
  public final static native void WhiteboardObserver_OnWhiteboardOpenSwigExplicitWhiteboardObserver(long jarg1, WhiteboardObserver jarg1_, boolean jarg2);
  public final static native void WhiteboardObserver_OnWhiteboardCloseSwigExplicitWhiteboardObserver(long jarg1, WhiteboardObserver jarg1_, boolean jarg2);
  public final static native long new_WhiteboardBizCodeCallbackClass();
  public final static native void delete_WhiteboardBizCodeCallbackClass(long jarg1);
  public final static native void WhiteboardBizCodeCallbackClass_OnWhiteboardBizCodeCallback(long jarg1, WhiteboardBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void WhiteboardBizCodeCallbackClass_OnWhiteboardBizCodeCallbackSwigExplicitWhiteboardBizCodeCallbackClass(long jarg1, WhiteboardBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native long new_WhiteboardBizCodeCallbackExClass();
  public final static native void delete_WhiteboardBizCodeCallbackExClass(long jarg1);
  public final static native void WhiteboardBizCodeCallbackExClass_OnWhiteboardBizCodeCallbackEx(long jarg1, WhiteboardBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void WhiteboardBizCodeCallbackExClass_OnWhiteboardBizCodeCallbackExSwigExplicitWhiteboardBizCodeCallbackExClass(long jarg1, WhiteboardBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * Receives the Java object that stands for the native observer and forwards the boolean
   * unchanged to its override.
   */
  public static void SwigDirector_WhiteboardObserver_OnWhiteboardOpen(WhiteboardObserver jself, boolean jarg1) {
    jself.OnWhiteboardOpen(jarg1);
  }
  public static void SwigDirector_WhiteboardObserver_OnWhiteboardClose(WhiteboardObserver jself, boolean jarg1) {
    jself.OnWhiteboardClose(jarg1);
  }
  /**
   * Biz-code callbacks arrive with an int code and a String. The Ex variant below carries a second
   * String.
   */
  public static void SwigDirector_WhiteboardBizCodeCallbackClass_OnWhiteboardBizCodeCallback(WhiteboardBizCodeCallbackClass jself, int jarg1, String jarg2) {
    jself.OnWhiteboardBizCodeCallback(jarg1, jarg2);
  }
  public static void SwigDirector_WhiteboardBizCodeCallbackExClass_OnWhiteboardBizCodeCallbackEx(WhiteboardBizCodeCallbackExClass jself, int jarg1, String jarg2, String jarg3) {
    jself.OnWhiteboardBizCodeCallbackEx(jarg1, jarg2, jarg3);
  }
  /**
   * Runs once, during class initialization. Because it is native, the aqua library must already be
   * loaded, which Whiteboard's static initializer does when Whiteboard is used first.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
