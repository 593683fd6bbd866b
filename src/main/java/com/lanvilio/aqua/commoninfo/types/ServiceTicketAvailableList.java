/*
 * Holds a native list of ServiceTicketAvailable entries behind its one field, statusList, which is
 * read back as a non-owning wrapper and written by handle.
 */
package com.lanvilio.aqua.commoninfo.types;

public class ServiceTicketAvailableList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceTicketAvailableList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceTicketAvailableList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketAvailableList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A zero handle gives null. Otherwise the ListServiceTicketAvailable is built with ownership
   * false, so its delete never frees the list.
   */
  public ListServiceTicketAvailable getStatusList() {
    long cPtr = commoninfoJNI.ServiceTicketAvailableList_statusList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListServiceTicketAvailable(cPtr, false);
  }

  /**
   * Sends the handle from ListServiceTicketAvailable.getCPtr plus the list itself, which keeps the
   * list reachable during the call.
   */
  public void setStatusList(ListServiceTicketAvailable value) {
    commoninfoJNI.ServiceTicketAvailableList_statusList_set(swigCPtr, this, ListServiceTicketAvailable.getCPtr(value), value);
  }

  public ServiceTicketAvailableList() {
    this(commoninfoJNI.new_ServiceTicketAvailableList(), true);
  }

}
