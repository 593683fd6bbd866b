/*
 * Presents a native list of 64-bit values as a java.util.List<Long> with random access.
 * AbstractList supplies iteration, indexOf and the rest on top of get, set, add, remove,
 * removeRange and size, each of which calls a private do-method that goes to videoJNI. add, remove
 * and removeRange bump modCount before the native call, so AbstractList iterators notice
 * structural changes made through this wrapper. capacity, reserve, isEmpty and clear go straight
 * to native code.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListLongLong extends AbstractList<Long> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListLongLong(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListLongLong obj) {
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
        videoJNI.delete_ListLongLong(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListLongLong(long[] initialElements) {
    this();
    // Reserves room for the array's length, then adds each element in order; for example, {7, 8}
    // reserves 2 and then adds 7 and then 8.
    reserve(initialElements.length);

    for (long element : initialElements) {
      add(element);
    }
  }

  public ListLongLong(Iterable<Long> initialElements) {
    this();
    // Unboxing each element to long throws NullPointerException if the iterable holds a null.
    for (long element : initialElements) {
      add(element);
    }
  }

  public Long get(int index) {
    return doGet(index);
  }

  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract expects from an add that changed the list.
   */
  public boolean add(Long e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

  public Long remove(int index) {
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

  public ListLongLong() {
    this(videoJNI.new_ListLongLong__SWIG_0(), true);
  }

  public ListLongLong(ListLongLong other) {
    // Passes the other list's native address along with the wrapper, so the new list gets its own
    // native object and owns it.
    this(videoJNI.new_ListLongLong__SWIG_1(ListLongLong.getCPtr(other), other), true);
  }

  public long capacity() {
    return videoJNI.ListLongLong_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListLongLong_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return videoJNI.ListLongLong_isEmpty(swigCPtr, this);
  }

  public void clear() {
    videoJNI.ListLongLong_clear(swigCPtr, this);
  }

  /**
   * Makes an owned native list from one native call with a count and a fill value, for example (3,
   * 0L).
   */
  public ListLongLong(int count, long value) {
    this(videoJNI.new_ListLongLong__SWIG_2(count, value), true);
  }

  private int doSize() {
    return videoJNI.ListLongLong_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    videoJNI.ListLongLong_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    videoJNI.ListLongLong_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return videoJNI.ListLongLong_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return videoJNI.ListLongLong_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return videoJNI.ListLongLong_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    videoJNI.ListLongLong_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
