/*
 * Presents a native list of strings as a java.util.List. Structural operations update modCount and
 * then call private do* helpers that reach ytmsJNI. Strings cross as plain Java values, so unlike
 * the record lists there are no element wrappers and no element ownership. Every public
 * constructor except the raw-pointer one owns its native storage.
 */
package com.lanvilio.aqua.ytms.types;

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

  /**
   * Frees the native list only when owned, then zeroes the pointer so finalize becomes a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_ListString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListString(String[] initialElements) {
    this();
    // Requests space for every element before the adds. For example, {"a","b"} gives reserve(2)
    // and then two add calls, raising modCount by 2.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public ListString(Iterable<String> initialElements) {
    // With an Iterable the size is unknown, so the list simply grows as elements are added.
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
    // Lets AbstractList's iterators detect a structural change and throw
    // ConcurrentModificationException.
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
    // subList().clear() from AbstractList lands here, and native code removes the range in one
    // call.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListString() {
    this(ytmsJNI.new_ListString__SWIG_0(), true);
  }

  public ListString(ListString other) {
    // A null source becomes pointer 0 through getCPtr, and the copy is owned.
    this(ytmsJNI.new_ListString__SWIG_1(ListString.getCPtr(other), other), true);
  }

  public long capacity() {
    return ytmsJNI.ListString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ytmsJNI.ListString_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ytmsJNI.ListString_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ytmsJNI.ListString_clear(swigCPtr, this);
  }

  public ListString(int count, String value) {
    this(ytmsJNI.new_ListString__SWIG_2(count, value), true);
  }

  private int doSize() {
    return ytmsJNI.ListString_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    ytmsJNI.ListString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    ytmsJNI.ListString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    // The removed string is returned as an ordinary Java String, with no ownership to manage.
    return ytmsJNI.ListString_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    // Returns a Java String rather than a view, so changing the list later does not affect a value
    // already read.
    return ytmsJNI.ListString_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return ytmsJNI.ListString_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    ytmsJNI.ListString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
