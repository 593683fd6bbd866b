/*
 * Holds an app id, app secret, platform and version string behind a long handle. Each getter and
 * setter is a direct grandaccountJNI call on that handle, so values are read on every call and
 * nothing is cached in Java.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AppAuthParams {
  /**
   * Zero means no object; delete() sets it to zero.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AppAuthParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppAuthParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the handle is zero, so repeated calls do nothing. Only an owning wrapper
   * calls delete_AppAuthParams.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppAuthParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAppId() {
    return grandaccountJNI.AppAuthParams_appId_get(swigCPtr, this);
  }

  public String getAppSecret() {
    return grandaccountJNI.AppAuthParams_appSecret_get(swigCPtr, this);
  }

  public String getPlatform() {
    return grandaccountJNI.AppAuthParams_platform_get(swigCPtr, this);
  }

  public String getVersion() {
    return grandaccountJNI.AppAuthParams_version_get(swigCPtr, this);
  }

  public void setAppId(String value) {
    grandaccountJNI.AppAuthParams_appId_set(swigCPtr, this, value);
  }

  public void setAppSecret(String value) {
    grandaccountJNI.AppAuthParams_appSecret_set(swigCPtr, this, value);
  }

  public void setPlatform(String value) {
    grandaccountJNI.AppAuthParams_platform_set(swigCPtr, this, value);
  }

  public void setVersion(String value) {
    grandaccountJNI.AppAuthParams_version_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new object.
   */
  public AppAuthParams() {
    this(grandaccountJNI.new_AppAuthParams(), true);
  }

}
