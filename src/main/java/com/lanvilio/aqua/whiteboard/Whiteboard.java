/*
 * Gives callers one static entry point to the native whiteboard module. The native library is
 * loaded once, when this class initializes. Each call is then forwarded to the whiteboard helper.
 * Open and close report their outcome through a callback, the queries return BoolResponse, and the
 * observer and setting calls return Result.
 */
package com.lanvilio.aqua.whiteboard;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallback;
import com.lanvilio.aqua.whiteboard.delegates.WhiteboardObserver;
import com.lanvilio.aqua.whiteboard.types.BoolResponse;
import com.lanvilio.aqua.whiteboard.types.whiteboard;

public class Whiteboard {
  static {
    System.loadLibrary("aqua");
  }

  public static Result addObserver(WhiteboardObserver observer) {
    return whiteboard.whiteboard_addObserver(observer);
  }

  public static void closeWhiteboard(WhiteboardBizCodeCallback callback){
    // A null callback throws NullPointerException here, before anything reaches native code. The
    // same holds for openWhiteboard and the two-argument close.
    callback.swigReleaseOwnership();
    whiteboard.whiteboard_closeWhiteboard(callback);
  }

  /**
   * Same path as closeWhiteboard, with synchronizeToServer passed through unchanged.
   */
  public static void closeWhiteboard2(boolean synchronizeToServer, WhiteboardBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    whiteboard.whiteboard_closeWhiteboard2(synchronizeToServer, callback);
  }

  public static BoolResponse getCloseOnLeaveMeeting() {
    return whiteboard.whiteboard_getCloseOnLeaveMeeting();
  }

  public static BoolResponse hasSendWhiteboard() {
    return whiteboard.whiteboard_hasSendWhiteboard();
  }

  public static BoolResponse hasWhiteboard() {
    return whiteboard.whiteboard_hasWhiteboard();
  }

  public static void openWhiteboard(WhiteboardBizCodeCallback callback){
    callback.swigReleaseOwnership();
    whiteboard.whiteboard_openWhiteboard(callback);
  }

  public static Result removeObserver(WhiteboardObserver observer) {
    return whiteboard.whiteboard_removeObserver(observer);
  }

  public static Result setCloseOnLeaveMeeting(boolean sSetCloseOnLeaveMeeting) {
    return whiteboard.whiteboard_setCloseOnLeaveMeeting(sSetCloseOnLeaveMeeting);
  }

}
