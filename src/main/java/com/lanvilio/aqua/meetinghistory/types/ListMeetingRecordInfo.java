/*
 * Presents a native vector of MeetingRecordInfo as a java.util.List: the public List methods bump
 * modCount for structural changes and delegate to private do* helpers, which call
 * meetinghistoryJNI with the stored native address. Elements come back as MeetingRecordInfo
 * wrappers whose ownership flag depends on the operation, and delete frees the native vector only
 * when this object owns it.
 */
package com.lanvilio.aqua.meetinghistory.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListMeetingRecordInfo extends AbstractList<MeetingRecordInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMeetingRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMeetingRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees only an owned vector and zeroes the address either way, so repeated calls and the later
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinghistoryJNI.delete_ListMeetingRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListMeetingRecordInfo(MeetingRecordInfo[] initialElements) {
    this();
    // The array length is reserved before the adds that follow; a null array throws
    // NullPointerException here.
    reserve(initialElements.length);

    for (MeetingRecordInfo element : initialElements) {
      add(element);
    }
  }

  public ListMeetingRecordInfo(Iterable<MeetingRecordInfo> initialElements) {
    this();
    for (MeetingRecordInfo element : initialElements) {
      add(element);
    }
  }

  public MeetingRecordInfo get(int index) {
    return doGet(index);
  }

  public MeetingRecordInfo set(int index, MeetingRecordInfo e) {
    return doSet(index, e);
  }

  public boolean add(MeetingRecordInfo e) {
    // modCount rises before the native add so iterators from AbstractList detect the change and
    // fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, MeetingRecordInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public MeetingRecordInfo remove(int index) {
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

  public ListMeetingRecordInfo() {
    // Allocates an empty native vector and owns it; the array and Iterable constructors start from
    // here.
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_0(), true);
  }

  public ListMeetingRecordInfo(ListMeetingRecordInfo other) {
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_1(ListMeetingRecordInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetinghistoryJNI.ListMeetingRecordInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetinghistoryJNI.ListMeetingRecordInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetinghistoryJNI.ListMeetingRecordInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetinghistoryJNI.ListMeetingRecordInfo_clear(swigCPtr, this);
  }

  public ListMeetingRecordInfo(int count, MeetingRecordInfo value) {
    // Passes count together with value's address and object to the native constructor, and owns
    // the resulting vector.
    this(meetinghistoryJNI.new_ListMeetingRecordInfo__SWIG_2(count, MeetingRecordInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetinghistoryJNI.ListMeetingRecordInfo_doSize(swigCPtr, this);
  }

  private void doAdd(MeetingRecordInfo x) {
    meetinghistoryJNI.ListMeetingRecordInfo_doAdd__SWIG_0(swigCPtr, this, MeetingRecordInfo.getCPtr(x), x);
  }

  private void doAdd(int index, MeetingRecordInfo x) {
    meetinghistoryJNI.ListMeetingRecordInfo_doAdd__SWIG_1(swigCPtr, this, index, MeetingRecordInfo.getCPtr(x), x);
  }

  private MeetingRecordInfo doRemove(int index) {
    // The removed element is wrapped with the ownership flag true, unlike doGet.
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doRemove(swigCPtr, this, index), true);
  }

  private MeetingRecordInfo doGet(int index) {
    // doGet passes ownership false, the same flag this class's own constructor uses to mark a
    // borrowed native object.
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doGet(swigCPtr, this, index), false);
  }

  private MeetingRecordInfo doSet(int index, MeetingRecordInfo val) {
    // doSet passes the new element by address plus object and wraps the returned element with
    // ownership true.
    return new MeetingRecordInfo(meetinghistoryJNI.ListMeetingRecordInfo_doSet(swigCPtr, this, index, MeetingRecordInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetinghistoryJNI.ListMeetingRecordInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
