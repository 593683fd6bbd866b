/*
 * Wraps a native record of a seminar service ticket's spec values: separate broadcast and
 * interactive port numbers, a valid flag, and a validity duration with its unit. The Java object
 * keeps only the native address and an ownership flag; every accessor passes both the address and
 * itself to a commoninfoJNI native.
 */
package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.grandaccount.types.TimeUnit;

public class ServiceTicketSpecValuesSeminar {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing address; with cMemoryOwn false, delete only forgets the address and leaves
   * the native record to whoever allocated it.
   */
  public ServiceTicketSpecValuesSeminar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketSpecValuesSeminar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that concurrent delete and finalize calls cannot both pass the ownership
   * check; the flag is dropped before the native free, so only one free happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketSpecValuesSeminar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBroadcastPortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_broadcastPortNumber_get(swigCPtr, this);
  }

  public int getInteractivePortNumber() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_interactivePortNumber_get(swigCPtr, this);
  }

  public boolean getValid() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_valid_get(swigCPtr, this);
  }

  public int getValidityDuration() {
    return commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDuration_get(swigCPtr, this);
  }

  public TimeUnit getValidityDurationUnit() {
    // The native int code is converted through TimeUnit.swigToEnum, and the setter below sends the
    // code back through swigValue.
    return TimeUnit.swigToEnum(commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDurationUnit_get(swigCPtr, this));
  }

  public void setBroadcastPortNumber(int value) {
    commoninfoJNI.ServiceTicketSpecValuesSeminar_broadcastPortNumber_set(swigCPtr, this, value);
  }

  public void setInteractivePortNumber(int value) {
    commoninfoJNI.ServiceTicketSpecValuesSeminar_interactivePortNumber_set(swigCPtr, this, value);
  }

  public void setValid(boolean value) {
    commoninfoJNI.ServiceTicketSpecValuesSeminar_valid_set(swigCPtr, this, value);
  }

  public void setValidityDuration(int value) {
    commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDuration_set(swigCPtr, this, value);
  }

  public void setValidityDurationUnit(TimeUnit value) {
    commoninfoJNI.ServiceTicketSpecValuesSeminar_validityDurationUnit_set(swigCPtr, this, value.swigValue());
  }

  public ServiceTicketSpecValuesSeminar() {
    // Allocates a new native record and claims ownership of it, so delete or finalize on this
    // instance releases it.
    this(commoninfoJNI.new_ServiceTicketSpecValuesSeminar(), true);
  }

}
