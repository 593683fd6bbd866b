/*
 * Routes each native OnShareBizCodeCallback call to the overridable onShareBizCodeCallback, which
 * ignores the code and message by default.
 */
package com.lanvilio.aqua.share.callbacks;

import com.lanvilio.aqua.share.types.ShareBizCodeCallbackClass;

public class ShareBizCodeCallback extends ShareBizCodeCallbackClass {
  @Override
  final public void OnShareBizCodeCallback(int bizCode, String message) {
    onShareBizCodeCallback(bizCode, message);
  }


  public void onShareBizCodeCallback(int bizCode, String message) {}
}
