/*
 * Adapts native annotation callbacks for Java listeners. Each capitalized method of the generated
 * base class is overridden as final and forwards its arguments unchanged to a lowercase method.
 * The lowercase methods are empty by default, so a subclass overrides only the events it needs. An
 * instance takes effect once it is passed to `Annotation.addObserver`.
 */
package com.lanvilio.aqua.annotation.delegates;

import com.lanvilio.aqua.annotation.types.AnnotationInfo;
import com.lanvilio.aqua.annotation.types.CToolDraftEvent;
import com.lanvilio.aqua.annotation.types.CursorType;
import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class AnnotationObserver extends com.lanvilio.aqua.annotation.types.AnnotationObserver {
  /**
   * Marked final, as every forwarding override here is, so subclasses cannot replace the bridge
   * and must use the lowercase hook.
   */
  @Override
  public final void OnAnnotationStart(AnnotationInfo annotationInfo) {
    onAnnotationStart(annotationInfo);
  }

  @Override
  public final void OnAnnotationStop(AnnotationInfo annotationInfo) {
    onAnnotationStop(annotationInfo);
  }

  @Override
  public final void OnAnnotationUpdate(AnnotationInfo annotationInfo) {
    onAnnotationUpdate(annotationInfo);
  }

  @Override
  public final void OnChannelCreate(int channelId) {
    onChannelCreate(channelId);
  }

  @Override
  public final void OnChannelRelease(int channelId) {
    onChannelRelease(channelId);
  }

  @Override
  public final void OnCursorTypeChanged(int viewId, CursorType cursorType) {
    onCursorTypeChanged(viewId, cursorType);
  }

  @Override
  public final void OnDataSend() {
    onDataSend();
  }

  @Override
  public final void OnDataStop() {
    onDataStop();
  }

  /**
   * senderId is an int here, while `Annotation.onRecvData` takes its sender id as a long.
   */
  @Override
  public final void OnRecvData(int viewId, int senderId, ListUnsignedChar data) {
    onRecvData(viewId, senderId, data);
  }

  @Override
  public final void OnRedoStatusChanged(int viewId, boolean enable) {
    onRedoStatusChanged(viewId, enable);
  }

  @Override
  public final void OnSelectionEnd(int viewId) {
    onSelectionEnd(viewId);
  }

  @Override
  public final void OnSelectionStarted(int viewId, int offset_x, int offset_y, int width, int height) {
    onSelectionStarted(viewId, offset_x, offset_y, width, height);
  }

  @Override
  public final void OnToolDraftEvent(int viewId, CToolDraftEvent event) {
    onToolDraftEvent(viewId, event);
  }

  @Override
  public final void OnUndoStatusChanged(int viewId, boolean enable) {
    onUndoStatusChanged(viewId, enable);
  }

  @Override
  public final void OnViewChanged(int viewId, int base_view_width, int base_view_height, float ratio) {
    onViewChanged(viewId, base_view_width, base_view_height, ratio);
  }

  /**
   * Default hooks do nothing, so an event without an override is received and dropped.
   */
  public void onAnnotationStart(AnnotationInfo annotationInfo) { }
  public void onAnnotationStop(AnnotationInfo annotationInfo) { }
  public void onAnnotationUpdate(AnnotationInfo annotationInfo) { }
  public void onChannelCreate(int channelId) { }
  public void onChannelRelease(int channelId) { }
  public void onCursorTypeChanged(int viewId, CursorType cursorType) { }
  public void onDataSend() { }
  public void onDataStop() { }
  public void onRecvData(int viewId, int senderId, ListUnsignedChar data) { }
  public void onRedoStatusChanged(int viewId, boolean enable) { }
  public void onSelectionEnd(int viewId) { }
  public void onSelectionStarted(int viewId, int offset_x, int offset_y, int width, int height) { }
  public void onToolDraftEvent(int viewId, CToolDraftEvent event) { }
  public void onUndoStatusChanged(int viewId, boolean enable) { }
  public void onViewChanged(int viewId, int base_view_width, int base_view_height, float ratio) { }
}
