/*
 * Presents a native list of PlaneData records as a java.util.List with random access, built on
 * get, set, add, remove, removeRange and size, which delegate through private do-methods to
 * videoJNI. add, remove and removeRange bump modCount for AbstractList's iterators. Elements cross
 * the boundary by address: add, set and the fill constructor pass PlaneData.getCPtr of the
 * argument. Each returned element is a new wrapper, so two gets of one index give distinct Java
 * objects.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListPlaneData extends AbstractList<PlaneData> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPlaneData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPlaneData obj) {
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
        videoJNI.delete_ListPlaneData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListPlaneData(PlaneData[] initialElements) {
    this();
    // Reserves the array's length up front and then adds the elements in array order; for example,
    // a two-element array reserves 2 and then makes two add calls.
    reserve(initialElements.length);

    for (PlaneData element : initialElements) {
      add(element);
    }
  }

  public ListPlaneData(Iterable<PlaneData> initialElements) {
    this();
    // No reserve happens here, because an Iterable does not expose its size in advance.
    for (PlaneData element : initialElements) {
      add(element);
    }
  }

  public PlaneData get(int index) {
    return doGet(index);
  }

  public PlaneData set(int index, PlaneData e) {
    return doSet(index, e);
  }

  public boolean add(PlaneData e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PlaneData e) {
    modCount++;
    doAdd(index, e);
  }

  public PlaneData remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList(...).clear() reaches this override with shifted indices; both indices
   * are passed unchanged to native code, for example (1, 3).
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListPlaneData() {
    this(videoJNI.new_ListPlaneData__SWIG_0(), true);
  }

  public ListPlaneData(ListPlaneData other) {
    this(videoJNI.new_ListPlaneData__SWIG_1(ListPlaneData.getCPtr(other), other), true);
  }

  public long capacity() {
    return videoJNI.ListPlaneData_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListPlaneData_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return videoJNI.ListPlaneData_isEmpty(swigCPtr, this);
  }

  public void clear() {
    videoJNI.ListPlaneData_clear(swigCPtr, this);
  }

  public ListPlaneData(int count, PlaneData value) {
    this(videoJNI.new_ListPlaneData__SWIG_2(count, PlaneData.getCPtr(value), value), true);
  }

  private int doSize() {
    return videoJNI.ListPlaneData_doSize(swigCPtr, this);
  }

  private void doAdd(PlaneData x) {
    videoJNI.ListPlaneData_doAdd__SWIG_0(swigCPtr, this, PlaneData.getCPtr(x), x);
  }

  private void doAdd(int index, PlaneData x) {
    videoJNI.ListPlaneData_doAdd__SWIG_1(swigCPtr, this, index, PlaneData.getCPtr(x), x);
  }

  private PlaneData doRemove(int index) {
    // The removed element comes back in a wrapper built with true for its ownership argument,
    // unlike get.
    return new PlaneData(videoJNI.ListPlaneData_doRemove(swigCPtr, this, index), true);
  }

  private PlaneData doGet(int index) {
    // get uses false for ownership, so dropping or deleting the returned wrapper frees nothing in
    // the list; doSet and doRemove use true instead.
    return new PlaneData(videoJNI.ListPlaneData_doGet(swigCPtr, this, index), false);
  }

  private PlaneData doSet(int index, PlaneData val) {
    // The value that the native doSet returns is wrapped with true for ownership.
    return new PlaneData(videoJNI.ListPlaneData_doSet(swigCPtr, this, index, PlaneData.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    videoJNI.ListPlaneData_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
