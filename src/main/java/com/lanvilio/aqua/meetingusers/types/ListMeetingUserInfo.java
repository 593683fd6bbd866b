package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Presents a native list of MeetingUserInfo entries as a java.util.List of Java handles.
 * Operations that change the size bump modCount, which AbstractList's iterators check to fail
 * fast, and then delegate to private do* methods that pass meetingusersJNI this list's address and
 * each element's MeetingUserInfo.getCPtr value together with the object. get returns non-owning
 * handles, while remove and set return owning ones. Each constructor except (cPtr, cMemoryOwn)
 * creates a native list owned by this object.
 */
public class ListMeetingUserInfo extends AbstractList<MeetingUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListMeetingUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListMeetingUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Only the first delete on an owning list reaches the native free; the address is then zero,
    // so later calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListMeetingUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListMeetingUserInfo(MeetingUserInfo[] initialElements) {
    this();
    // Reserves once for the whole array; a null array throws NullPointerException at its length.
    reserve(initialElements.length);

    for (MeetingUserInfo element : initialElements) {
      add(element);
    }
  }

  public ListMeetingUserInfo(Iterable<MeetingUserInfo> initialElements) {
    this();
    for (MeetingUserInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Wraps the element in a new MeetingUserInfo handle with ownership false.
   */
  public MeetingUserInfo get(int index) {
    return doGet(index);
  }

  /**
   * Leaves modCount alone because set keeps the size the same.
   */
  public MeetingUserInfo set(int index, MeetingUserInfo e) {
    return doSet(index, e);
  }

  public boolean add(MeetingUserInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, MeetingUserInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public MeetingUserInfo remove(int index) {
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

  public ListMeetingUserInfo() {
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_0(), true);
  }

  public ListMeetingUserInfo(ListMeetingUserInfo other) {
    // Creates a separate native list from other's contents, owned by the new object.
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_1(ListMeetingUserInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListMeetingUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListMeetingUserInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    // Read from native state, not derived from size().
    return meetingusersJNI.ListMeetingUserInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListMeetingUserInfo_clear(swigCPtr, this);
  }

  public ListMeetingUserInfo(int count, MeetingUserInfo value) {
    // (5, info) requests a native list of five entries built from info.
    this(meetingusersJNI.new_ListMeetingUserInfo__SWIG_2(count, MeetingUserInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListMeetingUserInfo_doSize(swigCPtr, this);
  }

  private void doAdd(MeetingUserInfo x) {
    meetingusersJNI.ListMeetingUserInfo_doAdd__SWIG_0(swigCPtr, this, MeetingUserInfo.getCPtr(x), x);
  }

  private void doAdd(int index, MeetingUserInfo x) {
    meetingusersJNI.ListMeetingUserInfo_doAdd__SWIG_1(swigCPtr, this, index, MeetingUserInfo.getCPtr(x), x);
  }

  private MeetingUserInfo doRemove(int index) {
    // The removed element comes back as a handle with ownership true.
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private MeetingUserInfo doGet(int index) {
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doGet(swigCPtr, this, index), false);
  }

  private MeetingUserInfo doSet(int index, MeetingUserInfo val) {
    // Passes the new value's address and object; the handle for the old element is created as
    // owning.
    return new MeetingUserInfo(meetingusersJNI.ListMeetingUserInfo_doSet(swigCPtr, this, index, MeetingUserInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListMeetingUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
