/*
 * Wraps a native list of PstnInfo elements as a java.util.List, delegating size, access and
 * mutation to meetingJNI through private do-methods. modCount is incremented ahead of each
 * structural change so AbstractList iterators fail fast. Objects returned by get do not own their
 * element; those returned by remove and set do, and free it on delete or finalize.
 */
package com.lanvilio.aqua.meeting.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListPstnInfo extends AbstractList<PstnInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPstnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPstnInfo obj) {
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
        meetingJNI.delete_ListPstnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the array length first, so 4 elements give reserve(4) and four native adds; a null
   * array throws NullPointerException.
   */
  public ListPstnInfo(PstnInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (PstnInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Adds in iteration order without reserving, because the element count is not known up front.
   */
  public ListPstnInfo(Iterable<PstnInfo> initialElements) {
    this();
    for (PstnInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Returned with ownership false, so deleting the view never frees the list's element.
   */
  public PstnInfo get(int index) {
    return doGet(index);
  }

  /**
   * A replacement is not structural, so modCount is left alone; the returned wrapper owns the
   * pointer the native set gives back.
   */
  public PstnInfo set(int index, PstnInfo e) {
    return doSet(index, e);
  }

  public boolean add(PstnInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PstnInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * The removed element is returned as an owning wrapper, freed by its delete or finalize.
   */
  public PstnInfo remove(int index) {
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

  public ListPstnInfo() {
    this(meetingJNI.new_ListPstnInfo__SWIG_0(), true);
  }

  /**
   * Makes an owned native copy of other; a null other is passed as pointer 0.
   */
  public ListPstnInfo(ListPstnInfo other) {
    this(meetingJNI.new_ListPstnInfo__SWIG_1(ListPstnInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingJNI.ListPstnInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingJNI.ListPstnInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingJNI.ListPstnInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingJNI.ListPstnInfo_clear(swigCPtr, this);
  }

  /**
   * Creates count entries from value, sending pointer 0 when value is null.
   */
  public ListPstnInfo(int count, PstnInfo value) {
    this(meetingJNI.new_ListPstnInfo__SWIG_2(count, PstnInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingJNI.ListPstnInfo_doSize(swigCPtr, this);
  }

  private void doAdd(PstnInfo x) {
    meetingJNI.ListPstnInfo_doAdd__SWIG_0(swigCPtr, this, PstnInfo.getCPtr(x), x);
  }

  private void doAdd(int index, PstnInfo x) {
    meetingJNI.ListPstnInfo_doAdd__SWIG_1(swigCPtr, this, index, PstnInfo.getCPtr(x), x);
  }

  private PstnInfo doRemove(int index) {
    return new PstnInfo(meetingJNI.ListPstnInfo_doRemove(swigCPtr, this, index), true);
  }

  private PstnInfo doGet(int index) {
    return new PstnInfo(meetingJNI.ListPstnInfo_doGet(swigCPtr, this, index), false);
  }

  private PstnInfo doSet(int index, PstnInfo val) {
    return new PstnInfo(meetingJNI.ListPstnInfo_doSet(swigCPtr, this, index, PstnInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingJNI.ListPstnInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
