/*
 * Exposes scheduler metadata held in a native object: version, build, API version and frontend
 * server strings, two account ints, and two string lists of supported APIs. Each scalar accessor
 * is one commoninfoJNI call on swigCPtr. The list getters wrap the native list's handle without
 * taking ownership. Cleanup follows the ownership flag, as in delete.
 */
package com.lanvilio.aqua.commoninfo.types;

public class SchedulerMetaInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SchedulerMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SchedulerMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the object only if this wrapper owns it, and zeroes swigCPtr either way, so later
   * accessors pass 0 as the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_SchedulerMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getBuild() {
    return commoninfoJNI.SchedulerMetaInfo_build_get(swigCPtr, this);
  }

  public int getCloudVideoExperienceRoomAccount() {
    return commoninfoJNI.SchedulerMetaInfo_cloudVideoExperienceRoomAccount_get(swigCPtr, this);
  }

  /**
   * Returns null when the native side gives a zero handle. Otherwise the ListString is built with
   * ownership false, so deleting or collecting that wrapper never frees the list.
   */
  public com.lanvilio.aqua.common.types.ListString getConferenceScheduleApiSupport() {
    long cPtr = commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiSupport_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public String getConferenceScheduleApiVersion() {
    return commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiVersion_get(swigCPtr, this);
  }

  /**
   * Same rule as getConferenceScheduleApiSupport: a zero handle gives null, and any other handle
   * gives a non-owning ListString.
   */
  public com.lanvilio.aqua.common.types.ListString getPhonebookApiSupport() {
    long cPtr = commoninfoJNI.SchedulerMetaInfo_phonebookApiSupport_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public String getPhonebookApiVersion() {
    return commoninfoJNI.SchedulerMetaInfo_phonebookApiVersion_get(swigCPtr, this);
  }

  public String getVersion() {
    return commoninfoJNI.SchedulerMetaInfo_version_get(swigCPtr, this);
  }

  public int getVideoCustomerServiceAccount() {
    return commoninfoJNI.SchedulerMetaInfo_videoCustomerServiceAccount_get(swigCPtr, this);
  }

  public String getWebFrontendServer() {
    return commoninfoJNI.SchedulerMetaInfo_webFrontendServer_get(swigCPtr, this);
  }

  public void setBuild(String value) {
    commoninfoJNI.SchedulerMetaInfo_build_set(swigCPtr, this, value);
  }

  public void setCloudVideoExperienceRoomAccount(int value) {
    commoninfoJNI.SchedulerMetaInfo_cloudVideoExperienceRoomAccount_set(swigCPtr, this, value);
  }

  /**
   * Passes ListString.getCPtr(value) together with value itself; the extra reference keeps the
   * Java list reachable while the native call runs.
   */
  public void setConferenceScheduleApiSupport(com.lanvilio.aqua.common.types.ListString value) {
    commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiSupport_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  public void setConferenceScheduleApiVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_conferenceScheduleApiVersion_set(swigCPtr, this, value);
  }

  public void setPhonebookApiSupport(com.lanvilio.aqua.common.types.ListString value) {
    commoninfoJNI.SchedulerMetaInfo_phonebookApiSupport_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  public void setPhonebookApiVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_phonebookApiVersion_set(swigCPtr, this, value);
  }

  public void setVersion(String value) {
    commoninfoJNI.SchedulerMetaInfo_version_set(swigCPtr, this, value);
  }

  public void setVideoCustomerServiceAccount(int value) {
    commoninfoJNI.SchedulerMetaInfo_videoCustomerServiceAccount_set(swigCPtr, this, value);
  }

  public void setWebFrontendServer(String value) {
    commoninfoJNI.SchedulerMetaInfo_webFrontendServer_set(swigCPtr, this, value);
  }

  /**
   * Allocates and owns a new native metadata object, which delete or finalize releases.
   */
  public SchedulerMetaInfo() {
    this(commoninfoJNI.new_SchedulerMetaInfo(), true);
  }

}
