/*
 * Presents a native list of VideoChannelStats records as a random-access java.util.List. get, set,
 * add, remove, removeRange and size call private do-methods that hand this list's swigCPtr and the
 * element's native address, via VideoChannelStats.getCPtr, to videoJNI. AbstractList builds
 * iteration, equality and search on top of these. add, remove and removeRange bump modCount so
 * AbstractList iterators detect changes. Returned elements are always new wrappers: get's wrappers
 * do not own their memory, while those from remove and set are built with true. delete and
 * finalize free the list's native object only when swigCMemOwn is true.
 */
package com.lanvilio.aqua.video.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListVideoChannelStats extends AbstractList<VideoChannelStats> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListVideoChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListVideoChannelStats obj) {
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
        videoJNI.delete_ListVideoChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListVideoChannelStats(VideoChannelStats[] initialElements) {
    this();
    // The array's length is reserved first; for example, four stats entries reserve 4 and are then
    // added in array order.
    reserve(initialElements.length);

    for (VideoChannelStats element : initialElements) {
      add(element);
    }
  }

  public ListVideoChannelStats(Iterable<VideoChannelStats> initialElements) {
    this();
    // With an Iterable the total is unknown, so elements are added one by one without a reserve.
    for (VideoChannelStats element : initialElements) {
      add(element);
    }
  }

  public VideoChannelStats get(int index) {
    return doGet(index);
  }

  public VideoChannelStats set(int index, VideoChannelStats e) {
    return doSet(index, e);
  }

  public boolean add(VideoChannelStats e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, VideoChannelStats e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * modCount is bumped before the native remove, so a failing native call still invalidates open
   * iterators.
   */
  public VideoChannelStats remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * fromIndex and toIndex are passed to native code unchanged; for example, removeRange(0, 2) on
   * five entries is meant to leave the last three.
   */
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ListVideoChannelStats() {
    this(videoJNI.new_ListVideoChannelStats__SWIG_0(), true);
  }

  /**
   * Builds a new owned native list from the other list's address; the copy is then independent of
   * the other wrapper's ownership flag.
   */
  public ListVideoChannelStats(ListVideoChannelStats other) {
    this(videoJNI.new_ListVideoChannelStats__SWIG_1(ListVideoChannelStats.getCPtr(other), other), true);
  }

  public long capacity() {
    return videoJNI.ListVideoChannelStats_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    videoJNI.ListVideoChannelStats_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return videoJNI.ListVideoChannelStats_isEmpty(swigCPtr, this);
  }

  public void clear() {
    videoJNI.ListVideoChannelStats_clear(swigCPtr, this);
  }

  /**
   * One native call builds the whole list from a count and the address of one VideoChannelStats
   * value.
   */
  public ListVideoChannelStats(int count, VideoChannelStats value) {
    this(videoJNI.new_ListVideoChannelStats__SWIG_2(count, VideoChannelStats.getCPtr(value), value), true);
  }

  private int doSize() {
    return videoJNI.ListVideoChannelStats_doSize(swigCPtr, this);
  }

  private void doAdd(VideoChannelStats x) {
    videoJNI.ListVideoChannelStats_doAdd__SWIG_0(swigCPtr, this, VideoChannelStats.getCPtr(x), x);
  }

  private void doAdd(int index, VideoChannelStats x) {
    videoJNI.ListVideoChannelStats_doAdd__SWIG_1(swigCPtr, this, index, VideoChannelStats.getCPtr(x), x);
  }

  private VideoChannelStats doRemove(int index) {
    // remove wraps the native result with true for its ownership argument.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doRemove(swigCPtr, this, index), true);
  }

  private VideoChannelStats doGet(int index) {
    // get wraps the element's address with false for ownership, so dropping or deleting this
    // wrapper frees nothing in the list.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doGet(swigCPtr, this, index), false);
  }

  private VideoChannelStats doSet(int index, VideoChannelStats val) {
    // set passes the new element's address and wraps the native return with true for ownership, as
    // remove does.
    return new VideoChannelStats(videoJNI.ListVideoChannelStats_doSet(swigCPtr, this, index, VideoChannelStats.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    videoJNI.ListVideoChannelStats_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
