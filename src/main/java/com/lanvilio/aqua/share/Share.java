/*
 * A static facade over the share native module. It loads the aqua library when the class
 * initializes, then forwards observer registration, per-cid queries and share actions to the share
 * class. Queries return response wrappers for an int cid. The three action methods release Java
 * ownership of their callback before the native call, so Java-side delete or finalize will not
 * free the callback the module now holds.
 */
package com.lanvilio.aqua.share;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.share.callbacks.ShareBizCodeCallback;
import com.lanvilio.aqua.share.types.ShareInfoResponse;
import com.lanvilio.aqua.share.types.ShareStateResponse;
import com.lanvilio.aqua.share.types.ShareStreamInfoResponse;
import com.lanvilio.aqua.share.types.share;

public class Share {
  static { System.loadLibrary("aqua"); }

  public static Result addShareEventObserver(com.lanvilio.aqua.share.delegates.ShareEventObserver observer) {
    return share.share_addShareEventObserver(observer);
  }

  public static Result addShareStateObserver(com.lanvilio.aqua.share.delegates.ShareStateObserver observer) {
    return share.share_addShareStateObserver(observer);
  }

  public static ShareInfoResponse getShareInfo(int cid) {
    return share.share_getShareInfo(cid);
  }

  public static ShareStateResponse getShareState(int cid) {
    return share.share_getShareState(cid);
  }

  public static ShareStreamInfoResponse getShareStreamInfo(int cid) {
    return share.share_getShareStreamInfo(cid);
  }

  public static Result removeShareEventObserver(com.lanvilio.aqua.share.delegates.ShareEventObserver observer) {
    return share.share_removeShareEventObserver(observer);
  }

  public static Result removeShareStateObserver(com.lanvilio.aqua.share.delegates.ShareStateObserver observer) {
    return share.share_removeShareStateObserver(observer);
  }

  public static void setSharePassword(int cid, String pwd, ShareBizCodeCallback callback) {
    // A null callback throws NullPointerException at this line, before the native call. The
    // release has to precede the call so the callback is not freed by Java while the module may
    // still invoke it.
    callback.swigReleaseOwnership();
    share.share_setSharePassword(cid, pwd, callback);
  }

  public static void stopShare(int cid, ShareBizCodeCallback callback) {
    // Same order as setSharePassword: ownership is dropped first, then the cid and callback are
    // handed to the module.
    callback.swigReleaseOwnership();
    share.share_stopShare(cid, callback);
  }

  public static void upgradeShareToMeeting(int cid, String title, com.lanvilio.aqua.share.types.MediaConfig mediaConfig, ShareBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    // title and mediaConfig pass straight through, with no Java-side checks on either.
    share.share_upgradeShareToMeeting(cid, title, mediaConfig, callback);
  }
}
