/*
 * Presents a native list of subtitle entries as a java.util.List, with every read and write going
 * through realtimesubtitleJNI. The public List methods bump modCount and delegate to private do*
 * helpers, which lets AbstractList's iterators detect changes. Elements returned by get are views
 * that never free native memory, while those returned by remove and set are owned by the caller.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListRealtimeSubtitleInfo extends AbstractList<RealtimeSubtitleInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListRealtimeSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListRealtimeSubtitleInfo obj) {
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
        realtimesubtitleJNI.delete_ListRealtimeSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates an empty owned native list, then reserves room for every element before adding them
   * one by one; a null array throws NullPointerException at length.
   */
  public ListRealtimeSubtitleInfo(RealtimeSubtitleInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (RealtimeSubtitleInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable's size is not known up front.
   */
  public ListRealtimeSubtitleInfo(Iterable<RealtimeSubtitleInfo> initialElements) {
    this();
    for (RealtimeSubtitleInfo element : initialElements) {
      add(element);
    }
  }

  public RealtimeSubtitleInfo get(int index) {
    return doGet(index);
  }

  public RealtimeSubtitleInfo set(int index, RealtimeSubtitleInfo e) {
    return doSet(index, e);
  }

  /**
   * Incrementing modCount before the native change makes an open iterator throw
   * ConcurrentModificationException on its next step; add always returns true.
   */
  public boolean add(RealtimeSubtitleInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, RealtimeSubtitleInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public RealtimeSubtitleInfo remove(int index) {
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

  public ListRealtimeSubtitleInfo() {
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_0(), true);
  }

  public ListRealtimeSubtitleInfo(ListRealtimeSubtitleInfo other) {
    // Builds a new owned native list from other's native contents; a null other sends address
    // zero.
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_1(ListRealtimeSubtitleInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_clear(swigCPtr, this);
  }

  public ListRealtimeSubtitleInfo(int count, RealtimeSubtitleInfo value) {
    // Creates a list of count entries built from value.
    this(realtimesubtitleJNI.new_ListRealtimeSubtitleInfo__SWIG_2(count, RealtimeSubtitleInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return realtimesubtitleJNI.ListRealtimeSubtitleInfo_doSize(swigCPtr, this);
  }

  private void doAdd(RealtimeSubtitleInfo x) {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doAdd__SWIG_0(swigCPtr, this, RealtimeSubtitleInfo.getCPtr(x), x);
  }

  private void doAdd(int index, RealtimeSubtitleInfo x) {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doAdd__SWIG_1(swigCPtr, this, index, RealtimeSubtitleInfo.getCPtr(x), x);
  }

  private RealtimeSubtitleInfo doRemove(int index) {
    // The removed element comes back owned, so its wrapper frees it on delete or finalization.
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doRemove(swigCPtr, this, index), true);
  }

  private RealtimeSubtitleInfo doGet(int index) {
    // Ownership is false, so deleting the returned element frees nothing.
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doGet(swigCPtr, this, index), false);
  }

  private RealtimeSubtitleInfo doSet(int index, RealtimeSubtitleInfo val) {
    // The returned element, which held index before the call, is owned by the caller.
    return new RealtimeSubtitleInfo(realtimesubtitleJNI.ListRealtimeSubtitleInfo_doSet(swigCPtr, this, index, RealtimeSubtitleInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    realtimesubtitleJNI.ListRealtimeSubtitleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
