/*
 * Gathers the statistics for one media stream: a send ChannelStats, one receive ChannelStats, a
 * ListChannelStats of receive entries, send and receive bandwidth, and a signal strength.
 * TalkStats returns it for both video and share. Nested getters return null when the native
 * address is 0 and otherwise a wrapper without ownership, so those wrappers never delete the
 * native parts they point at.
 */
package com.lanvilio.aqua.talkhub.types;

public class StreamStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StreamStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_StreamStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ChannelStats getRecv() {
    long cPtr = talkhubJNI.StreamStats_recv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelStats(cPtr, false);
  }

  public int getRecvBandwidth() {
    return talkhubJNI.StreamStats_recvBandwidth_get(swigCPtr, this);
  }

  public ListChannelStats getRecvList() {
    // The list wrapper has no ownership either, but its add and remove still work on the list at
    // this StreamStats' address.
    long cPtr = talkhubJNI.StreamStats_recvList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListChannelStats(cPtr, false);
  }

  public ChannelStats getSend() {
    long cPtr = talkhubJNI.StreamStats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelStats(cPtr, false);
  }

  public int getSendBandwidth() {
    return talkhubJNI.StreamStats_sendBandwidth_get(swigCPtr, this);
  }

  public int getSignalStrength() {
    return talkhubJNI.StreamStats_signalStrength_get(swigCPtr, this);
  }

  public void setRecv(ChannelStats value) {
    talkhubJNI.StreamStats_recv_set(swigCPtr, this, ChannelStats.getCPtr(value), value);
  }

  public void setRecvBandwidth(int value) {
    talkhubJNI.StreamStats_recvBandwidth_set(swigCPtr, this, value);
  }

  public void setRecvList(ListChannelStats value) {
    // A null list reaches the native setter as address 0.
    talkhubJNI.StreamStats_recvList_set(swigCPtr, this, ListChannelStats.getCPtr(value), value);
  }

  public void setSend(ChannelStats value) {
    talkhubJNI.StreamStats_send_set(swigCPtr, this, ChannelStats.getCPtr(value), value);
  }

  public void setSendBandwidth(int value) {
    talkhubJNI.StreamStats_sendBandwidth_set(swigCPtr, this, value);
  }

  public void setSignalStrength(int value) {
    talkhubJNI.StreamStats_signalStrength_set(swigCPtr, this, value);
  }

  /**
   * Creates a new native StreamStats that this wrapper owns.
   */
  public StreamStats() {
    this(talkhubJNI.new_StreamStats(), true);
  }

}
