/*
 * Exposes a native sequence of ServiceTicketAvailable records as a random-access java.util.List
 * whose storage sits behind a long handle. Each element is passed in by its own handle via
 * ServiceTicketAvailable.getCPtr and handed back as a fresh wrapper, so two get calls at one index
 * return two distinct Java objects. Structural methods raise modCount before delegating to private
 * do* methods that call commoninfoJNI.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListServiceTicketAvailable extends AbstractList<ServiceTicketAvailable> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServiceTicketAvailable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListServiceTicketAvailable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native storage only while owned. A list wrapped with cMemoryOwn false just clears
   * its handle and leaves the storage to whoever owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListServiceTicketAvailable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving the array length up front means that 5 tickets give reserve(5) followed by five add
   * calls.
   */
  public ListServiceTicketAvailable(ServiceTicketAvailable[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ServiceTicketAvailable element : initialElements) {
      add(element);
    }
  }

  public ListServiceTicketAvailable(Iterable<ServiceTicketAvailable> initialElements) {
    this();
    for (ServiceTicketAvailable element : initialElements) {
      add(element);
    }
  }

  public ServiceTicketAvailable get(int index) {
    return doGet(index);
  }

  public ServiceTicketAvailable set(int index, ServiceTicketAvailable e) {
    return doSet(index, e);
  }

  /**
   * Adding null passes handle 0 to native code, because getCPtr maps null to 0.
   */
  public boolean add(ServiceTicketAvailable e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ServiceTicketAvailable e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * modCount is raised before the native call, so even a failing remove marks the list as changed
   * for open iterators.
   */
  public ServiceTicketAvailable remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListServiceTicketAvailable() {
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_0(), true);
  }

  /**
   * Copy constructor: it requests a new native list from other's handle and owns the result.
   */
  public ListServiceTicketAvailable(ListServiceTicketAvailable other) {
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_1(ListServiceTicketAvailable.getCPtr(other), other), true);
  }

  public long capacity() {
    return commoninfoJNI.ListServiceTicketAvailable_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServiceTicketAvailable_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commoninfoJNI.ListServiceTicketAvailable_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commoninfoJNI.ListServiceTicketAvailable_clear(swigCPtr, this);
  }

  public ListServiceTicketAvailable(int count, ServiceTicketAvailable value) {
    this(commoninfoJNI.new_ListServiceTicketAvailable__SWIG_2(count, ServiceTicketAvailable.getCPtr(value), value), true);
  }

  private int doSize() {
    return commoninfoJNI.ListServiceTicketAvailable_doSize(swigCPtr, this);
  }

  private void doAdd(ServiceTicketAvailable x) {
    commoninfoJNI.ListServiceTicketAvailable_doAdd__SWIG_0(swigCPtr, this, ServiceTicketAvailable.getCPtr(x), x);
  }

  private void doAdd(int index, ServiceTicketAvailable x) {
    commoninfoJNI.ListServiceTicketAvailable_doAdd__SWIG_1(swigCPtr, this, index, ServiceTicketAvailable.getCPtr(x), x);
  }

  private ServiceTicketAvailable doRemove(int index) {
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doRemove(swigCPtr, this, index), true);
  }

  private ServiceTicketAvailable doGet(int index) {
    // Borrowed wrapper: delete on it clears its own handle without freeing the element.
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doGet(swigCPtr, this, index), false);
  }

  private ServiceTicketAvailable doSet(int index, ServiceTicketAvailable val) {
    // The wrapper returned by set is owned, so the caller becomes responsible for freeing what it
    // holds.
    return new ServiceTicketAvailable(commoninfoJNI.ListServiceTicketAvailable_doSet(swigCPtr, this, index, ServiceTicketAvailable.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commoninfoJNI.ListServiceTicketAvailable_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
