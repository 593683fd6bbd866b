/*
 * Wraps one native alarm record. Its app id, description, file list, time and type are read and
 * written through ytmsJNI using the held address. delete() frees the native record only when this
 * wrapper owns it.
 */
package com.lanvilio.aqua.ytms.types;

import com.lanvilio.aqua.common.types.ListString;

public class Alarm {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address. cMemoryOwn decides whether delete() will free it.
   */
  public Alarm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Alarm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: the ownership flag is cleared before the native free and the
   * address is zeroed afterward, so a second call or a later finalize() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_Alarm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAppId() {
    return ytmsJNI.Alarm_appId_get(swigCPtr, this);
  }

  public String getDesc() {
    return ytmsJNI.Alarm_desc_get(swigCPtr, this);
  }

  public ListString getFiles() {
    long cPtr = ytmsJNI.Alarm_files_get(swigCPtr, this);
    // A zero address maps to null. Otherwise the list wrapper is built with false, the flag this
    // class uses to mean "not owned".
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }

  public long getTime() {
    return ytmsJNI.Alarm_time_get(swigCPtr, this);
  }

  public AlarmType getType() {
    return AlarmType.swigToEnum(ytmsJNI.Alarm_type_get(swigCPtr, this));
  }

  public void setAppId(String value) {
    ytmsJNI.Alarm_appId_set(swigCPtr, this, value);
  }

  public void setDesc(String value) {
    ytmsJNI.Alarm_desc_set(swigCPtr, this, value);
  }

  public void setFiles(ListString value) {
    ytmsJNI.Alarm_files_set(swigCPtr, this, ListString.getCPtr(value), value);
  }

  public void setTime(long value) {
    ytmsJNI.Alarm_time_set(swigCPtr, this, value);
  }

  public void setType(AlarmType value) {
    // A null value throws NullPointerException here, before the native setter is reached.
    ytmsJNI.Alarm_type_set(swigCPtr, this, value.swigValue());
  }

  public Alarm() {
    this(ytmsJNI.new_Alarm(), true);
  }

}
