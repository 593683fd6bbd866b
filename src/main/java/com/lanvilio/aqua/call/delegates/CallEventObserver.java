/*
 * Adapts the native observer base into a callback class for applications. Each capitalized
 * callback is overridden as final and forwards its arguments unchanged to a lowercase hook that
 * does nothing by default, so applications subclass this and override only the hooks they need. No
 * constructor is declared, so the base no-argument constructor runs, allocating an owned native
 * observer and connecting it to this object.
 */
package com.lanvilio.aqua.call.delegates;

public class CallEventObserver extends com.lanvilio.aqua.call.types.CallEventObserver {
  /**
   * Every capitalized override is final, so subclasses cannot replace the forwarding and must
   * customize through the lowercase hooks.
   */
  @Override
  final public void OnAnnotationChannelEstablished(int i) {
    onAnnotationChannelEstablished(i);
  }

  @Override
  final public void OnCallDisconnect(int i) {
    onCallDisconnect(i);
  }

  @Override
  final public void OnCallInfoUpdate(int i) {
    onCallInfoUpdate(i);
  }

  @Override
  final public void OnHeld(int i) {
    onHeld(i);
  }

  @Override
  final public void OnHold(int i) {
    onHold(i);
  }

  @Override
  final public void OnMute(int i) {
    onMute(i);
  }

  @Override
  final public void OnReplaced(int i, int i1) {
    // Both arguments are forwarded in the same order.
    onReplaced(i, i1);
  }

  @Override
  final public void OnShareChannelEstablished(int i) {
    onShareChannelEstablished(i);
  }

  @Override
  final public void OnShareRecvStart(int i) {
    onShareRecvStart(i);
  }

  @Override
  final public void OnShareRecvStop(int i) {
    onShareRecvStop(i);
  }

  @Override
  final public void OnShareSendStart(int i) {
    onShareSendStart(i);
  }

  @Override
  final public void OnShareSendStop(int i) {
    onShareSendStop(i);
  }

  @Override
  final public void OnUnHeld(int i) {
    onUnHeld(i);
  }

  @Override
  final public void OnUnHold(int i) {
    onUnHold(i);
  }

  @Override
  final public void OnUnMute(int i) {
    onUnMute(i);
  }

  @Override
  final public void OnWhiteboardRecvStart(int i) {
    onWhiteboardRecvStart(i);
  }

  @Override
  final public void OnWhiteboardRecvStop(int i) {
    onWhiteboardRecvStop(i);
  }


  /**
   * Empty bodies make every hook optional; an event whose hook is not overridden is silently
   * ignored.
   */
  public void onAnnotationChannelEstablished(int i) {}
  public void onCallDisconnect(int i) {}
  public void onCallInfoUpdate(int i) {}
  public void onHeld(int i) {}
  public void onHold(int i) {}
  public void onMute(int i) {}
  public void onReplaced(int i, int i1) {}
  public void onShareChannelEstablished(int i) {}
  public void onShareRecvStart(int i) {}
  public void onShareRecvStop(int i) {}
  public void onShareSendStart(int i) {}
  public void onShareSendStop(int i) {}
  public void onUnHeld(int i) {}
  public void onUnHold(int i) {}
  public void onUnMute(int i) {}
  public void onWhiteboardRecvStart(int i) {}
  public void onWhiteboardRecvStop(int i) {}
}
