/*
 * Wraps a native record holding a host service ticket's spec values: port number, service level, a
 * valid flag, and a validity duration with its unit. Each getter and setter forwards the stored
 * native address to a commoninfoJNI call, so no field value lives in Java. delete, or finalize as
 * a fallback, frees the record only when this wrapper owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.grandaccount.types.TimeUnit;

public class ServiceTicketSpecValuesHost {
  /**
   * Native address of the record; it becomes 0 after delete, and later accessor calls then hand 0
   * to native code.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketSpecValuesHost(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketSpecValuesHost obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free, so a second call cannot free the same record
   * again; the address is zeroed whether or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketSpecValuesHost(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getPortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_portNumber_get(swigCPtr, this);
  }

  public String getServiceLevel() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_serviceLevel_get(swigCPtr, this);
  }

  public boolean getValid() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_valid_get(swigCPtr, this);
  }

  public int getValidityDuration() {
    return commoninfoJNI.ServiceTicketSpecValuesHost_validityDuration_get(swigCPtr, this);
  }

  public TimeUnit getValidityDurationUnit() {
    return TimeUnit.swigToEnum(commoninfoJNI.ServiceTicketSpecValuesHost_validityDurationUnit_get(swigCPtr, this));
  }

  public void setPortNumber(int value) {
    commoninfoJNI.ServiceTicketSpecValuesHost_portNumber_set(swigCPtr, this, value);
  }

  public void setServiceLevel(String value) {
    commoninfoJNI.ServiceTicketSpecValuesHost_serviceLevel_set(swigCPtr, this, value);
  }

  public void setValid(boolean value) {
    commoninfoJNI.ServiceTicketSpecValuesHost_valid_set(swigCPtr, this, value);
  }

  public void setValidityDuration(int value) {
    commoninfoJNI.ServiceTicketSpecValuesHost_validityDuration_set(swigCPtr, this, value);
  }

  public void setValidityDurationUnit(TimeUnit value) {
    // A null unit throws NullPointerException at value.swigValue(), before any native call is
    // made.
    commoninfoJNI.ServiceTicketSpecValuesHost_validityDurationUnit_set(swigCPtr, this, value.swigValue());
  }

  public ServiceTicketSpecValuesHost() {
    this(commoninfoJNI.new_ServiceTicketSpecValuesHost(), true);
  }

}
