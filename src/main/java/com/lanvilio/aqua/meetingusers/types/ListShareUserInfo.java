/*
 * Presents a native list of ShareUserInfo entries, a type from the share package, as a
 * java.util.List of Java handles. Size-changing calls bump modCount and delegate to private do*
 * methods that pass meetingusersJNI this list's address plus each element's address from
 * ShareUserInfo.getCPtr. Handles from get carry ownership false, and handles from remove and set
 * carry ownership true. Every constructor except (cPtr, cMemoryOwn) creates a native list this
 * object owns.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.share.types.ShareUserInfo;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListShareUserInfo extends AbstractList<ShareUserInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListShareUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListShareUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Because the address is reset to zero, only the first delete of an owning list frees native
    // memory.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListShareUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListShareUserInfo(ShareUserInfo[] initialElements) {
    this();
    // Reserves the full array length before appending; a null array throws NullPointerException
    // here.
    reserve(initialElements.length);

    for (ShareUserInfo element : initialElements) {
      add(element);
    }
  }

  public ListShareUserInfo(Iterable<ShareUserInfo> initialElements) {
    // Appends each element in iteration order with no prior reserve.
    this();
    for (ShareUserInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call creates a fresh ShareUserInfo handle that does not own the element.
   */
  public ShareUserInfo get(int index) {
    return doGet(index);
  }

  /**
   * No modCount change, as size stays the same.
   */
  public ShareUserInfo set(int index, ShareUserInfo e) {
    return doSet(index, e);
  }

  public boolean add(ShareUserInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ShareUserInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public ShareUserInfo remove(int index) {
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

  public ListShareUserInfo() {
    this(meetingusersJNI.new_ListShareUserInfo__SWIG_0(), true);
  }

  public ListShareUserInfo(ListShareUserInfo other) {
    // Creates a separate native list from other's contents and owns it.
    this(meetingusersJNI.new_ListShareUserInfo__SWIG_1(ListShareUserInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    // Can be larger than size() after reserve.
    return meetingusersJNI.ListShareUserInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListShareUserInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListShareUserInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListShareUserInfo_clear(swigCPtr, this);
  }

  public ListShareUserInfo(int count, ShareUserInfo value) {
    // (2, s) asks for two entries built from s's native object.
    this(meetingusersJNI.new_ListShareUserInfo__SWIG_2(count, ShareUserInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListShareUserInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ShareUserInfo x) {
    meetingusersJNI.ListShareUserInfo_doAdd__SWIG_0(swigCPtr, this, ShareUserInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ShareUserInfo x) {
    meetingusersJNI.ListShareUserInfo_doAdd__SWIG_1(swigCPtr, this, index, ShareUserInfo.getCPtr(x), x);
  }

  private ShareUserInfo doRemove(int index) {
    // Handle for the removed entry is created with ownership true.
    return new ShareUserInfo(meetingusersJNI.ListShareUserInfo_doRemove(swigCPtr, this, index), true);
  }

  private ShareUserInfo doGet(int index) {
    return new ShareUserInfo(meetingusersJNI.ListShareUserInfo_doGet(swigCPtr, this, index), false);
  }

  private ShareUserInfo doSet(int index, ShareUserInfo val) {
    // Sends the new value's address and object; the result stands for the previous element in an
    // owning handle.
    return new ShareUserInfo(meetingusersJNI.ListShareUserInfo_doSet(swigCPtr, this, index, ShareUserInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListShareUserInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
