/*
 * Passes each native OnRecordingBizCodeCallback call to the overridable onRecordingBizCodeCallback
 * hook, which ignores the code and message by default.
 */
package com.lanvilio.aqua.recording.callbacks;

public class RecordingBizCodeCallback extends RecordingBizCodeCallbackClass {
  @Override
  final public void OnRecordingBizCodeCallback(int bizCode, String message) {
    onRecordingBizCodeCallback(bizCode, message);
  }


  public void onRecordingBizCodeCallback(int bizCode, String message) {}
}
