/*
 * Java handle to a native stats response that carries a business code, a message and a list of
 * talk stats; each accessor reads or writes the native field through the stored address, so no
 * values are held in Java.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkStatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public TalkStatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TalkStatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Frees only when owned; the pointer is zeroed either way, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkStatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    talkhubJNI.TalkStatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return talkhubJNI.TalkStatsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    talkhubJNI.TalkStatsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return talkhubJNI.TalkStatsResponse_message_get(swigCPtr, this);
  }

  public void setData(ListTalkStats value) {
    talkhubJNI.TalkStatsResponse_data_set(swigCPtr, this, ListTalkStats.getCPtr(value), value);
  }

  public ListTalkStats getData() {
    long cPtr = talkhubJNI.TalkStatsResponse_data_get(swigCPtr, this);
    // The wrapper is built without ownership, so deleting it never frees the list held by this
    // response.
    return (cPtr == 0) ? null : new ListTalkStats(cPtr, false);
  }

  public TalkStatsResponse() {
    this(talkhubJNI.new_TalkStatsResponse(), true);
  }

}
