/*
 * Routes the native talk-statistics result to application code: the final override passes status
 * code, description and TalkStatsResponse unchanged to onTalkHubTalkStatsResponseCallback. That
 * method is an empty hook which subclasses override.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.TalkHubTalkStatsResponseCallbackClass;
import com.lanvilio.aqua.talkhub.types.TalkStatsResponse;

public class TalkHubTalkStatsResponseCallback extends TalkHubTalkStatsResponseCallbackClass {
  @Override
  public final void OnTalkHubTalkStatsResponseCallback( int statusCode, String description, TalkStatsResponse talkStatsResponse ) {
    onTalkHubTalkStatsResponseCallback(statusCode, description, talkStatsResponse);
  }

  public void onTalkHubTalkStatsResponseCallback( int statusCode, String description, TalkStatsResponse talkStatsResponse) {}
}
