/*
 * Java side of a native callback object that delivers a list of interpretation languages with a
 * business code and message. The default constructor allocates, owns and connects the native
 * object so native code can call Java overrides. Ownership can be handed to native code or taken
 * back, and delete frees the native object once, only while this wrapper owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoVectorInterpretationLanguagesCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoVectorInterpretationLanguagesCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoVectorInterpretationLanguagesCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoVectorInterpretationLanguagesCallback(int bizCode, String message, ListInterpretationLanguages list) {
    // The parameter is named list, not data. Only an instance of exactly this class calls the
    // plain native method, and any subclass calls the explicit variant. A null list is passed as
    // address 0.
    if (getClass() == CommonInfoVectorInterpretationLanguagesCallbackClass.class) commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallback(swigCPtr, this, bizCode, message, ListInterpretationLanguages.getCPtr(list), list); else commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallbackSwigExplicitCommonInfoVectorInterpretationLanguagesCallbackClass(swigCPtr, this, bizCode, message, ListInterpretationLanguages.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoVectorInterpretationLanguagesCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Dropping ownership first means delete only forgets the address.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoVectorInterpretationLanguagesCallbackClass() {
    this(commoninfoJNI.new_CommonInfoVectorInterpretationLanguagesCallbackClass(), true);
    commoninfoJNI.CommonInfoVectorInterpretationLanguagesCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
