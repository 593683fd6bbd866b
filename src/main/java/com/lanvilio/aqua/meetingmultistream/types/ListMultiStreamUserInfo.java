/*
 * Presents a native list of MultiStreamUserInfo as a java.util.List. AbstractList builds iteration
 * and its bulk operations on get, set, add, remove, removeRange and size, and each of these calls
 * through JNI on the native list at swigCPtr. The mutators bump modCount first, so iterators from
 * AbstractList fail fast after a structural change. delete frees the native list only while
 * swigCMemOwn is true.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListMultiStreamUserInfo extends AbstractList<MultiStreamUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMultiStreamUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMultiStreamUserInfo obj) {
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
        meetingmultistreamJNI.delete_ListMultiStreamUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Room for the whole array is reserved before its elements are added in order. A null array
   * fails with NullPointerException before any add.
   */
  public ListMultiStreamUserInfo(MultiStreamUserInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (MultiStreamUserInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no size, so nothing is reserved here; each element goes through add, which
   * bumps modCount.
   */
  public ListMultiStreamUserInfo(Iterable<MultiStreamUserInfo> initialElements) {
    this();
    for (MultiStreamUserInfo element : initialElements) {
      add(element);
    }
  }

  public MultiStreamUserInfo get(int index) {
    return doGet(index);
  }

  public MultiStreamUserInfo set(int index, MultiStreamUserInfo e) {
    return doSet(index, e);
  }

  public boolean add(MultiStreamUserInfo e) {
    // modCount is incremented before the native call, so even a failed add makes open iterators
    // from AbstractList throw ConcurrentModificationException.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, MultiStreamUserInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public MultiStreamUserInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // subList(a, b).clear(), inherited from AbstractList, ends up here and removes the range in
    // one native call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListMultiStreamUserInfo() {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_0(), true);
  }

  public ListMultiStreamUserInfo(ListMultiStreamUserInfo other) {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_1(ListMultiStreamUserInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingmultistreamJNI.ListMultiStreamUserInfo_clear(swigCPtr, this);
  }

  public ListMultiStreamUserInfo(int count, MultiStreamUserInfo value) {
    this(meetingmultistreamJNI.new_ListMultiStreamUserInfo__SWIG_2(count, MultiStreamUserInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingmultistreamJNI.ListMultiStreamUserInfo_doSize(swigCPtr, this);
  }

  private void doAdd(MultiStreamUserInfo x) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doAdd__SWIG_0(swigCPtr, this, MultiStreamUserInfo.getCPtr(x), x);
  }

  private void doAdd(int index, MultiStreamUserInfo x) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doAdd__SWIG_1(swigCPtr, this, index, MultiStreamUserInfo.getCPtr(x), x);
  }

  private MultiStreamUserInfo doRemove(int index) {
    // The removed element comes back owned by the new wrapper, so that wrapper's delete or
    // finalize frees it.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private MultiStreamUserInfo doGet(int index) {
    // This wrapper does not own the element, so deleting it frees nothing, and the list stays
    // responsible for the element.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doGet(swigCPtr, this, index), false);
  }

  private MultiStreamUserInfo doSet(int index, MultiStreamUserInfo val) {
    // The new wrapper owns whatever native doSet hands back, and set returns that as the replaced
    // element, as the List contract requires.
    return new MultiStreamUserInfo(meetingmultistreamJNI.ListMultiStreamUserInfo_doSet(swigCPtr, this, index, MultiStreamUserInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingmultistreamJNI.ListMultiStreamUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
