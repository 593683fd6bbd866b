/*
 * Lets Java code treat a native list of PictureSubscribeTarget entries, such as the
 * subscribeToUsers field of CustomLayoutPicture, as an ordinary random-access List. State lives
 * only on the native side behind swigCPtr, and size, get, set, add and remove each reach
 * meetingviewJNI through a private do-method. The native list is freed in delete() or finalize()
 * only while swigCMemOwn is set.
 */
package com.lanvilio.aqua.meetingview.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListPictureSubscribeTarget extends AbstractList<PictureSubscribeTarget> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListPictureSubscribeTarget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null list reaches native code as a zero pointer.
   */
  public static long getCPtr(ListPictureSubscribeTarget obj) {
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
        meetingviewJNI.delete_ListPictureSubscribeTarget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListPictureSubscribeTarget(PictureSubscribeTarget[] initialElements) {
    this();
    reserve(initialElements.length);

    for (PictureSubscribeTarget element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable exposes no length, so this constructor skips reserve and appends each element as
   * it comes.
   */
  public ListPictureSubscribeTarget(Iterable<PictureSubscribeTarget> initialElements) {
    this();
    for (PictureSubscribeTarget element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a fresh non-owning wrapper, so two get(0) calls return two distinct Java
   * objects for the same position; compare contents rather than references.
   */
  public PictureSubscribeTarget get(int index) {
    return doGet(index);
  }

  public PictureSubscribeTarget set(int index, PictureSubscribeTarget e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as List.add requires; modCount is raised before the native append so
   * iterators opened earlier detect the change.
   */
  public boolean add(PictureSubscribeTarget e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, PictureSubscribeTarget e) {
    modCount++;
    doAdd(index, e);
  }

  public PictureSubscribeTarget remove(int index) {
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

  public ListPictureSubscribeTarget() {
    this(meetingviewJNI.new_ListPictureSubscribeTarget__SWIG_0(), true);
  }

  public ListPictureSubscribeTarget(ListPictureSubscribeTarget other) {
    this(meetingviewJNI.new_ListPictureSubscribeTarget__SWIG_1(ListPictureSubscribeTarget.getCPtr(other), other), true);
  }

  /**
   * Unlike size(), reports the native storage capacity rather than the element count.
   */
  public long capacity() {
    return meetingviewJNI.ListPictureSubscribeTarget_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingviewJNI.ListPictureSubscribeTarget_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingviewJNI.ListPictureSubscribeTarget_isEmpty(swigCPtr, this);
  }

  /**
   * Empties the list in one native call and, unlike add and remove, leaves modCount unchanged.
   */
  public void clear() {
    meetingviewJNI.ListPictureSubscribeTarget_clear(swigCPtr, this);
  }

  public ListPictureSubscribeTarget(int count, PictureSubscribeTarget value) {
    this(meetingviewJNI.new_ListPictureSubscribeTarget__SWIG_2(count, PictureSubscribeTarget.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingviewJNI.ListPictureSubscribeTarget_doSize(swigCPtr, this);
  }

  private void doAdd(PictureSubscribeTarget x) {
    meetingviewJNI.ListPictureSubscribeTarget_doAdd__SWIG_0(swigCPtr, this, PictureSubscribeTarget.getCPtr(x), x);
  }

  private void doAdd(int index, PictureSubscribeTarget x) {
    meetingviewJNI.ListPictureSubscribeTarget_doAdd__SWIG_1(swigCPtr, this, index, PictureSubscribeTarget.getCPtr(x), x);
  }

  /**
   * Wraps the removed element with the ownership flag true, the reverse of doGet.
   */
  private PictureSubscribeTarget doRemove(int index) {
    return new PictureSubscribeTarget(meetingviewJNI.ListPictureSubscribeTarget_doRemove(swigCPtr, this, index), true);
  }

  private PictureSubscribeTarget doGet(int index) {
    return new PictureSubscribeTarget(meetingviewJNI.ListPictureSubscribeTarget_doGet(swigCPtr, this, index), false);
  }

  private PictureSubscribeTarget doSet(int index, PictureSubscribeTarget val) {
    return new PictureSubscribeTarget(meetingviewJNI.ListPictureSubscribeTarget_doSet(swigCPtr, this, index, PictureSubscribeTarget.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingviewJNI.ListPictureSubscribeTarget_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
