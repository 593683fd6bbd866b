/*
 * Backs a java.util.List of ServiceTicketInfo with native storage reached through a long handle;
 * this is the same type that CommonInfoVectorServiceTicketInfoCallbackClass receives in its
 * callback. Reads wrap element handles in new ServiceTicketInfo objects, and writes pass each
 * element's handle from ServiceTicketInfo.getCPtr along with the object itself. Structural changes
 * raise modCount and then delegate to private do* methods, which is how AbstractList's iterators
 * detect concurrent modification.
 */
package com.lanvilio.aqua.commoninfo.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListServiceTicketInfo extends AbstractList<ServiceTicketInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListServiceTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list maps to handle 0, which is how the callback class passes a missing list to native
   * code.
   */
  public static long getCPtr(ListServiceTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, such as the finalizer and an explicit caller, cannot both
   * free the storage; the handle is zeroed afterwards either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ListServiceTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListServiceTicketInfo(ServiceTicketInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ServiceTicketInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds elements one at a time with no reserve, since an Iterable's size is not known up front.
   */
  public ListServiceTicketInfo(Iterable<ServiceTicketInfo> initialElements) {
    this();
    for (ServiceTicketInfo element : initialElements) {
      add(element);
    }
  }

  public ServiceTicketInfo get(int index) {
    return doGet(index);
  }

  public ServiceTicketInfo set(int index, ServiceTicketInfo e) {
    return doSet(index, e);
  }

  public boolean add(ServiceTicketInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ServiceTicketInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public ServiceTicketInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * size asks native code on every call rather than keeping a Java counter.
   */
  public int size() {
    return doSize();
  }

  public ListServiceTicketInfo() {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_0(), true);
  }

  public ListServiceTicketInfo(ListServiceTicketInfo other) {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_1(ListServiceTicketInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return commoninfoJNI.ListServiceTicketInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commoninfoJNI.ListServiceTicketInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commoninfoJNI.ListServiceTicketInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commoninfoJNI.ListServiceTicketInfo_clear(swigCPtr, this);
  }

  /**
   * Creates a new owned list from count and value's handle; a null value is passed as handle 0.
   */
  public ListServiceTicketInfo(int count, ServiceTicketInfo value) {
    this(commoninfoJNI.new_ListServiceTicketInfo__SWIG_2(count, ServiceTicketInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return commoninfoJNI.ListServiceTicketInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ServiceTicketInfo x) {
    commoninfoJNI.ListServiceTicketInfo_doAdd__SWIG_0(swigCPtr, this, ServiceTicketInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ServiceTicketInfo x) {
    commoninfoJNI.ListServiceTicketInfo_doAdd__SWIG_1(swigCPtr, this, index, ServiceTicketInfo.getCPtr(x), x);
  }

  private ServiceTicketInfo doRemove(int index) {
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doRemove(swigCPtr, this, index), true);
  }

  private ServiceTicketInfo doGet(int index) {
    // Returns a borrowed wrapper (ownership false), so freeing it never touches the list's
    // element.
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doGet(swigCPtr, this, index), false);
  }

  private ServiceTicketInfo doSet(int index, ServiceTicketInfo val) {
    return new ServiceTicketInfo(commoninfoJNI.ListServiceTicketInfo_doSet(swigCPtr, this, index, ServiceTicketInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commoninfoJNI.ListServiceTicketInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
