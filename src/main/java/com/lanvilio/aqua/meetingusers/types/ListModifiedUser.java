package com.lanvilio.aqua.meetingusers.types;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Presents a native list of ModifiedUser records as a java.util.List of Java handles.
 * Size-changing public methods bump modCount for AbstractList's fail-fast iteration and then call
 * private do* methods, which give meetingusersJNI this list's address and each element's
 * ModifiedUser.getCPtr value along with the object. get builds handles with ownership false, while
 * remove and set build them with ownership true. All constructors except (cPtr, cMemoryOwn)
 * allocate a native list that this object owns and frees in delete.
 */
public class ListModifiedUser extends AbstractList<ModifiedUser> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListModifiedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListModifiedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The address is zeroed on the first pass, so repeated deletes and the finalizer find nothing
    // left to free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ListModifiedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListModifiedUser(ModifiedUser[] initialElements) {
    this();
    // For an array of 6 records, one reserve of 6 is followed by six adds.
    reserve(initialElements.length);

    for (ModifiedUser element : initialElements) {
      add(element);
    }
  }

  public ListModifiedUser(Iterable<ModifiedUser> initialElements) {
    this();
    for (ModifiedUser element : initialElements) {
      add(element);
    }
  }

  /**
   * Returns a new non-owning handle on each call.
   */
  public ModifiedUser get(int index) {
    return doGet(index);
  }

  /**
   * modCount is unchanged because replacing one element keeps the size.
   */
  public ModifiedUser set(int index, ModifiedUser e) {
    return doSet(index, e);
  }

  public boolean add(ModifiedUser e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ModifiedUser e) {
    modCount++;
    doAdd(index, e);
  }

  public ModifiedUser remove(int index) {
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

  public ListModifiedUser() {
    this(meetingusersJNI.new_ListModifiedUser__SWIG_0(), true);
  }

  public ListModifiedUser(ListModifiedUser other) {
    // Builds an independent native copy of other's contents and owns it.
    this(meetingusersJNI.new_ListModifiedUser__SWIG_1(ListModifiedUser.getCPtr(other), other), true);
  }

  public long capacity() {
    return meetingusersJNI.ListModifiedUser_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    meetingusersJNI.ListModifiedUser_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return meetingusersJNI.ListModifiedUser_isEmpty(swigCPtr, this);
  }

  public void clear() {
    meetingusersJNI.ListModifiedUser_clear(swigCPtr, this);
  }

  public ListModifiedUser(int count, ModifiedUser value) {
    // (3, m) requests three entries built from m's native object.
    this(meetingusersJNI.new_ListModifiedUser__SWIG_2(count, ModifiedUser.getCPtr(value), value), true);
  }

  private int doSize() {
    return meetingusersJNI.ListModifiedUser_doSize(swigCPtr, this);
  }

  private void doAdd(ModifiedUser x) {
    meetingusersJNI.ListModifiedUser_doAdd__SWIG_0(swigCPtr, this, ModifiedUser.getCPtr(x), x);
  }

  private void doAdd(int index, ModifiedUser x) {
    meetingusersJNI.ListModifiedUser_doAdd__SWIG_1(swigCPtr, this, index, ModifiedUser.getCPtr(x), x);
  }

  private ModifiedUser doRemove(int index) {
    // The removed element's handle is created as owning.
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doRemove(swigCPtr, this, index), true);
  }

  private ModifiedUser doGet(int index) {
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doGet(swigCPtr, this, index), false);
  }

  private ModifiedUser doSet(int index, ModifiedUser val) {
    // The new value's address and object go to native; the previous element comes back in an
    // owning handle.
    return new ModifiedUser(meetingusersJNI.ListModifiedUser_doSet(swigCPtr, this, index, ModifiedUser.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    meetingusersJNI.ListModifiedUser_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
