/*
 * Exposes a native sequence of CustomLayoutPicture records through the java.util.List interface
 * with random access. Each call forwards the pointer in swigCPtr, plus this object, to
 * meetingviewJNI; passing the Java object keeps it reachable so finalize() cannot free the native
 * list in mid-call. Public List methods call private do-methods, and add, remove and removeRange
 * raise modCount so open iterators throw ConcurrentModificationException on their next call to
 * next().
 */
package com.lanvilio.aqua.meetingview.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListCustomLayoutPicture extends AbstractList<CustomLayoutPicture> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListCustomLayoutPicture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListCustomLayoutPicture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees at most once per native list: the pointer is zeroed on the first call and ownership is
   * dropped before the native free, so an explicit delete() followed by finalize() frees nothing
   * twice. A wrapper built with ownership false only forgets its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_ListCustomLayoutPicture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListCustomLayoutPicture(CustomLayoutPicture[] initialElements) {
    this();
    // Asks the native list for room for the whole array before appending; a four-element array
    // gives reserve(4) and then four add calls.
    reserve(initialElements.length);

    for (CustomLayoutPicture element : initialElements) {
      add(element);
    }
  }

  public ListCustomLayoutPicture(Iterable<CustomLayoutPicture> initialElements) {
    this();
    for (CustomLayoutPicture element : initialElements) {
      add(element);
    }
  }

  public CustomLayoutPicture get(int index) {
    return doGet(index);
  }

  /**
   * The result is the wrapper doSet builds with the ownership flag true, standing for the element
   * List.set reports as previously at index.
   */
  public CustomLayoutPicture set(int index, CustomLayoutPicture e) {
    return doSet(index, e);
  }

  public boolean add(CustomLayoutPicture e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CustomLayoutPicture e) {
    modCount++;
    doAdd(index, e);
  }

  public CustomLayoutPicture remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replaces AbstractList's default, which removes through a list iterator one element at a time,
   * with a single native call over the range.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListCustomLayoutPicture() {
    this(meetingviewJNI.new_ListCustomLayoutPicture__SWIG_0(), true);
  }

  public ListCustomLayoutPicture(ListCustomLayoutPicture other) {
    this(meetingviewJNI.new_ListCustomLayoutPicture__SWIG_1(ListCustomLayoutPicture.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingviewJNI.ListCustomLayoutPicture_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingviewJNI.ListCustomLayoutPicture_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingviewJNI.ListCustomLayoutPicture_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingviewJNI.ListCustomLayoutPicture_clear(swigCPtr, this);
  }

  public ListCustomLayoutPicture(int count, CustomLayoutPicture value) {
    this(meetingviewJNI.new_ListCustomLayoutPicture__SWIG_2(count, CustomLayoutPicture.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingviewJNI.ListCustomLayoutPicture_doSize(swigCPtr, this);
  }

  private void doAdd(CustomLayoutPicture x) {
    meetingviewJNI.ListCustomLayoutPicture_doAdd__SWIG_0(swigCPtr, this, CustomLayoutPicture.getCPtr(x), x);
  }

  private void doAdd(int index, CustomLayoutPicture x) {
    meetingviewJNI.ListCustomLayoutPicture_doAdd__SWIG_1(swigCPtr, this, index, CustomLayoutPicture.getCPtr(x), x);
  }

  private CustomLayoutPicture doRemove(int index) {
    return new CustomLayoutPicture(meetingviewJNI.ListCustomLayoutPicture_doRemove(swigCPtr, this, index), true);
  }

  private CustomLayoutPicture doGet(int index) {
    return new CustomLayoutPicture(meetingviewJNI.ListCustomLayoutPicture_doGet(swigCPtr, this, index), false);
  }

  private CustomLayoutPicture doSet(int index, CustomLayoutPicture val) {
    return new CustomLayoutPicture(meetingviewJNI.ListCustomLayoutPicture_doSet(swigCPtr, this, index, CustomLayoutPicture.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingviewJNI.ListCustomLayoutPicture_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
