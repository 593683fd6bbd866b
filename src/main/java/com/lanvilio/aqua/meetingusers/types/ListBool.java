/*
 * Presents a native list of booleans as a java.util.List. Each public operation forwards to a
 * private do* method, which calls meetingusersJNI with the stored native address; operations that
 * change the size first bump modCount so AbstractList iterators fail fast. AbstractList builds
 * iteration, indexOf and the rest on get and size. Every constructor except the (cPtr, cMemoryOwn)
 * one creates a new native list that this object owns and frees in delete.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListBool extends AbstractList<Boolean> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListBool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address after the first pass makes delete idempotent, so the finalizer is
    // harmless after an explicit call.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListBool(boolean[] initialElements) {
    this();
    // Reserves the full length before adding; a 3-element array reserves 3 and then adds three
    // times.
    reserve(initialElements.length);

    for (boolean element : initialElements) {
      add(element);
    }
  }

  public ListBool(Iterable<Boolean> initialElements) {
    this();
    // Each Boolean is unboxed into the loop variable, so a null element throws
    // NullPointerException.
    for (boolean element : initialElements) {
      add(element);
    }
  }

  public Boolean get(int index) {
    return doGet(index);
  }

  /**
   * set replaces an element without changing size, so modCount stays the same.
   */
  public Boolean set(int index, Boolean e) {
    return doSet(index, e);
  }

  public boolean add(Boolean e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Boolean e) {
    modCount++;
    doAdd(index, e);
  }

  public Boolean remove(int index) {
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

  public ListBool() {
    this(meetingusersJNI.new_ListBool__SWIG_0(), true);
  }

  public ListBool(ListBool other) {
    this(meetingusersJNI.new_ListBool__SWIG_1(ListBool.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListBool_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListBool_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the native side directly instead of comparing size() with zero.
   */
  public boolean isEmpty() {
    return meetingusersJNI.ListBool_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListBool_clear(swigCPtr, this);
  }

  /**
   * (3, true) builds a native list of three true values.
   */
  public ListBool(int count, boolean value) {
    this(meetingusersJNI.new_ListBool__SWIG_2(count, value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListBool_doSize(swigCPtr, this);
  }

  private void doAdd(boolean x) {
    meetingusersJNI.ListBool_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, boolean x) {
    meetingusersJNI.ListBool_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private boolean doRemove(int index) {
    return meetingusersJNI.ListBool_doRemove(swigCPtr, this, index);
  }

  /**
   * Returns a primitive that get autoboxes; unlike object lists, no wrapper handle is built per
   * element.
   */
  private boolean doGet(int index) {
    return meetingusersJNI.ListBool_doGet(swigCPtr, this, index);
  }

  private boolean doSet(int index, boolean val) {
    return meetingusersJNI.ListBool_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListBool_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
