/*
 * Receives audio data and signal notifications. Each final native-facing method forwards its
 * arguments unchanged to a lowercase hook, and both hooks are empty by default, so a subclass
 * overrides only the events it needs.
 */
package com.lanvilio.aqua.audio.delegates;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class AudioDataObserver extends com.lanvilio.aqua.audio.types.AudioDataObserver {
  @Override
  final public void OnRecvData(int id, int id2, long value, ListUnsignedChar listUnsignedChar) {
    onRecvData(id, id2, value, listUnsignedChar);
  }

  @Override
  final public void OnRecvSignal(int id, ListUnsignedChar listUnsignedChar) {
    onRecvSignal(id, listUnsignedChar);
  }


  public void onRecvData(int id, int id2, long value, ListUnsignedChar listUnsignedChar) {}
  public void onRecvSignal(int id, ListUnsignedChar listUnsignedChar) {}
}
