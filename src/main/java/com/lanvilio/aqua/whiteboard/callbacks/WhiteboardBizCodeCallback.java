/*
 * Forwards the native business-code callback to onWhiteboardBizCodeCallback, an empty hook that
 * subclasses override. The forwarding method is final so they cannot bypass it.
 */
package com.lanvilio.aqua.whiteboard.callbacks;

public class WhiteboardBizCodeCallback extends WhiteboardBizCodeCallbackClass {
  @Override
  final public void OnWhiteboardBizCodeCallback(int bizCode, String message) {
    onWhiteboardBizCodeCallback(bizCode, message);
  }


  public void onWhiteboardBizCodeCallback(int bizCode, String message) {}
}
