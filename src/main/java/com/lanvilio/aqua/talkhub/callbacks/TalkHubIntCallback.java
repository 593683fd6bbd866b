/*
 * Adapts TalkHubIntCallbackClass: the final OnTalkHubIntCallback forwards all arguments to
 * onTalkHubIntCallback, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.TalkHubIntCallbackClass;

public class TalkHubIntCallback extends TalkHubIntCallbackClass {
  @Override
  final public void OnTalkHubIntCallback(int bizCode, String msg, int intCallback) {
    onTalkHubIntCallback(bizCode, msg, intCallback);
  }


  public void onTalkHubIntCallback(int bizCode, String msg, int intCallback) {}
}
