/*
 * Groups a send CodecStats, a receive CodecStats and a statisticsValue integer in one native
 * object, and TalkStats.getAudio returns it. The nested getters return null for a zero address.
 * Otherwise they return a CodecStats wrapper without ownership, so deleting that wrapper never
 * calls delete_CodecStats.
 */
package com.lanvilio.aqua.talkhub.types;

public class Stats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Stats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Stats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_Stats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.talkhub.types.CodecStats getReceive() {
    long cPtr = talkhubJNI.Stats_receive_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.talkhub.types.CodecStats(cPtr, false);
  }

  public com.lanvilio.aqua.talkhub.types.CodecStats getSend() {
    long cPtr = talkhubJNI.Stats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.talkhub.types.CodecStats(cPtr, false);
  }

  public int getStatisticsValue() {
    return talkhubJNI.Stats_statisticsValue_get(swigCPtr, this);
  }

  public void setReceive(com.lanvilio.aqua.talkhub.types.CodecStats value) {
    // Passes the CodecStats address along with the object; null is sent as address 0.
    talkhubJNI.Stats_receive_set(swigCPtr, this, com.lanvilio.aqua.talkhub.types.CodecStats.getCPtr(value), value);
  }

  public void setSend(com.lanvilio.aqua.talkhub.types.CodecStats value) {
    talkhubJNI.Stats_send_set(swigCPtr, this, com.lanvilio.aqua.talkhub.types.CodecStats.getCPtr(value), value);
  }

  public void setStatisticsValue(int value) {
    talkhubJNI.Stats_statisticsValue_set(swigCPtr, this, value);
  }

  /**
   * Creates a new native Stats that this wrapper owns.
   */
  public Stats() {
    this(talkhubJNI.new_Stats(), true);
  }

}
