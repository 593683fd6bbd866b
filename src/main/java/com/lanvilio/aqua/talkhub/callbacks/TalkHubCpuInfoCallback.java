/*
 * Bridges the native CPU-info result to application code: the final override forwards status,
 * description and response to onTalkHubCpuInfoCallback, which does nothing unless overridden.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.CpuInfo;
import com.lanvilio.aqua.talkhub.types.TalkHubCpuInfoCallbackClass;

public class TalkHubCpuInfoCallback extends TalkHubCpuInfoCallbackClass {
  @Override
  public final void OnTalkHubCpuInfoCallback( int statusCode, String description, CpuInfo response ) {
    onTalkHubCpuInfoCallback(statusCode, description, response);
  }

  public void onTalkHubCpuInfoCallback( int statusCode, String description, CpuInfo response) {}
}
