/*
 * Holds a native handle to a contact record whose name and number are read and written through
 * static native calls in deviceJNI, each given the handle and this object. The no-argument
 * constructor gets its handle from new_ContactInfo and marks it as owned. delete, which finalize
 * also calls, passes an owned handle to delete_ContactInfo once and then zeroes it.
 */
package com.lanvilio.aqua.device.types;

public class ContactInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ContactInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_ContactInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public String getName() {
    return deviceJNI.ContactInfo_name_get(swigCPtr, this);
  }

  public String getNumber() {
    return deviceJNI.ContactInfo_number_get(swigCPtr, this);
  }

  public void setName(String value) {
    deviceJNI.ContactInfo_name_set(swigCPtr, this, value);
  }

  public void setNumber(String value) {
    deviceJNI.ContactInfo_number_set(swigCPtr, this, value);
  }

  public ContactInfo() {
    this(deviceJNI.new_ContactInfo(), true);
  }

}
