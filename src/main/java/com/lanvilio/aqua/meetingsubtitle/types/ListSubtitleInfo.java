/*
 * Wraps a native sequence of SubtitleInfo entries as a java.util.List with the same lifecycle as
 * the Sender list: a native address plus an ownership flag, freed once by delete or finalize.
 * Reads, writes and size queries go to meetingsubtitleJNI through private helpers. Only add,
 * remove and removeRange count as structural changes for iterators.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListSubtitleInfo extends AbstractList<SubtitleInfo> implements RandomAccess {
  /**
   * Native address of the sequence; it becomes zero after delete.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native sequence; wrappers built with false leave it alone.
   */
  public transient boolean swigCMemOwn;

  public ListSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListSubtitleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the address in every case, so a repeated delete or
   * a finalize after delete is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_ListSubtitleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListSubtitleInfo(SubtitleInfo[] initialElements) {
    this();
    // Requests capacity for all array entries before adding them one by one.
    reserve(initialElements.length);

    for (SubtitleInfo element : initialElements) {
      add(element);
    }
  }

  public ListSubtitleInfo(Iterable<SubtitleInfo> initialElements) {
    this();
    for (SubtitleInfo element : initialElements) {
      add(element);
    }
  }

  public SubtitleInfo get(int index) {
    return doGet(index);
  }

  public SubtitleInfo set(int index, SubtitleInfo e) {
    return doSet(index, e);
  }

  public boolean add(SubtitleInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SubtitleInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public SubtitleInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // Bumps modCount once for the whole range, then removes it in a single native call.
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    // The size is asked of the native side on every call; nothing is cached in Java.
    return doSize();
  }

  public ListSubtitleInfo() {
    // Starts with an empty native sequence owned by this wrapper.
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_0(), true);
  }

  public ListSubtitleInfo(ListSubtitleInfo other) {
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_1(ListSubtitleInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingsubtitleJNI.ListSubtitleInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingsubtitleJNI.ListSubtitleInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingsubtitleJNI.ListSubtitleInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingsubtitleJNI.ListSubtitleInfo_clear(swigCPtr, this);
  }

  public ListSubtitleInfo(int count, SubtitleInfo value) {
    this(meetingsubtitleJNI.new_ListSubtitleInfo__SWIG_2(count, SubtitleInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingsubtitleJNI.ListSubtitleInfo_doSize(swigCPtr, this);
  }

  private void doAdd(SubtitleInfo x) {
    meetingsubtitleJNI.ListSubtitleInfo_doAdd__SWIG_0(swigCPtr, this, SubtitleInfo.getCPtr(x), x);
  }

  private void doAdd(int index, SubtitleInfo x) {
    meetingsubtitleJNI.ListSubtitleInfo_doAdd__SWIG_1(swigCPtr, this, index, SubtitleInfo.getCPtr(x), x);
  }

  private SubtitleInfo doRemove(int index) {
    // The entry leaves the sequence, so its new wrapper takes ownership (true).
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doRemove(swigCPtr, this, index), true);
  }

  private SubtitleInfo doGet(int index) {
    // A non-owning view (false) of the entry still held in the sequence.
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doGet(swigCPtr, this, index), false);
  }

  private SubtitleInfo doSet(int index, SubtitleInfo val) {
    // The replaced entry is returned as an owning wrapper, matching remove.
    return new SubtitleInfo(meetingsubtitleJNI.ListSubtitleInfo_doSet(swigCPtr, this, index, SubtitleInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingsubtitleJNI.ListSubtitleInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
