/*
 * Presents a native list of TranslationLanguage entries as a java.util.List of Java handles,
 * naming the element type by its full package path throughout. Public operations that change the
 * size bump modCount so AbstractList's iterators fail fast, then call private do* methods that
 * pass meetingusersJNI this list's address and each element's TranslationLanguage.getCPtr value
 * with the object. get yields non-owning handles, while remove and set yield owning ones. Every
 * constructor other than (cPtr, cMemoryOwn) creates a native list owned by this object and
 * released in delete.
 */
package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTranslationLanguage extends AbstractList<com.lanvilio.aqua.meetingusers.types.TranslationLanguage> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native list; cMemoryOwn decides whether delete frees it.
   */
  public ListTranslationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListTranslationLanguage obj) {
    // A null list maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Guarding on zero and resetting afterwards makes delete safe to repeat; only the first call
    // by an owner frees the native list.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListTranslationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListTranslationLanguage(com.lanvilio.aqua.meetingusers.types.TranslationLanguage[] initialElements) {
    this();
    // With 3 languages in the array, reserves 3 and then adds each in order; a null array throws
    // NullPointerException at its length.
    reserve(initialElements.length);

    for (com.lanvilio.aqua.meetingusers.types.TranslationLanguage element : initialElements) {
      add(element);
    }
  }

  public ListTranslationLanguage(Iterable<com.lanvilio.aqua.meetingusers.types.TranslationLanguage> initialElements) {
    // Adds element by element, growing the native list as needed.
    this();
    for (com.lanvilio.aqua.meetingusers.types.TranslationLanguage element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a new handle with ownership false around the element at index.
   */
  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage get(int index) {
    return doGet(index);
  }

  /**
   * Replacement keeps the size, so modCount is not touched.
   */
  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage set(int index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage e) {
    return doSet(index, e);
  }

  public boolean add(com.lanvilio.aqua.meetingusers.types.TranslationLanguage e) {
    // Bumped before the native add, so an open iterator fails on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage e) {
    modCount++;
    doAdd(index, e);
  }

  public com.lanvilio.aqua.meetingusers.types.TranslationLanguage remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    // Every size() call goes to native; nothing is cached on the Java side.
    return doSize();
  }

  public ListTranslationLanguage() {
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_0(), true);
  }

  public ListTranslationLanguage(ListTranslationLanguage other) {
    // Builds a separate native list from other's contents and owns it.
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_1(ListTranslationLanguage.getCPtr(other), other), true);
  }

  public long capacity() {
    // Native storage capacity, which reserve can raise above size().
    return meetingusersJNI.ListTranslationLanguage_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListTranslationLanguage_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListTranslationLanguage_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListTranslationLanguage_clear(swigCPtr, this);
  }

  public ListTranslationLanguage(int count, com.lanvilio.aqua.meetingusers.types.TranslationLanguage value) {
    // (2, lang) requests a list of two entries built from lang's native object.
    this(meetingusersJNI.new_ListTranslationLanguage__SWIG_2(count, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListTranslationLanguage_doSize(swigCPtr, this);
  }

  private void doAdd(com.lanvilio.aqua.meetingusers.types.TranslationLanguage x) {
    // Passes the element object together with its address, which keeps it reachable during the
    // native call.
    meetingusersJNI.ListTranslationLanguage_doAdd__SWIG_0(swigCPtr, this, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(x), x);
  }

  private void doAdd(int index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage x) {
    meetingusersJNI.ListTranslationLanguage_doAdd__SWIG_1(swigCPtr, this, index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(x), x);
  }

  private com.lanvilio.aqua.meetingusers.types.TranslationLanguage doRemove(int index) {
    // The removed element's handle is created with ownership true.
    return new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doRemove(swigCPtr, this, index), true);
  }

  private com.lanvilio.aqua.meetingusers.types.TranslationLanguage doGet(int index) {
    return new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doGet(swigCPtr, this, index), false);
  }

  private com.lanvilio.aqua.meetingusers.types.TranslationLanguage doSet(int index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage val) {
    // The handle for the element previously at index is created as owning.
    return new com.lanvilio.aqua.meetingusers.types.TranslationLanguage(meetingusersJNI.ListTranslationLanguage_doSet(swigCPtr, this, index, com.lanvilio.aqua.meetingusers.types.TranslationLanguage.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListTranslationLanguage_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
