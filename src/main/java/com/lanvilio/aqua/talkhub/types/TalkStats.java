/*
 * Holds one call statistics object: an audio Stats, video and share StreamStats, a TalkStatsSum
 * and a signalBar integer. TalkHubTalkStatsCallbackClass passes it to its callback. Each nested
 * getter asks talkhubJNI for the member's address and returns null if that address is 0. Otherwise
 * it wraps the address without ownership, so deleting such a wrapper frees nothing.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * delete_TalkStats is called only when this wrapper owns the object, as it does after the
   * no-argument constructor.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.talkhub.types.Stats getAudio() {
    long cPtr = talkhubJNI.TalkStats_audio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.talkhub.types.Stats(cPtr, false);
  }

  public StreamStats getShare() {
    long cPtr = talkhubJNI.TalkStats_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StreamStats(cPtr, false);
  }

  public int getSignalBar() {
    return talkhubJNI.TalkStats_signalBar_get(swigCPtr, this);
  }

  public TalkStatsSum getSum() {
    long cPtr = talkhubJNI.TalkStats_sum_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TalkStatsSum(cPtr, false);
  }

  public StreamStats getVideo() {
    long cPtr = talkhubJNI.TalkStats_video_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StreamStats(cPtr, false);
  }

  public void setAudio(com.lanvilio.aqua.talkhub.types.Stats value) {
    // Setters pass the wrapper's address along with the object; a null value becomes address 0.
    talkhubJNI.TalkStats_audio_set(swigCPtr, this, com.lanvilio.aqua.talkhub.types.Stats.getCPtr(value), value);
  }

  public void setShare(StreamStats value) {
    talkhubJNI.TalkStats_share_set(swigCPtr, this, StreamStats.getCPtr(value), value);
  }

  public void setSignalBar(int value) {
    talkhubJNI.TalkStats_signalBar_set(swigCPtr, this, value);
  }

  public void setSum(TalkStatsSum value) {
    talkhubJNI.TalkStats_sum_set(swigCPtr, this, TalkStatsSum.getCPtr(value), value);
  }

  public void setVideo(StreamStats value) {
    talkhubJNI.TalkStats_video_set(swigCPtr, this, StreamStats.getCPtr(value), value);
  }

  /**
   * Creates a new native TalkStats that this wrapper owns.
   */
  public TalkStats() {
    this(talkhubJNI.new_TalkStats(), true);
  }

}
