/*
 * Adapts a native list of PollList entries to java.util.List with random access, keeping no
 * elements on the Java side. Reads and writes go through private do-methods that call
 * meetingviewJNI with swigCPtr; the element wrapper from get is not an owner, while those from
 * remove and set are created as owners.
 */
package com.lanvilio.aqua.meetingview.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListPollList extends AbstractList<PollList> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Freed by delete() only when true; the constructors that allocate a new native list set it, and
   * the pointer constructor takes it from the caller.
   */
  public transient boolean swigCMemOwn;

  public ListPollList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListPollList obj) {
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
        meetingviewJNI.delete_ListPollList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array first, then appends in array order, so index i of the list
   * matches index i of the array.
   */
  public ListPollList(PollList[] initialElements) {
    this();
    reserve(initialElements.length);

    for (PollList element : initialElements) {
      add(element);
    }
  }

  public ListPollList(Iterable<PollList> initialElements) {
    this();
    for (PollList element : initialElements) {
      add(element);
    }
  }

  public PollList get(int index) {
    return doGet(index);
  }

  public PollList set(int index, PollList e) {
    return doSet(index, e);
  }

  public boolean add(PollList e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PollList e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Raises modCount before the native removal so any open iterator fails on its next step.
   */
  public PollList remove(int index) {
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

  public ListPollList() {
    this(meetingviewJNI.new_ListPollList__SWIG_0(), true);
  }

  /**
   * Creates a new owned native list from other; a null other is passed as a zero pointer.
   */
  public ListPollList(ListPollList other) {
    this(meetingviewJNI.new_ListPollList__SWIG_1(ListPollList.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingviewJNI.ListPollList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingviewJNI.ListPollList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingviewJNI.ListPollList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingviewJNI.ListPollList_clear(swigCPtr, this);
  }

  /**
   * Allocates an owned native list from count and value in one native call, rather than count
   * separate adds.
   */
  public ListPollList(int count, PollList value) {
    this(meetingviewJNI.new_ListPollList__SWIG_2(count, PollList.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingviewJNI.ListPollList_doSize(swigCPtr, this);
  }

  private void doAdd(PollList x) {
    meetingviewJNI.ListPollList_doAdd__SWIG_0(swigCPtr, this, PollList.getCPtr(x), x);
  }

  private void doAdd(int index, PollList x) {
    meetingviewJNI.ListPollList_doAdd__SWIG_1(swigCPtr, this, index, PollList.getCPtr(x), x);
  }

  private PollList doRemove(int index) {
    return new PollList(meetingviewJNI.ListPollList_doRemove(swigCPtr, this, index), true);
  }

  private PollList doGet(int index) {
    return new PollList(meetingviewJNI.ListPollList_doGet(swigCPtr, this, index), false);
  }

  private PollList doSet(int index, PollList val) {
    return new PollList(meetingviewJNI.ListPollList_doSet(swigCPtr, this, index, PollList.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingviewJNI.ListPollList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
