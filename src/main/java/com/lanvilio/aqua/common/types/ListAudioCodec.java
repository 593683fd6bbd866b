/*
 * Presents the sequence behind the swigCPtr handle as a java.util.List of AudioCodec, forwarding
 * AbstractList methods to private do* helpers that call commonJNI with that handle. add, remove
 * and removeRange bump modCount so inherited iterators notice structural changes. Elements come
 * back as AudioCodec wrappers whose ownership flag depends on the operation: get borrows, while
 * remove and set hand ownership over.
 */
package com.lanvilio.aqua.common.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListAudioCodec extends AbstractList<AudioCodec> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListAudioCodec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListAudioCodec obj) {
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
        commonJNI.delete_ListAudioCodec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the whole array up front, then appends in array order. The Iterable form
   * below can't know its length, so it skips reserve.
   */
  public ListAudioCodec(AudioCodec[] initialElements) {
    this();
    reserve(initialElements.length);

    for (AudioCodec element : initialElements) {
      add(element);
    }
  }

  public ListAudioCodec(Iterable<AudioCodec> initialElements) {
    this();
    for (AudioCodec element : initialElements) {
      add(element);
    }
  }

  public AudioCodec get(int index) {
    return doGet(index);
  }

  public AudioCodec set(int index, AudioCodec e) {
    return doSet(index, e);
  }

  public boolean add(AudioCodec e) {
    // Bumping modCount lets iterators from AbstractList throw ConcurrentModificationException if
    // the list changes structurally during iteration.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, AudioCodec e) {
    modCount++;
    doAdd(index, e);
  }

  public AudioCodec remove(int index) {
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

  public ListAudioCodec() {
    this(commonJNI.new_ListAudioCodec__SWIG_0(), true);
  }

  public ListAudioCodec(ListAudioCodec other) {
    // getCPtr turns a null other into handle 0. The new list owns the result (true), so its delete
    // releases it.
    this(commonJNI.new_ListAudioCodec__SWIG_1(ListAudioCodec.getCPtr(other), other), true);
  }

  public long capacity() {
    return commonJNI.ListAudioCodec_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    commonJNI.ListAudioCodec_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return commonJNI.ListAudioCodec_isEmpty(swigCPtr, this);
  }

  public void clear() {
    commonJNI.ListAudioCodec_clear(swigCPtr, this);
  }

  public ListAudioCodec(int count, AudioCodec value) {
    this(commonJNI.new_ListAudioCodec__SWIG_2(count, AudioCodec.getCPtr(value), value), true);
  }

  private int doSize() {
    return commonJNI.ListAudioCodec_doSize(swigCPtr, this);
  }

  private void doAdd(AudioCodec x) {
    commonJNI.ListAudioCodec_doAdd__SWIG_0(swigCPtr, this, AudioCodec.getCPtr(x), x);
  }

  private void doAdd(int index, AudioCodec x) {
    commonJNI.ListAudioCodec_doAdd__SWIG_1(swigCPtr, this, index, AudioCodec.getCPtr(x), x);
  }

  private AudioCodec doRemove(int index) {
    // The removed element is wrapped with ownership true, so that wrapper's delete releases it.
    return new AudioCodec(commonJNI.ListAudioCodec_doRemove(swigCPtr, this, index), true);
  }

  private AudioCodec doGet(int index) {
    // With ownership false, this wrapper's delete only zeroes its handle and never calls
    // commonJNI.delete_AudioCodec.
    return new AudioCodec(commonJNI.ListAudioCodec_doGet(swigCPtr, this, index), false);
  }

  private AudioCodec doSet(int index, AudioCodec val) {
    // The old element returned by set is owned by its new wrapper, as with remove.
    return new AudioCodec(commonJNI.ListAudioCodec_doSet(swigCPtr, this, index, AudioCodec.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    commonJNI.ListAudioCodec_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
