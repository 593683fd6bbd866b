/*
 * Pairs a service package category with a boolean status in a native object and converts the
 * category between enum and int on each access. The no-argument constructor allocates and owns the
 * object. delete or finalize frees it once.
 */
package com.lanvilio.aqua.commoninfo.types;

public class ServiceTicketAvailable {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketAvailable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketAvailable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketAvailable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Throws IllegalArgumentException if the native category int lies outside 0 to 14.
   */
  public ServicePackageCategory getCategory() {
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ServiceTicketAvailable_category_get(swigCPtr, this));
  }

  public boolean getStatus() {
    return commoninfoJNI.ServiceTicketAvailable_status_get(swigCPtr, this);
  }

  /**
   * A null category fails with NullPointerException before any native code runs.
   */
  public void setCategory(ServicePackageCategory value) {
    commoninfoJNI.ServiceTicketAvailable_category_set(swigCPtr, this, value.swigValue());
  }

  public void setStatus(boolean value) {
    commoninfoJNI.ServiceTicketAvailable_status_set(swigCPtr, this, value);
  }

  public ServiceTicketAvailable() {
    this(commoninfoJNI.new_ServiceTicketAvailable(), true);
  }

}
