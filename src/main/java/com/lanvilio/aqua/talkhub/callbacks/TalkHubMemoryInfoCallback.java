/*
 * Bridges the native memory-info result to application code: the final override forwards status,
 * description and response unchanged to onTalkHubMemoryInfoCallback, an empty hook meant for
 * subclasses to override.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.MemoryInfo;
import com.lanvilio.aqua.talkhub.types.TalkHubMemoryInfoCallbackClass;

public class TalkHubMemoryInfoCallback extends TalkHubMemoryInfoCallbackClass {
  @Override
  public final void OnTalkHubMemoryInfoCallback( int statusCode, String description, MemoryInfo response ) {
    onTalkHubMemoryInfoCallback(statusCode, description, response);
  }

  public void onTalkHubMemoryInfoCallback( int statusCode, String description, MemoryInfo response) {}
}
