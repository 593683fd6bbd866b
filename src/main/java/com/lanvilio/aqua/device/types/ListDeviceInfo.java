/*
 * Presents a native list of DeviceInfo elements as a java.util.List. Each public List method maps
 * onto a private do* helper that calls deviceJNI with the native address. Structural changes raise
 * AbstractList's modCount, so its iterators detect changes made behind them. Element wrappers
 * carry ownership flags that decide which wrapper frees each native element.
 */
package com.lanvilio.aqua.device.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListDeviceInfo extends AbstractList<DeviceInfo> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ListDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListDeviceInfo obj) {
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
        deviceJNI.delete_ListDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListDeviceInfo(DeviceInfo[] initialElements) {
    this();
    // The whole array length is reserved before the adds below. A null array throws
    // NullPointerException at this line.
    reserve(initialElements.length);

    for (DeviceInfo element : initialElements) {
      add(element);
    }
  }

  public ListDeviceInfo(Iterable<DeviceInfo> initialElements) {
    this();
    // No reserve is possible here, because an Iterable gives no size in advance.
    for (DeviceInfo element : initialElements) {
      add(element);
    }
  }

  public DeviceInfo get(int index) {
    return doGet(index);
  }

  public DeviceInfo set(int index, DeviceInfo e) {
    return doSet(index, e);
  }

  public boolean add(DeviceInfo e) {
    // modCount rises before the native change, so an AbstractList iterator opened earlier fails
    // fast on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, DeviceInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public DeviceInfo remove(int index) {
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

  public ListDeviceInfo() {
    this(deviceJNI.new_ListDeviceInfo__SWIG_0(), true);
  }

  public ListDeviceInfo(ListDeviceInfo other) {
    // Builds a new native list from other's native object, and the new wrapper owns it.
    this(deviceJNI.new_ListDeviceInfo__SWIG_1(ListDeviceInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return deviceJNI.ListDeviceInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    deviceJNI.ListDeviceInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return deviceJNI.ListDeviceInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    deviceJNI.ListDeviceInfo_clear(swigCPtr, this);
  }

  public ListDeviceInfo(int count, DeviceInfo value) {
    this(deviceJNI.new_ListDeviceInfo__SWIG_2(count, DeviceInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return deviceJNI.ListDeviceInfo_doSize(swigCPtr, this);
  }

  private void doAdd(DeviceInfo x) {
    deviceJNI.ListDeviceInfo_doAdd__SWIG_0(swigCPtr, this, DeviceInfo.getCPtr(x), x);
  }

  private void doAdd(int index, DeviceInfo x) {
    deviceJNI.ListDeviceInfo_doAdd__SWIG_1(swigCPtr, this, index, DeviceInfo.getCPtr(x), x);
  }

  private DeviceInfo doRemove(int index) {
    // The removed element comes back owned, so this new wrapper frees it when deleted or
    // finalized.
    return new DeviceInfo(deviceJNI.ListDeviceInfo_doRemove(swigCPtr, this, index), true);
  }

  private DeviceInfo doGet(int index) {
    // The wrapper is not owned, so its delete never frees the native element.
    return new DeviceInfo(deviceJNI.ListDeviceInfo_doGet(swigCPtr, this, index), false);
  }

  private DeviceInfo doSet(int index, DeviceInfo val) {
    // As with doRemove, the returned wrapper is owned and frees its native object on delete.
    return new DeviceInfo(deviceJNI.ListDeviceInfo_doSet(swigCPtr, this, index, DeviceInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    deviceJNI.ListDeviceInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
