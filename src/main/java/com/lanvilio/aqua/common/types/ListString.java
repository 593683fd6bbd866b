/*
 * Exposes the string sequence behind the swigCPtr handle as a List<String>. List calls go to
 * private do* helpers that pass the handle and Java String values to commonJNI, so no element
 * wrapper or ownership flag is involved. add, remove and removeRange bump modCount so inherited
 * iterators notice structural changes; set, clear and reserve leave it alone.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListString extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListString obj) {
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
        commonJNI.delete_ListString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListString(String[] initialElements) {
    this();
    // Reserves initialElements.length before appending in array order. An empty array reserves 0
    // and leaves the list empty.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public ListString(Iterable<String> initialElements) {
    // An Iterable has no known length, so this form appends without reserving.
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // modCount changes before the call, so an AbstractList iterator fails fast on its next step if
    // the list changed under it.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // This replaces AbstractList's element-by-element removal with a single commonJNI call for the
    // whole range.
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListString() {
    this(commonJNI.new_ListString__SWIG_0(), true);
  }

  public ListString(ListString other) {
    // getCPtr yields 0 for a null other. The copy is owned by this list (true), so delete releases
    // it.
    this(commonJNI.new_ListString__SWIG_1(ListString.getCPtr(other), other), true);
  }

  public long capacity() {
    return commonJNI.ListString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListString_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commonJNI.ListString_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commonJNI.ListString_clear(swigCPtr, this);
  }

  public ListString(int count, String value) {
    this(commonJNI.new_ListString__SWIG_2(count, value), true);
  }

  private int doSize() {
    return commonJNI.ListString_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    commonJNI.ListString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    commonJNI.ListString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return commonJNI.ListString_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return commonJNI.ListString_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return commonJNI.ListString_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commonJNI.ListString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
