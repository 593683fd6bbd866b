/*
 * Java wrapper around a native custom layout description: name, type, background file, picture
 * list, display flags and polling settings. Plain values pass through meetingviewJNI getters and
 * setters. Nested objects come back as wrappers that do not own their native memory. Ownership and
 * delete follow the same pattern as BackgroundFile.
 */
package com.lanvilio.aqua.meetingview.types;

public class CustomLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CustomLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CustomLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_CustomLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A zero native address becomes null. Otherwise the wrapper is created with ownership false, so
   * deleting or finalizing it never frees the native object.
   */
  public BackgroundFile getBackgroundFile() {
    long cPtr = meetingviewJNI.CustomLayout_backgroundFile_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BackgroundFile(cPtr, false);
  }

  public boolean getDisallowShowSameVideo() {
    return meetingviewJNI.CustomLayout_disallowShowSameVideo_get(swigCPtr, this);
  }

  public boolean getHideNoPictureEnabled() {
    return meetingviewJNI.CustomLayout_hideNoPictureEnabled_get(swigCPtr, this);
  }

  public boolean getHideNonVideo() {
    return meetingviewJNI.CustomLayout_hideNonVideo_get(swigCPtr, this);
  }

  public String getName() {
    return meetingviewJNI.CustomLayout_name_get(swigCPtr, this);
  }

  /**
   * Same non-owning wrapping as getBackgroundFile, so the list wrapper's delete does not free the
   * pictures.
   */
  public ListCustomLayoutPicture getPictures() {
    long cPtr = meetingviewJNI.CustomLayout_pictures_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCustomLayoutPicture(cPtr, false);
  }

  public int getPollCount() {
    return meetingviewJNI.CustomLayout_pollCount_get(swigCPtr, this);
  }

  /**
   * Same non-owning wrapping as getBackgroundFile.
   */
  public ListPollList getPollList() {
    long cPtr = meetingviewJNI.CustomLayout_pollList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPollList(cPtr, false);
  }

  public boolean getPollListOn() {
    return meetingviewJNI.CustomLayout_pollListOn_get(swigCPtr, this);
  }

  public int getPollSeconds() {
    return meetingviewJNI.CustomLayout_pollSeconds_get(swigCPtr, this);
  }

  public boolean getPollShowSelf() {
    return meetingviewJNI.CustomLayout_pollShowSelf_get(swigCPtr, this);
  }

  public String getType() {
    return meetingviewJNI.CustomLayout_type_get(swigCPtr, this);
  }

  /**
   * Sends both the native address and the Java object; a null value is passed as address zero.
   */
  public void setBackgroundFile(BackgroundFile value) {
    meetingviewJNI.CustomLayout_backgroundFile_set(swigCPtr, this, BackgroundFile.getCPtr(value), value);
  }

  public void setDisallowShowSameVideo(boolean value) {
    meetingviewJNI.CustomLayout_disallowShowSameVideo_set(swigCPtr, this, value);
  }

  public void setHideNoPictureEnabled(boolean value) {
    meetingviewJNI.CustomLayout_hideNoPictureEnabled_set(swigCPtr, this, value);
  }

  public void setHideNonVideo(boolean value) {
    meetingviewJNI.CustomLayout_hideNonVideo_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    meetingviewJNI.CustomLayout_name_set(swigCPtr, this, value);
  }

  /**
   * As with setBackgroundFile, a null list is passed as address zero.
   */
  public void setPictures(ListCustomLayoutPicture value) {
    meetingviewJNI.CustomLayout_pictures_set(swigCPtr, this, ListCustomLayoutPicture.getCPtr(value), value);
  }

  public void setPollCount(int value) {
    meetingviewJNI.CustomLayout_pollCount_set(swigCPtr, this, value);
  }

  public void setPollList(ListPollList value) {
    meetingviewJNI.CustomLayout_pollList_set(swigCPtr, this, ListPollList.getCPtr(value), value);
  }

  public void setPollListOn(boolean value) {
    meetingviewJNI.CustomLayout_pollListOn_set(swigCPtr, this, value);
  }

  public void setPollSeconds(int value) {
    meetingviewJNI.CustomLayout_pollSeconds_set(swigCPtr, this, value);
  }

  public void setPollShowSelf(boolean value) {
    meetingviewJNI.CustomLayout_pollShowSelf_set(swigCPtr, this, value);
  }

  public void setType(String value) {
    meetingviewJNI.CustomLayout_type_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native object that this wrapper owns, so delete or finalize frees it.
   */
  public CustomLayout() {
    this(meetingviewJNI.new_CustomLayout(), true);
  }

}
