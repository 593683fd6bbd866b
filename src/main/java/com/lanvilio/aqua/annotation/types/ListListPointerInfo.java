/*
 * Presents a list of pointer lists held behind swigCPtr as a java.util.List. get, set, add,
 * remove, removeRange and size map onto private doX calls into annotationJNI, and AbstractList
 * supplies iteration and the rest. add, remove and removeRange bump modCount so that
 * AbstractList's iterators fail fast; set does not, because it changes no size. Element wrappers
 * differ in ownership: get borrows, while remove and set return wrappers that own their handles.
 */
package com.lanvilio.aqua.annotation.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListListPointerInfo extends AbstractList<ListPointerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListListPointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListListPointerInfo obj) {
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
        annotationJNI.delete_ListListPointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListListPointerInfo(ListPointerInfo[] initialElements) {
    // Reserving the array length first sizes the storage once before the adds; the Iterable
    // constructor skips this step because its count is unknown.
    this();
    reserve(initialElements.length);

    for (ListPointerInfo element : initialElements) {
      add(element);
    }
  }

  public ListListPointerInfo(Iterable<ListPointerInfo> initialElements) {
    this();
    for (ListPointerInfo element : initialElements) {
      add(element);
    }
  }

  public ListPointerInfo get(int index) {
    return doGet(index);
  }

  public ListPointerInfo set(int index, ListPointerInfo e) {
    return doSet(index, e);
  }

  public boolean add(ListPointerInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ListPointerInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public ListPointerInfo remove(int index) {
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

  public ListListPointerInfo() {
    this(annotationJNI.new_ListListPointerInfo__SWIG_0(), true);
  }

  public ListListPointerInfo(ListListPointerInfo other) {
    // Passes both other's handle and other itself; a null other becomes handle 0.
    this(annotationJNI.new_ListListPointerInfo__SWIG_1(ListListPointerInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return annotationJNI.ListListPointerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    annotationJNI.ListListPointerInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return annotationJNI.ListListPointerInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    annotationJNI.ListListPointerInfo_clear(swigCPtr, this);
  }

  public ListListPointerInfo(int count, ListPointerInfo value) {
    // Builds count entries from value; value travels with its handle so it stays reachable during
    // the call.
    this(annotationJNI.new_ListListPointerInfo__SWIG_2(count, ListPointerInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return annotationJNI.ListListPointerInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ListPointerInfo x) {
    annotationJNI.ListListPointerInfo_doAdd__SWIG_0(swigCPtr, this, ListPointerInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ListPointerInfo x) {
    annotationJNI.ListListPointerInfo_doAdd__SWIG_1(swigCPtr, this, index, ListPointerInfo.getCPtr(x), x);
  }

  private ListPointerInfo doRemove(int index) {
    // The removed element comes back marked owning, so the caller's delete or finalize releases
    // it.
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doRemove(swigCPtr, this, index), true);
  }

  private ListPointerInfo doGet(int index) {
    // Marked not owning: the wrapper borrows the list's element, and its delete only zeroes the
    // handle.
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doGet(swigCPtr, this, index), false);
  }

  private ListPointerInfo doSet(int index, ListPointerInfo val) {
    // The returned wrapper owns its handle, so once it is dropped, finalize frees it.
    return new ListPointerInfo(annotationJNI.ListListPointerInfo_doSet(swigCPtr, this, index, ListPointerInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    annotationJNI.ListListPointerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
