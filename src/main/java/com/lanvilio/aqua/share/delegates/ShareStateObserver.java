/*
 * Turns the four share-state callbacks into empty lowercase hooks. Each final override passes
 * talkId and any extra arguments straight through. OnFinished also carries a bizCode, a string and
 * a ShareInfo, and OnPreConnecting carries a PreShareState.
 */
package com.lanvilio.aqua.share.delegates;

import com.lanvilio.aqua.share.types.PreShareState;
import com.lanvilio.aqua.share.types.ShareInfo;

public class ShareStateObserver extends com.lanvilio.aqua.share.types.ShareStateObserver {
  @Override
  final public void OnConnecting(int talkId) {
    onConnecting(talkId);
  }

  @Override
  final public void OnEstablished(int talkId) {
    onEstablished(talkId);
  }

  @Override
  final public void OnFinished(int talkId, int bizCode, String s, ShareInfo shareInfo) {
    onFinished(talkId, bizCode, s, shareInfo);
  }

  @Override
  final public void OnPreConnecting(int talkId, PreShareState preShareState) {
    onPreConnecting(talkId, preShareState);
  }


  public void onConnecting(int talkId) {}
  public void onEstablished(int talkId) {}
  /**
   * The ShareInfo arrives as whatever wrapper the caller passed in; this class neither copies nor
   * stores it.
   */
  public void onFinished(int talkId, int bizCode, String s, ShareInfo shareInfo) {}
  public void onPreConnecting(int talkId, PreShareState preShareState) {}
}
