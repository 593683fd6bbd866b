/*
 * Wraps a native response carrying an int business code, a message and a nested ContactDbPath.
 * Scalar fields go straight through contactJNI. The nested record is handled as a native address:
 * it comes back as a non-owning wrapper and goes in as the address of the given wrapper. delete()
 * frees the response only while this wrapper owns it.
 */
package com.lanvilio.aqua.contact.types;

public class ContactDbPathResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ContactDbPathResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactDbPathResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactJNI.delete_ContactDbPathResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return contactJNI.ContactDbPathResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A zero address gives null. Any other address gives a wrapper with ownership false, so deleting
   * or finalizing that wrapper never frees the nested data.
   */
  public ContactDbPath getData() {
    long cPtr = contactJNI.ContactDbPathResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ContactDbPath(cPtr, false);
  }

  public String getMessage() {
    return contactJNI.ContactDbPathResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    contactJNI.ContactDbPathResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * getCPtr turns a null argument into address 0. The wrapper object is passed alongside its
   * address.
   */
  public void setData(ContactDbPath value) {
    contactJNI.ContactDbPathResponse_data_set(swigCPtr, this, ContactDbPath.getCPtr(value), value);
  }

  public void setMessage(String value) {
    contactJNI.ContactDbPathResponse_message_set(swigCPtr, this, value);
  }

  public ContactDbPathResponse() {
    this(contactJNI.new_ContactDbPathResponse(), true);
  }

}
