/*
 * Exposes the int sequence behind the swigCPtr handle as a List<Integer>. Public List methods
 * forward to private do* helpers that take primitive int and call commonJNI with the handle. add,
 * remove and removeRange bump modCount for fail-fast iteration, while set, clear and reserve leave
 * it unchanged.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListInt extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListInt obj) {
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
        commonJNI.delete_ListInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListInt(int[] initialElements) {
    this();
    // reserve takes a long, so the int length widens. An empty array reserves 0 and adds nothing.
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(element);
    }
  }

  public ListInt(Iterable<Integer> initialElements) {
    this();
    // Each element is unboxed into the loop variable. A null inside the Iterable throws
    // NullPointerException at that point, and earlier elements stay added.
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer set(int index, Integer e) {
    // Passing e to doSet(int, int) unboxes it, so set(i, null) throws NullPointerException. Both
    // add overloads behave the same way.
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  public Integer remove(int index) {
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

  public ListInt() {
    this(commonJNI.new_ListInt__SWIG_0(), true);
  }

  public ListInt(ListInt other) {
    this(commonJNI.new_ListInt__SWIG_1(ListInt.getCPtr(other), other), true);
  }

  public long capacity() {
    return commonJNI.ListInt_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListInt_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commonJNI.ListInt_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commonJNI.ListInt_clear(swigCPtr, this);
  }

  public ListInt(int count, int value) {
    this(commonJNI.new_ListInt__SWIG_2(count, value), true);
  }

  private int doSize() {
    return commonJNI.ListInt_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    commonJNI.ListInt_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    commonJNI.ListInt_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    return commonJNI.ListInt_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    // Values come back as plain int and get autoboxes them to Integer. No wrapper or ownership
    // flag is involved, unlike ListAudioCodec.
    return commonJNI.ListInt_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return commonJNI.ListInt_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commonJNI.ListInt_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
