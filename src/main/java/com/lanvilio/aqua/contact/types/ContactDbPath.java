/*
 * Wraps a native record holding a single work path string. The getter and setter go through
 * contactJNI with the stored native address. Instances created by ContactDbPathResponse.getData do
 * not own their memory, so delete() on them clears the pointer without freeing anything.
 */
package com.lanvilio.aqua.contact.types;

public class ContactDbPath {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ContactDbPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactDbPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned, and afterwards leaves swigCPtr at zero so that later calls skip the
   * native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactJNI.delete_ContactDbPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getWorkPath() {
    return contactJNI.ContactDbPath_workPath_get(swigCPtr, this);
  }

  public void setWorkPath(String value) {
    contactJNI.ContactDbPath_workPath_set(swigCPtr, this, value);
  }

  public ContactDbPath() {
    this(contactJNI.new_ContactDbPath(), true);
  }

}
