/*
 * Static facade over the native entry functions. Loading this class loads the aqua native library,
 * then each method forwards to the entry wrapper class.
 */
package com.lanvilio.aqua.entry;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.entry.callbacks.EntryStartCallback;
import com.lanvilio.aqua.entry.types.entry;

public class Entry {
  static { System.loadLibrary("aqua"); }

  public static com.lanvilio.aqua.entry.types.CommonBoolResponse getSupportGm() {
    return entry.entry_getSupportGm();
  }

  public static void init(EntryStartCallback callback) {
    // Ownership is released first, so the wrapper's delete and finalize no longer free the native
    // callback once it has been handed to native code. A null callback throws NullPointerException
    // here.
    callback.swigReleaseOwnership();
    entry.entry_init(callback);
  }

  public static void setAppWorkPath(String workDir) {
    entry.entry_setAppWorkPath(workDir);
  }

  public static void setDeviceType(String deviceType) {
    entry.entry_setDeviceType(deviceType);
  }

  public static void setDeviceVersion(String deviceBuildVersion) {
    entry.entry_setDeviceVersion(deviceBuildVersion);
  }

  public static Result setProductName(String inPdtName) {
    return entry.entry_setProductName(inPdtName);
  }

  public static void setProductVersion(String value) {
    entry.entry_setProductVersion(value);
  }

  public static void setServiceOwnership(ServiceOwnership serviceOwnership) {
    entry.entry_setServiceOwnership(serviceOwnership);
  }

  public static int setSupportGm(boolean inSupportGm) {
    return entry.entry_setSupportGm(inSupportGm);
  }

  public static void setSyncTimeout(int id) {
    entry.entry_setSyncTimeout(id);
  }

  public static void start(EntryStartCallback callback) {
    callback.swigReleaseOwnership();
    entry.entry_start(callback);
  }

  public static Result stop() {
    return entry.entry_stop();
  }
}
