/*
 * Static entry points to the native share module, each a single shareJNI call keyed by the int cid
 * or by an observer. Query calls return response wrappers built with ownership true, so the
 * caller's delete or finalize frees them. Observer calls return a common Result, also owned by the
 * caller. The password, stop and upgrade calls return nothing and report through the
 * ShareBizCodeCallbackClass passed in.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.Result;

public class share {
  public static Result share_addShareEventObserver(com.lanvilio.aqua.share.types.ShareEventObserver observer) {
    // Passes both the pointer and the observer object, so the observer stays reachable during the
    // native call. A null observer is sent as pointer 0.
    return new Result(shareJNI.share_addShareEventObserver(com.lanvilio.aqua.share.types.ShareEventObserver.getCPtr(observer), observer), true);
  }

  public static Result share_addShareStateObserver(com.lanvilio.aqua.share.types.ShareStateObserver observer) {
    return new Result(shareJNI.share_addShareStateObserver(com.lanvilio.aqua.share.types.ShareStateObserver.getCPtr(observer), observer), true);
  }

  public static ShareInfoResponse share_getShareInfo(int cid) {
    // Wraps the returned pointer as owned, so deleting or finalizing the response frees the native
    // struct.
    return new ShareInfoResponse(shareJNI.share_getShareInfo(cid), true);
  }

  public static ShareStateResponse share_getShareState(int cid) {
    return new ShareStateResponse(shareJNI.share_getShareState(cid), true);
  }

  public static ShareStreamInfoResponse share_getShareStreamInfo(int cid) {
    return new ShareStreamInfoResponse(shareJNI.share_getShareStreamInfo(cid), true);
  }

  public static Result share_removeShareEventObserver(com.lanvilio.aqua.share.types.ShareEventObserver observer) {
    return new Result(shareJNI.share_removeShareEventObserver(com.lanvilio.aqua.share.types.ShareEventObserver.getCPtr(observer), observer), true);
  }

  public static Result share_removeShareStateObserver(com.lanvilio.aqua.share.types.ShareStateObserver observer) {
    return new Result(shareJNI.share_removeShareStateObserver(com.lanvilio.aqua.share.types.ShareStateObserver.getCPtr(observer), observer), true);
  }

  public static void share_setSharePassword(int cid, String pwd, ShareBizCodeCallbackClass callback) {
    // Nothing here keeps a reference to the callback after the call returns. A null callback is
    // sent as pointer 0.
    shareJNI.share_setSharePassword(cid, pwd, ShareBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void share_stopShare(int cid, ShareBizCodeCallbackClass callback) {
    shareJNI.share_stopShare(cid, ShareBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void share_upgradeShareToMeeting(int cid, String title, com.lanvilio.aqua.share.types.MediaConfig mediaConfig, ShareBizCodeCallbackClass callback) {
    shareJNI.share_upgradeShareToMeeting(cid, title, com.lanvilio.aqua.share.types.MediaConfig.getCPtr(mediaConfig), mediaConfig, ShareBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
