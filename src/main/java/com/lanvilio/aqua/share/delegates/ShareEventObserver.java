/*
 * Gives subclasses lowercase hooks for the five share events. Each final uppercase override
 * forwards its arguments unchanged, and each hook is empty by default.
 */
package com.lanvilio.aqua.share.delegates;

public class ShareEventObserver extends com.lanvilio.aqua.share.types.ShareEventObserver {
  @Override
  final public void OnMeetingShareModeChanged(int oldId, int newId) {
    onMeetingShareModeChanged(oldId, newId);
  }

  @Override
  final public void OnRequestShare(int talkId) {
    onRequestShare(talkId);
  }

  @Override
  final public void OnShareKeyChanged(String shareKey) {
    onShareKeyChanged(shareKey);
  }

  @Override
  final public void OnSharerChanged(int talkId) {
    onSharerChanged(talkId);
  }

  @Override
  final public void OnUpgradeFinished(int oldId, int newId, int bizCode, String reason) {
    onUpgradeFinished(oldId, newId, bizCode, reason);
  }


  /**
   * Override only the hooks that are needed. The others stay empty, so events without an override
   * have no effect.
   */
  public void onMeetingShareModeChanged(int oldId, int newId) {}
  public void onRequestShare(int talkId) {}
  public void onShareKeyChanged(String shareKey) {}
  public void onSharerChanged(int talkId) {}
  public void onUpgradeFinished(int oldId, int newId, int bizCode, String reason) {}
}
