/*
 * Receives the int code and String message of an audio operation. The final native-facing method
 * forwards them unchanged to onAudioBizCodeCallback, an empty hook meant to be overridden.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioBizCodeCallbackClass;

public class AudioBizCodeCallback extends AudioBizCodeCallbackClass {
  @Override
  final public void OnAudioBizCodeCallback(int jarg1, String jarg2) {
    onAudioBizCodeCallback(jarg1, jarg2);
  }


  public void onAudioBizCodeCallback(int jarg1, String jarg2) {}
}
