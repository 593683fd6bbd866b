/*
 * Routes the native signal-level result to application code: the final override passes status
 * code, description and response unchanged to onTalkHubSignalLevelResponseCallback. That method
 * has an empty default, so subclasses override it instead.
 */
package com.lanvilio.aqua.talkhub.callbacks;

import com.lanvilio.aqua.talkhub.types.SignalLevelResponse;
import com.lanvilio.aqua.talkhub.types.TalkHubSignalLevelResponseCallbackClass;

public class TalkHubSignalLevelResponseCallback extends TalkHubSignalLevelResponseCallbackClass {
  @Override
  public final void OnTalkHubSignalLevelResponseCallback( int statusCode, String description, SignalLevelResponse response ) {
    onTalkHubSignalLevelResponseCallback(statusCode, description, response);
  }

  public void onTalkHubSignalLevelResponseCallback( int statusCode, String description, SignalLevelResponse response) {}
}
