/*
 * Wraps a native reply whose data is a list of translation languages, next to an int bizCode and a
 * String message. Every getter and setter hands swigCPtr and this wrapper to meetingusersJNI, so
 * the native object is the only storage. Ownership follows swigCMemOwn: the no-arg constructor
 * sets it, and delete clears it before releasing.
 */
package com.lanvilio.aqua.meetingusers.types;

public class TranslationLanguagesInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TranslationLanguagesInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TranslationLanguagesInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_TranslationLanguagesInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.TranslationLanguagesInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null for address 0, otherwise a non-owning ListTranslationLanguage. Deleting that list
   * wrapper never releases the native list.
   */
  public ListTranslationLanguage getData() {
    long cPtr = meetingusersJNI.TranslationLanguagesInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListTranslationLanguage(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.TranslationLanguagesInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.TranslationLanguagesInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null argument reaches the native setter as address 0 through
   * ListTranslationLanguage.getCPtr.
   */
  public void setData(ListTranslationLanguage value) {
    meetingusersJNI.TranslationLanguagesInfoResponse_data_set(swigCPtr, this, ListTranslationLanguage.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.TranslationLanguagesInfoResponse_message_set(swigCPtr, this, value);
  }

  public TranslationLanguagesInfoResponse() {
    this(meetingusersJNI.new_TranslationLanguagesInfoResponse(), true);
  }

}
