/*
 * Base callback whose native counterpart can call into Java. The no-argument constructor creates
 * the native object and connects it to this instance. entryJNI then routes native calls to
 * OnEntryStartCallback.
 */
package com.lanvilio.aqua.entry.types;

public class EntryStartCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EntryStartCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EntryStartCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnEntryStartCallback(int rc, String msg) {
    // The check uses the exact class. Only a plain instance takes the first native call; any
    // subclass, such as EntryStartCallback, takes the explicit variant.
    if (getClass() == EntryStartCallbackClass.class) entryJNI.EntryStartCallbackClass_OnEntryStartCallback(swigCPtr, this, rc, msg); else entryJNI.EntryStartCallbackClass_OnEntryStartCallbackSwigExplicitEntryStartCallbackClass(swigCPtr, this, rc, msg);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_EntryStartCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared first, the following delete zeroes the pointer without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java ownership flag, so delete stops freeing the native object, and reports the
   * change to native code with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    entryJNI.EntryStartCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    entryJNI.EntryStartCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public EntryStartCallbackClass() {
    this(entryJNI.new_EntryStartCallbackClass(), true);
    entryJNI.EntryStartCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
