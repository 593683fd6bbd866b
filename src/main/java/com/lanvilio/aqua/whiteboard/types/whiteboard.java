/*
 * Turns each whiteboard operation into its native form. Java wrappers become native addresses
 * through getCPtr and are passed to whiteboardJNI together with the wrapper object itself. Any
 * long that comes back is wrapped in a new Result or BoolResponse, constructed with true as its
 * second argument.
 */
package com.lanvilio.aqua.whiteboard.types;

import com.lanvilio.aqua.common.types.Result;

public class whiteboard {
  /**
   * The observer goes in both as an address and as an object, so the Java object stays referenced
   * for the length of the native call.
   */
  public static Result whiteboard_addObserver(com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver cpp_observer) {
    return new Result (whiteboardJNI.whiteboard_addObserver(com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver.getCPtr(cpp_observer), cpp_observer),true);
  }

  /**
   * Returns nothing, so any outcome of the close has to come back through the callback object.
   */
  public static void whiteboard_closeWhiteboard(com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass cpp_callback) {
    whiteboardJNI.whiteboard_closeWhiteboard(com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass.getCPtr(cpp_callback), cpp_callback);
  }

  public static void whiteboard_closeWhiteboard2(boolean cpp_synchronizeToServer, com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass cpp_callback) {
    whiteboardJNI.whiteboard_closeWhiteboard2(cpp_synchronizeToServer, com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass.getCPtr(cpp_callback), cpp_callback);
  }

  /**
   * The three boolean queries differ only in which native entry they call. Each one returns a new
   * BoolResponse built around the long the native side returned.
   */
  public static BoolResponse whiteboard_getCloseOnLeaveMeeting() {
    return new BoolResponse(whiteboardJNI.whiteboard_getCloseOnLeaveMeeting(),true);
  }

  public static BoolResponse whiteboard_hasSendWhiteboard() {
    return new BoolResponse(whiteboardJNI.whiteboard_hasSendWhiteboard(),true);
  }

  public static BoolResponse whiteboard_hasWhiteboard() {
    return new BoolResponse(whiteboardJNI.whiteboard_hasWhiteboard(),true);
  }

  public static void whiteboard_openWhiteboard(com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass cpp_callback) {
    whiteboardJNI.whiteboard_openWhiteboard(com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallbackClass.getCPtr(cpp_callback), cpp_callback);
  }

  public static Result whiteboard_removeObserver(com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver cpp_observer) {
    return new Result (whiteboardJNI.whiteboard_removeObserver(com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver.getCPtr(cpp_observer), cpp_observer),true);
  }

  public static Result whiteboard_setCloseOnLeaveMeeting(boolean cpp_sSetCloseOnLeaveMeeting) {
    return new Result (whiteboardJNI.whiteboard_setCloseOnLeaveMeeting(cpp_sSetCloseOnLeaveMeeting),true);
  }


}
