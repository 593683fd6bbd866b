/*
 * Exposes a native vector of QuestionInfo as a random-access java.util.List. Each public List
 * method forwards to a private doX helper that makes a single native call on the held pointer.
 * Size-changing calls increment modCount so that iterators inherited from AbstractList can detect
 * concurrent changes. Reading with get yields a borrowed element, whereas remove and set return
 * elements whose native memory the new wrapper owns.
 */
package com.lanvilio.aqua.meetingqa.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListQuestionInfo extends AbstractList<QuestionInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListQuestionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListQuestionInfo obj) {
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
        meetingqaJNI.delete_ListQuestionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListQuestionInfo(QuestionInfo[] initialElements) {
    this();
    // Requests capacity for all array elements up front, then appends them in array order.
    reserve(initialElements.length);

    for (QuestionInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Starts from an empty owned native list and appends each element in iteration order.
   */
  public ListQuestionInfo(Iterable<QuestionInfo> initialElements) {
    this();
    for (QuestionInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Non-owning view: valid only while this list's native storage for that index stays in place.
   */
  public QuestionInfo get(int index) {
    return doGet(index);
  }

  public QuestionInfo set(int index, QuestionInfo e) {
    return doSet(index, e);
  }

  public boolean add(QuestionInfo e) {
    // Increments modCount before the native append so iterators see the structural change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, QuestionInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Hands back an owning wrapper for the removed entry, so freeing it is left to that wrapper.
   */
  public QuestionInfo remove(int index) {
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

  public ListQuestionInfo() {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_0(), true);
  }

  /**
   * Copies other into a new native list owned by this wrapper; null is passed as pointer 0.
   */
  public ListQuestionInfo(ListQuestionInfo other) {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_1(ListQuestionInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingqaJNI.ListQuestionInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingqaJNI.ListQuestionInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingqaJNI.ListQuestionInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingqaJNI.ListQuestionInfo_clear(swigCPtr, this);
  }

  /**
   * Creates an owned native list of count entries built from value.
   */
  public ListQuestionInfo(int count, QuestionInfo value) {
    this(meetingqaJNI.new_ListQuestionInfo__SWIG_2(count, QuestionInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingqaJNI.ListQuestionInfo_doSize(swigCPtr, this);
  }

  private void doAdd(QuestionInfo x) {
    meetingqaJNI.ListQuestionInfo_doAdd__SWIG_0(swigCPtr, this, QuestionInfo.getCPtr(x), x);
  }

  private void doAdd(int index, QuestionInfo x) {
    meetingqaJNI.ListQuestionInfo_doAdd__SWIG_1(swigCPtr, this, index, QuestionInfo.getCPtr(x), x);
  }

  private QuestionInfo doRemove(int index) {
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doRemove(swigCPtr, this, index), true);
  }

  private QuestionInfo doGet(int index) {
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doGet(swigCPtr, this, index), false);
  }

  private QuestionInfo doSet(int index, QuestionInfo val) {
    // The old element is returned as an owning wrapper; set is not structural, so modCount stays
    // as it was.
    return new QuestionInfo(meetingqaJNI.ListQuestionInfo_doSet(swigCPtr, this, index, QuestionInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingqaJNI.ListQuestionInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
