/*
 * Presents a native list of CustomLayout records as a random-access java.util.List, holding no
 * elements on the Java side. Public List methods delegate to private do-methods that call
 * meetingviewJNI with the pointer in swigCPtr, and add, remove and removeRange raise modCount
 * first so AbstractList iterators fail fast after a structural change.
 */
package com.lanvilio.aqua.meetingview.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListCustomLayout extends AbstractList<CustomLayout> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native list; delete() clears it before freeing, so a
   * repeat delete() or a later finalize() frees nothing twice.
   */
  public transient boolean swigCMemOwn;

  public ListCustomLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListCustomLayout obj) {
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
        meetingviewJNI.delete_ListCustomLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListCustomLayout(CustomLayout[] initialElements) {
    this();
    // Reserves room for every element before the loop; a three-element array gives reserve(3)
    // followed by three appends.
    reserve(initialElements.length);

    for (CustomLayout element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no size up front, so elements are appended without a reserve.
   */
  public ListCustomLayout(Iterable<CustomLayout> initialElements) {
    this();
    for (CustomLayout element : initialElements) {
      add(element);
    }
  }

  public CustomLayout get(int index) {
    return doGet(index);
  }

  public CustomLayout set(int index, CustomLayout e) {
    return doSet(index, e);
  }

  public boolean add(CustomLayout e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CustomLayout e) {
    modCount++;
    doAdd(index, e);
  }

  public CustomLayout remove(int index) {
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

  public ListCustomLayout() {
    this(meetingviewJNI.new_ListCustomLayout__SWIG_0(), true);
  }

  /**
   * Allocates a separate owned native list from other's contents; other is passed alongside its
   * pointer so it stays reachable during the call.
   */
  public ListCustomLayout(ListCustomLayout other) {
    this(meetingviewJNI.new_ListCustomLayout__SWIG_1(ListCustomLayout.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingviewJNI.ListCustomLayout_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingviewJNI.ListCustomLayout_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingviewJNI.ListCustomLayout_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingviewJNI.ListCustomLayout_clear(swigCPtr, this);
  }

  public ListCustomLayout(int count, CustomLayout value) {
    this(meetingviewJNI.new_ListCustomLayout__SWIG_2(count, CustomLayout.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingviewJNI.ListCustomLayout_doSize(swigCPtr, this);
  }

  private void doAdd(CustomLayout x) {
    meetingviewJNI.ListCustomLayout_doAdd__SWIG_0(swigCPtr, this, CustomLayout.getCPtr(x), x);
  }

  private void doAdd(int index, CustomLayout x) {
    meetingviewJNI.ListCustomLayout_doAdd__SWIG_1(swigCPtr, this, index, CustomLayout.getCPtr(x), x);
  }

  /**
   * The removed element's wrapper gets the ownership flag true, unlike doGet.
   */
  private CustomLayout doRemove(int index) {
    return new CustomLayout(meetingviewJNI.ListCustomLayout_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Marks the wrapper as not owning its native element, so each get builds a new non-owning
   * wrapper for the same slot.
   */
  private CustomLayout doGet(int index) {
    return new CustomLayout(meetingviewJNI.ListCustomLayout_doGet(swigCPtr, this, index), false);
  }

  private CustomLayout doSet(int index, CustomLayout val) {
    return new CustomLayout(meetingviewJNI.ListCustomLayout_doSet(swigCPtr, this, index, CustomLayout.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingviewJNI.ListCustomLayout_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
