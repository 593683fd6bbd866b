/*
 * Presents a native list of LiveStreamPlatform values as a java.util.List by extending
 * AbstractList and marking it RandomAccess. Elements cross the native boundary as ints: writes
 * send swigValue(), and reads map the returned int back with LiveStreamPlatform.swigToEnum. Each
 * public list method delegates to a private do* method that makes a single meetingcontrolJNI call
 * on the stored pointer. add, remove and removeRange bump modCount, so iterators inherited from
 * AbstractList can detect those changes.
 */
package com.lanvilio.aqua.meetingcontrol.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListLiveStreamPlatform extends AbstractList<LiveStreamPlatform> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListLiveStreamPlatform(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLiveStreamPlatform obj) {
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
        meetingcontrolJNI.delete_ListLiveStreamPlatform(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for every element first, then appends each in array order. A null array throws
   * NullPointerException; a null element throws it too, after the earlier elements have already
   * been added.
   */
  public ListLiveStreamPlatform(LiveStreamPlatform[] initialElements) {
    this();
    reserve(initialElements.length);

    for (LiveStreamPlatform element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable has no known size; elements are appended one at a
   * time in iteration order.
   */
  public ListLiveStreamPlatform(Iterable<LiveStreamPlatform> initialElements) {
    this();
    for (LiveStreamPlatform element : initialElements) {
      add(element);
    }
  }

  public LiveStreamPlatform get(int index) {
    return doGet(index);
  }

  public LiveStreamPlatform set(int index, LiveStreamPlatform e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as List.add requires when the list has changed.
   */
  public boolean add(LiveStreamPlatform e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, LiveStreamPlatform e) {
    modCount++;
    doAdd(index, e);
  }

  public LiveStreamPlatform remove(int index) {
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

  public ListLiveStreamPlatform() {
    this(meetingcontrolJNI.new_ListLiveStreamPlatform__SWIG_0(), true);
  }

  /**
   * Builds a new owning native list from other's native list; a null other is passed as pointer 0.
   */
  public ListLiveStreamPlatform(ListLiveStreamPlatform other) {
    this(meetingcontrolJNI.new_ListLiveStreamPlatform__SWIG_1(ListLiveStreamPlatform.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingcontrolJNI.ListLiveStreamPlatform_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingcontrolJNI.ListLiveStreamPlatform_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the native list directly rather than comparing doSize with zero.
   */
  public boolean isEmpty() {
    return meetingcontrolJNI.ListLiveStreamPlatform_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingcontrolJNI.ListLiveStreamPlatform_clear(swigCPtr, this);
  }

  /**
   * Creates count copies of value; a null value throws NullPointerException before any native
   * call.
   */
  public ListLiveStreamPlatform(int count, LiveStreamPlatform value) {
    this(meetingcontrolJNI.new_ListLiveStreamPlatform__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return meetingcontrolJNI.ListLiveStreamPlatform_doSize(swigCPtr, this);
  }

  private void doAdd(LiveStreamPlatform x) {
    meetingcontrolJNI.ListLiveStreamPlatform_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, LiveStreamPlatform x) {
    meetingcontrolJNI.ListLiveStreamPlatform_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private LiveStreamPlatform doRemove(int index) {
    return LiveStreamPlatform.swigToEnum(meetingcontrolJNI.ListLiveStreamPlatform_doRemove(swigCPtr, this, index));
  }

  /**
   * An int that matches no LiveStreamPlatform constant makes swigToEnum throw
   * IllegalArgumentException.
   */
  private LiveStreamPlatform doGet(int index) {
    return LiveStreamPlatform.swigToEnum(meetingcontrolJNI.ListLiveStreamPlatform_doGet(swigCPtr, this, index));
  }

  /**
   * Returns the element the native call reports, converted back to the enum.
   */
  private LiveStreamPlatform doSet(int index, LiveStreamPlatform val) {
    return LiveStreamPlatform.swigToEnum(meetingcontrolJNI.ListLiveStreamPlatform_doSet(swigCPtr, this, index, val.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingcontrolJNI.ListLiveStreamPlatform_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
