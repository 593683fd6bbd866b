/*
 * Receives an audio result made of code, message and flag. The final native-facing method forwards
 * all three to onAudioBoolCallback, which does nothing unless overridden.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioBoolCallbackClass;

public class AudioBoolCallback extends AudioBoolCallbackClass {
  @Override
  final public void OnAudioBoolCallback(int jarg1, String jarg2, boolean jarg3) {
    onAudioBoolCallback(jarg1, jarg2, jarg3);
  }


  public void onAudioBoolCallback(int jarg1, String jarg2, boolean jarg3) {}
}
