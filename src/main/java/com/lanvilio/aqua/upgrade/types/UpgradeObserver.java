/*
 * Links a native upgrade observer to a Java object so that native code can reach Java overrides of
 * OnNewPackageDownloaded. The no-argument constructor creates an owned native object and then
 * calls director_connect with the new address, and upgrade.upgrade_addObserver passes that address
 * on. Unlike the talkhub wrappers, this class keeps its ownership flag private and changes it
 * through swigSetCMemOwn.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Hears from the engine's upgrade module once a subclass overrides OnNewPackageDownloaded and is
 * registered through upgrade_addObserver.
 */
public class UpgradeObserver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public UpgradeObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UpgradeObserver obj) {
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
        upgradeJNI.delete_UpgradeObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnNewPackageDownloaded(PackageInfo info) {
    // An exact instance uses the plain native entry. A subclass uses the SwigExplicit one, so a
    // call to super runs the native base version instead of re-entering the override.
    if (getClass() == UpgradeObserver.class) upgradeJNI.UpgradeObserver_OnNewPackageDownloaded(swigCPtr, this, PackageInfo.getCPtr(info), info); else upgradeJNI.UpgradeObserver_OnNewPackageDownloadedSwigExplicitUpgradeObserver(swigCPtr, this, PackageInfo.getCPtr(info), info);
  }

  /**
   * Ownership is turned off before delete, so the native object is left alone and only the address
   * is cleared.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Keeps the Java flag and the native ownership record in step by updating both.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    upgradeJNI.UpgradeObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    upgradeJNI.UpgradeObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public UpgradeObserver() {
    this(upgradeJNI.new_UpgradeObserver(), true);
    upgradeJNI.UpgradeObserver_director_connect(this, swigCPtr, true, true);
  }

}
