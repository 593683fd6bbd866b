/*
 * Java handle to a native record of eight int counters for send and receive bitrate, jitter,
 * package loss and delay. Each getter and setter goes straight to the native field through the
 * stored address, so a value set here is the native value itself and nothing is kept in Java. The
 * no-argument constructor makes a record this wrapper owns, and delete or finalize frees it once.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkStatsSum {
  /**
   * Native address of the record; it is 0 after delete, and accessors still pass it through
   * unchanged.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public TalkStatsSum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TalkStatsSum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native delete, so a second call or a finalize after an
   * explicit delete cannot free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkStatsSum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSendBitrate(int value) {
    talkhubJNI.TalkStatsSum_sendBitrate_set(swigCPtr, this, value);
  }

  public int getSendBitrate() {
    return talkhubJNI.TalkStatsSum_sendBitrate_get(swigCPtr, this);
  }

  public void setRecvBitrate(int value) {
    talkhubJNI.TalkStatsSum_recvBitrate_set(swigCPtr, this, value);
  }

  public int getRecvBitrate() {
    return talkhubJNI.TalkStatsSum_recvBitrate_get(swigCPtr, this);
  }

  public void setRecvJitter(int value) {
    talkhubJNI.TalkStatsSum_recvJitter_set(swigCPtr, this, value);
  }

  public int getRecvJitter() {
    return talkhubJNI.TalkStatsSum_recvJitter_get(swigCPtr, this);
  }

  public void setRecvPackageLoss(int value) {
    talkhubJNI.TalkStatsSum_recvPackageLoss_set(swigCPtr, this, value);
  }

  public int getRecvPackageLoss() {
    return talkhubJNI.TalkStatsSum_recvPackageLoss_get(swigCPtr, this);
  }

  public void setSendJitter(int value) {
    talkhubJNI.TalkStatsSum_sendJitter_set(swigCPtr, this, value);
  }

  public int getSendJitter() {
    return talkhubJNI.TalkStatsSum_sendJitter_get(swigCPtr, this);
  }

  public void setSendPackageLoss(int value) {
    talkhubJNI.TalkStatsSum_sendPackageLoss_set(swigCPtr, this, value);
  }

  public int getSendPackageLoss() {
    return talkhubJNI.TalkStatsSum_sendPackageLoss_get(swigCPtr, this);
  }

  public void setSendDelay(int value) {
    talkhubJNI.TalkStatsSum_sendDelay_set(swigCPtr, this, value);
  }

  public int getSendDelay() {
    return talkhubJNI.TalkStatsSum_sendDelay_get(swigCPtr, this);
  }

  public void setRecvDelay(int value) {
    talkhubJNI.TalkStatsSum_recvDelay_set(swigCPtr, this, value);
  }

  public int getRecvDelay() {
    return talkhubJNI.TalkStatsSum_recvDelay_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native record that this wrapper owns and frees on delete or finalize.
   */
  public TalkStatsSum() {
    this(talkhubJNI.new_TalkStatsSum(), true);
  }

}
