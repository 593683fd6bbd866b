/*
 * Exposes a list of PointerInfo records held behind swigCPtr as a random-access java.util.List; it
 * serves as the element type of ListListPointerInfo and as AMotionEvent's pointers. Reads and
 * writes go through private doX helpers into annotationJNI, and AbstractList builds iteration,
 * contains and indexOf on top of get and size. add, remove and removeRange increment modCount
 * first, so an iterator that is open during them throws ConcurrentModificationException on its
 * next step.
 */
package com.lanvilio.aqua.annotation.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListPointerInfo extends AbstractList<PointerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPointerInfo obj) {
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
        annotationJNI.delete_ListPointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListPointerInfo(PointerInfo[] initialElements) {
    this();
    // Sizes the storage once from the array length: for example, three elements reserve three
    // slots before the three adds.
    reserve(initialElements.length);

    for (PointerInfo element : initialElements) {
      add(element);
    }
  }

  public ListPointerInfo(Iterable<PointerInfo> initialElements) {
    // No reserve here: an Iterable has no known size, so the storage grows as each add runs.
    this();
    for (PointerInfo element : initialElements) {
      add(element);
    }
  }

  public PointerInfo get(int index) {
    return doGet(index);
  }

  public PointerInfo set(int index, PointerInfo e) {
    return doSet(index, e);
  }

  public boolean add(PointerInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PointerInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public PointerInfo remove(int index) {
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

  public ListPointerInfo() {
    this(annotationJNI.new_ListPointerInfo__SWIG_0(), true);
  }

  public ListPointerInfo(ListPointerInfo other) {
    // A null other passes handle 0.
    this(annotationJNI.new_ListPointerInfo__SWIG_1(ListPointerInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return annotationJNI.ListPointerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    annotationJNI.ListPointerInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return annotationJNI.ListPointerInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    annotationJNI.ListPointerInfo_clear(swigCPtr, this);
  }

  public ListPointerInfo(int count, PointerInfo value) {
    this(annotationJNI.new_ListPointerInfo__SWIG_2(count, PointerInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return annotationJNI.ListPointerInfo_doSize(swigCPtr, this);
  }

  private void doAdd(PointerInfo x) {
    annotationJNI.ListPointerInfo_doAdd__SWIG_0(swigCPtr, this, PointerInfo.getCPtr(x), x);
  }

  private void doAdd(int index, PointerInfo x) {
    annotationJNI.ListPointerInfo_doAdd__SWIG_1(swigCPtr, this, index, PointerInfo.getCPtr(x), x);
  }

  private PointerInfo doRemove(int index) {
    // Owning wrapper: the removed record is released when the caller deletes or finalizes it.
    return new PointerInfo(annotationJNI.ListPointerInfo_doRemove(swigCPtr, this, index), true);
  }

  private PointerInfo doGet(int index) {
    // Borrowed wrapper over the list's element; its delete never frees anything.
    return new PointerInfo(annotationJNI.ListPointerInfo_doGet(swigCPtr, this, index), false);
  }

  private PointerInfo doSet(int index, PointerInfo val) {
    // Returned as owning, so the caller releases it through delete or finalize.
    return new PointerInfo(annotationJNI.ListPointerInfo_doSet(swigCPtr, this, index, PointerInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    annotationJNI.ListPointerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
