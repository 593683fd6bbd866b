/*
 * Presents a native list of UserSignalData records as a java.util List. AbstractList supplies
 * iteration and search on top of get, set, add, remove and size, each of which forwards to a
 * private do method that calls commonJNI with the list handle. Structural changes bump modCount,
 * so AbstractList iterators fail fast when the list changes under them. Elements handed out by get
 * do not own their memory, while those returned by remove and set do, and they free it on delete.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListUserSignalData extends AbstractList<UserSignalData> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListUserSignalData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUserSignalData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_ListUserSignalData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListUserSignalData(UserSignalData[] initialElements) {
    this();
    // Capacity for every element is requested up front, before the elements are added one by one.
    reserve(initialElements.length);

    for (UserSignalData element : initialElements) {
      add(element);
    }
  }

  public ListUserSignalData(Iterable<UserSignalData> initialElements) {
    // An Iterable gives no size, so elements are added one at a time with no reserve call.
    this();
    for (UserSignalData element : initialElements) {
      add(element);
    }
  }

  public UserSignalData get(int index) {
    return doGet(index);
  }

  public UserSignalData set(int index, UserSignalData e) {
    return doSet(index, e);
  }

  public boolean add(UserSignalData e) {
    // The counter moves before the native call, so an iterator opened earlier fails on its next
    // step even if doAdd throws.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, UserSignalData e) {
    modCount++;
    doAdd(index, e);
  }

  public UserSignalData remove(int index) {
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

  public ListUserSignalData() {
    this(commonJNI.new_ListUserSignalData__SWIG_0(), true);
  }

  public ListUserSignalData(ListUserSignalData other) {
    this(commonJNI.new_ListUserSignalData__SWIG_1(ListUserSignalData.getCPtr(other), other), true);
  }

  public long capacity() {
    return commonJNI.ListUserSignalData_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListUserSignalData_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commonJNI.ListUserSignalData_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commonJNI.ListUserSignalData_clear(swigCPtr, this);
  }

  public ListUserSignalData(int count, UserSignalData value) {
    this(commonJNI.new_ListUserSignalData__SWIG_2(count, UserSignalData.getCPtr(value), value), true);
  }

  private int doSize() {
    return commonJNI.ListUserSignalData_doSize(swigCPtr, this);
  }

  private void doAdd(UserSignalData x) {
    commonJNI.ListUserSignalData_doAdd__SWIG_0(swigCPtr, this, UserSignalData.getCPtr(x), x);
  }

  private void doAdd(int index, UserSignalData x) {
    commonJNI.ListUserSignalData_doAdd__SWIG_1(swigCPtr, this, index, UserSignalData.getCPtr(x), x);
  }

  private UserSignalData doRemove(int index) {
    // The removed element comes back as an owning wrapper, so calling delete on it releases its
    // record.
    return new UserSignalData(commonJNI.ListUserSignalData_doRemove(swigCPtr, this, index), true);
  }

  private UserSignalData doGet(int index) {
    // This wrapper does not own its handle, so deleting it frees nothing held by the list.
    return new UserSignalData(commonJNI.ListUserSignalData_doGet(swigCPtr, this, index), false);
  }

  private UserSignalData doSet(int index, UserSignalData val) {
    // The handle returned from commonJNI is wrapped as owning, unlike the non-owning wrapper that
    // get returns.
    return new UserSignalData(commonJNI.ListUserSignalData_doSet(swigCPtr, this, index, UserSignalData.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commonJNI.ListUserSignalData_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
