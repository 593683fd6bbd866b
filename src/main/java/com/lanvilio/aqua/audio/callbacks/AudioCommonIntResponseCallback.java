/*
 * Receives an audio result with code, message and a CommonIntResponse. The final native-facing
 * override passes all three to onAudioCommonIntResponseCallback, so subclasses override that hook
 * and cannot replace the entry the native side calls.
 */
package com.lanvilio.aqua.audio.callbacks;

import com.lanvilio.aqua.audio.types.AudioCommonIntResponseCallbackClass;
import com.lanvilio.aqua.audio.types.CommonIntResponse;

public class AudioCommonIntResponseCallback extends AudioCommonIntResponseCallbackClass {
  @Override
  final public void OnAudioCommonIntResponseCallback(int bizCode, String message, CommonIntResponse response) {
    onAudioCommonIntResponseCallback(bizCode, message, response);
  }


  public void onAudioCommonIntResponseCallback(int bizCode, String message, CommonIntResponse response) {}
}
