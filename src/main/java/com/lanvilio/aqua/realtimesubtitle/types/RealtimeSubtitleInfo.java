/*
 * Wraps a native subtitle entry with content, sentence id, status and user id, passing the native
 * address and itself to realtimesubtitleJNI for each field access. Status crosses as an int and is
 * converted through SentenceStatus.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

public class RealtimeSubtitleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RealtimeSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RealtimeSubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when owned, as with elements taken from a list by remove. Views
   * returned by get clear their address but free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        realtimesubtitleJNI.delete_RealtimeSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getContent() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_content_get(swigCPtr, this);
  }

  public int getSentenceId() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_sentenceId_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.realtimesubtitle.types.SentenceStatus getStatus() {
    // Maps the native int to SentenceStatus; a code with no matching constant throws
    // IllegalArgumentException.
    return com.lanvilio.aqua.realtimesubtitle.types.SentenceStatus.swigToEnum(realtimesubtitleJNI.RealtimeSubtitleInfo_status_get(swigCPtr, this));
  }

  public int getUserId() {
    return realtimesubtitleJNI.RealtimeSubtitleInfo_userId_get(swigCPtr, this);
  }

  public void setContent(String value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_content_set(swigCPtr, this, value);
  }

  public void setSentenceId(int value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_sentenceId_set(swigCPtr, this, value);
  }

  public void setStatus(com.lanvilio.aqua.realtimesubtitle.types.SentenceStatus value) {
    // A null status throws NullPointerException before any native call.
    realtimesubtitleJNI.RealtimeSubtitleInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public void setUserId(int value) {
    realtimesubtitleJNI.RealtimeSubtitleInfo_userId_set(swigCPtr, this, value);
  }

  public RealtimeSubtitleInfo() {
    this(realtimesubtitleJNI.new_RealtimeSubtitleInfo(), true);
  }

}
