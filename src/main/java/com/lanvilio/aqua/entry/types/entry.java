/*
 * Thin static layer between Entry and entryJNI. It turns callback wrappers into native addresses,
 * enums into their integer values, and returned native addresses into owned Java wrappers.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

public class entry {
  public static com.lanvilio.aqua.entry.types.CommonBoolResponse entry_getSupportGm() {
    // Wrapped with ownership true, so the CommonBoolResponse frees the native result when deleted
    // or finalized.
    return new com.lanvilio.aqua.entry.types.CommonBoolResponse(entryJNI.entry_getSupportGm(), true);
  }

  public static void entry_init(EntryStartCallbackClass callback) {
    entryJNI.entry_init(EntryStartCallbackClass.getCPtr(callback), callback);
  }

  public static void entry_setAppWorkPath(String workDir) {
    entryJNI.entry_setAppWorkPath(workDir);
  }

  public static void entry_setDeviceType(String deviceType) {
    entryJNI.entry_setDeviceType(deviceType);
  }

  public static void entry_setDeviceVersion(String deviceBuildVersion) {
    entryJNI.entry_setDeviceVersion(deviceBuildVersion);
  }

  public static Result entry_setProductName(String inPdtName) {
    // The returned Result owns its native object, like every wrapper built in this class.
    return new Result(entryJNI.entry_setProductName(inPdtName), true);
  }

  public static void entry_setProductVersion(String value) {
    entryJNI.entry_setProductVersion(value);
  }

  public static void entry_setServiceOwnership(ServiceOwnership serviceOwnership) {
    // A null serviceOwnership throws NullPointerException from swigValue before reaching native
    // code.
    entryJNI.entry_setServiceOwnership(serviceOwnership.swigValue());
  }

  public static int entry_setSupportGm(boolean inSupportGm) {
    return entryJNI.entry_setSupportGm(inSupportGm);
  }

  public static void entry_setSyncTimeout(int id) {
    entryJNI.entry_setSyncTimeout(id);
  }

  public static void entry_start(EntryStartCallbackClass callback) {
    // The wrapper is passed alongside its address, and a null callback becomes address 0.
    entryJNI.entry_start(EntryStartCallbackClass.getCPtr(callback), callback);
  }

  public static Result entry_stop() {
    return new Result(entryJNI.entry_stop(), true);
  }
}
