/*
 * Presents a native list of ChannelStats as a java.util.List, so the usual iteration, indexing and
 * collection methods work on it. The public List methods forward to private do* methods, which
 * pass swigCPtr to talkhubJNI. modCount is raised on each add and remove so that AbstractList
 * iterators can detect changes made while iterating. Wrappers returned by get do not own their
 * element, while those returned by remove and set do.
 */
package com.lanvilio.aqua.talkhub.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListChannelStats extends AbstractList<ChannelStats> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChannelStats obj) {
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
        talkhubJNI.delete_ListChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls reserve with the array length, then adds each element in order; a null array throws
   * NullPointerException.
   */
  public ListChannelStats(ChannelStats[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ChannelStats element : initialElements) {
      add(element);
    }
  }

  /**
   * reserve is not called here because an Iterable gives no size up front.
   */
  public ListChannelStats(Iterable<ChannelStats> initialElements) {
    this();
    for (ChannelStats element : initialElements) {
      add(element);
    }
  }

  public ChannelStats get(int index) {
    return doGet(index);
  }

  public ChannelStats set(int index, ChannelStats e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires when the element is accepted.
   */
  public boolean add(ChannelStats e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ChannelStats e) {
    modCount++;
    doAdd(index, e);
  }

  public ChannelStats remove(int index) {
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

  public ListChannelStats() {
    this(talkhubJNI.new_ListChannelStats__SWIG_0(), true);
  }

  public ListChannelStats(ListChannelStats other) {
    // Builds a new owned native list from other's address; a null other is passed as address 0.
    this(talkhubJNI.new_ListChannelStats__SWIG_1(ListChannelStats.getCPtr(other), other), true);
  }

  public long capacity() {
    return talkhubJNI.ListChannelStats_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    talkhubJNI.ListChannelStats_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return talkhubJNI.ListChannelStats_isEmpty(swigCPtr, this);
  }

  public void clear() {
    talkhubJNI.ListChannelStats_clear(swigCPtr, this);
  }

  public ListChannelStats(int count, ChannelStats value) {
    // Builds a list of count entries from value's address; a null value is passed as address 0.
    this(talkhubJNI.new_ListChannelStats__SWIG_2(count, ChannelStats.getCPtr(value), value), true);
  }

  private int doSize() {
    return talkhubJNI.ListChannelStats_doSize(swigCPtr, this);
  }

  private void doAdd(ChannelStats x) {
    talkhubJNI.ListChannelStats_doAdd__SWIG_0(swigCPtr, this, ChannelStats.getCPtr(x), x);
  }

  private void doAdd(int index, ChannelStats x) {
    talkhubJNI.ListChannelStats_doAdd__SWIG_1(swigCPtr, this, index, ChannelStats.getCPtr(x), x);
  }

  /**
   * The removed element comes back owned, so its delete or finalize will pass it to
   * delete_ChannelStats.
   */
  private ChannelStats doRemove(int index) {
    return new ChannelStats(talkhubJNI.ListChannelStats_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The wrapper has ownership false, so its delete never calls delete_ChannelStats and the
   * element's memory is left with the list.
   */
  private ChannelStats doGet(int index) {
    return new ChannelStats(talkhubJNI.ListChannelStats_doGet(swigCPtr, this, index), false);
  }

  /**
   * The wrapper owns whatever address the native set call returns.
   */
  private ChannelStats doSet(int index, ChannelStats val) {
    return new ChannelStats(talkhubJNI.ListChannelStats_doSet(swigCPtr, this, index, ChannelStats.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    talkhubJNI.ListChannelStats_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
