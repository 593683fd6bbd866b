/*
 * Presents a native vector of AnswerInfo as a random-access java.util.List. Public List methods
 * delegate to private doX methods, each of which makes one native call on the wrapped pointer.
 * Methods that change the list's size bump modCount first, which the iterators inherited from
 * AbstractList use to detect changes made during iteration. get returns borrowed views into native
 * storage, while remove and set return wrappers that own the element they hand back.
 */
package com.lanvilio.aqua.meetingqa.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListAnswerInfo extends AbstractList<AnswerInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAnswerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAnswerInfo obj) {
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
        meetingqaJNI.delete_ListAnswerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListAnswerInfo(AnswerInfo[] initialElements) {
    this();
    // Reserves room for every element of the array before adding them one at a time.
    reserve(initialElements.length);

    for (AnswerInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no size in advance, so elements are added without reserving first.
   */
  public ListAnswerInfo(Iterable<AnswerInfo> initialElements) {
    this();
    for (AnswerInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * The element is wrapped with ownership false, so the view depends on this list's native storage
   * for that slot staying in place.
   */
  public AnswerInfo get(int index) {
    return doGet(index);
  }

  public AnswerInfo set(int index, AnswerInfo e) {
    return doSet(index, e);
  }

  public boolean add(AnswerInfo e) {
    // Counts as a structural change, so an open iterator fails fast on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, AnswerInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * The removed element comes back as an owning wrapper and is freed when that wrapper is deleted
   * or finalized.
   */
  public AnswerInfo remove(int index) {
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

  public ListAnswerInfo() {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_0(), true);
  }

  /**
   * Builds a new native list from other's contents that this wrapper owns; a null other is passed
   * as pointer 0.
   */
  public ListAnswerInfo(ListAnswerInfo other) {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_1(ListAnswerInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingqaJNI.ListAnswerInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingqaJNI.ListAnswerInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingqaJNI.ListAnswerInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingqaJNI.ListAnswerInfo_clear(swigCPtr, this);
  }

  /**
   * Creates an owned native list holding count entries built from value.
   */
  public ListAnswerInfo(int count, AnswerInfo value) {
    this(meetingqaJNI.new_ListAnswerInfo__SWIG_2(count, AnswerInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingqaJNI.ListAnswerInfo_doSize(swigCPtr, this);
  }

  private void doAdd(AnswerInfo x) {
    meetingqaJNI.ListAnswerInfo_doAdd__SWIG_0(swigCPtr, this, AnswerInfo.getCPtr(x), x);
  }

  private void doAdd(int index, AnswerInfo x) {
    meetingqaJNI.ListAnswerInfo_doAdd__SWIG_1(swigCPtr, this, index, AnswerInfo.getCPtr(x), x);
  }

  private AnswerInfo doRemove(int index) {
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doRemove(swigCPtr, this, index), true);
  }

  private AnswerInfo doGet(int index) {
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns the previous element as an owning wrapper; set does not change the size, so the public
   * set leaves modCount unchanged.
   */
  private AnswerInfo doSet(int index, AnswerInfo val) {
    return new AnswerInfo(meetingqaJNI.ListAnswerInfo_doSet(swigCPtr, this, index, AnswerInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingqaJNI.ListAnswerInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
