/*
 * Adapts TalkHubTalkStatsCallbackClass: the final OnTalkHubTalkStatsCallback hands the biz code,
 * message and TalkStats to onTalkHubTalkStatsCallback, an empty default that subclasses override.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.TalkHubTalkStatsCallbackClass;
import com.lanvilio.aqua.talkhub.types.TalkStats;

public class TalkHubTalkStatsCallback extends TalkHubTalkStatsCallbackClass {
  @Override
  final public void OnTalkHubTalkStatsCallback(int bizCode, String msg, TalkStats stats) {
    onTalkHubTalkStatsCallback(bizCode, msg, stats);
  }


  public void onTalkHubTalkStatsCallback(int bizCode, String msg, TalkStats stats) {}
}
