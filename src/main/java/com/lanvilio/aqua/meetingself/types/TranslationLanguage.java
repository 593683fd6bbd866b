/*
 * Wraps a native translation-language record, an int id and a String name reached through
 * meetingselfJNI accessors, and frees it on delete or finalize only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingself.types;

public class TranslationLanguage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TranslationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TranslationLanguage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing once the address is 0; a borrowed record, like the one the
   * OnSetActiveLanguageFailed dispatcher wraps with false, only has its address cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_TranslationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getId() {
    return meetingselfJNI.TranslationLanguage_id_get(swigCPtr, this);
  }

  public String getName() {
    return meetingselfJNI.TranslationLanguage_name_get(swigCPtr, this);
  }

  public void setId(int value) {
    meetingselfJNI.TranslationLanguage_id_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    meetingselfJNI.TranslationLanguage_name_set(swigCPtr, this, value);
  }

  public TranslationLanguage() {
    this(meetingselfJNI.new_TranslationLanguage(), true);
  }

}
