/*
 * Exposes the sequence behind the swigCPtr handle as a List<Short>. List calls forward to private
 * do* helpers that take and return primitive short and call commonJNI with the handle. add, remove
 * and removeRange bump modCount for fail-fast iteration, while set, clear and reserve don't.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListUnsignedChar extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListUnsignedChar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListUnsignedChar obj) {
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
        commonJNI.delete_ListUnsignedChar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListUnsignedChar(short[] initialElements) {
    this();
    // reserve widens the int array length to long, and then elements are appended in array order.
    reserve(initialElements.length);

    for (short element : initialElements) {
      add(element);
    }
  }

  public ListUnsignedChar(Iterable<Short> initialElements) {
    this();
    // Each Short is unboxed into the loop variable, so a null element throws NullPointerException
    // after the elements before it were already added.
    for (short element : initialElements) {
      add(element);
    }
  }

  public Short get(int index) {
    return doGet(index);
  }

  public Short set(int index, Short e) {
    // Unboxing e for doSet(int, short) makes set(i, null) throw NullPointerException. add(Short)
    // and add(int, Short) behave the same way.
    return doSet(index, e);
  }

  public boolean add(Short e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  public Short remove(int index) {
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

  public ListUnsignedChar() {
    this(commonJNI.new_ListUnsignedChar__SWIG_0(), true);
  }

  public ListUnsignedChar(ListUnsignedChar other) {
    // getCPtr turns a null other into handle 0. The copy is owned by the new list (true).
    this(commonJNI.new_ListUnsignedChar__SWIG_1(ListUnsignedChar.getCPtr(other), other), true);
  }

  public long capacity() {
    return commonJNI.ListUnsignedChar_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListUnsignedChar_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commonJNI.ListUnsignedChar_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commonJNI.ListUnsignedChar_clear(swigCPtr, this);
  }

  public ListUnsignedChar(int count, short value) {
    // value is a primitive short, so a caller passing an int literal needs a cast, for example new
    // ListUnsignedChar(3, (short) 200).
    this(commonJNI.new_ListUnsignedChar__SWIG_2(count, value), true);
  }

  private int doSize() {
    return commonJNI.ListUnsignedChar_doSize(swigCPtr, this);
  }

  private void doAdd(short x) {
    commonJNI.ListUnsignedChar_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, short x) {
    commonJNI.ListUnsignedChar_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private short doRemove(int index) {
    return commonJNI.ListUnsignedChar_doRemove(swigCPtr, this, index);
  }

  private short doGet(int index) {
    // The primitive short is autoboxed to Short in get. There is no wrapper or ownership flag
    // here, unlike ListAudioCodec.
    return commonJNI.ListUnsignedChar_doGet(swigCPtr, this, index);
  }

  private short doSet(int index, short val) {
    return commonJNI.ListUnsignedChar_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commonJNI.ListUnsignedChar_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
