/*
 * Routes the final OnVideoBizCodeCallback override to onVideoBizCodeCallback, which subclasses
 * override and whose default does nothing.
 */
package com.lanvilio.aqua.video.callbacks;

import com.lanvilio.aqua.video.types.VideoBizCodeCallbackClass;

public class VideoBizCodeCallback extends VideoBizCodeCallbackClass {
  @Override
  final public void OnVideoBizCodeCallback(int bizCode, String message) {
    onVideoBizCodeCallback(bizCode, message);
  }


  public void onVideoBizCodeCallback(int bizCode, String message) {}
}
