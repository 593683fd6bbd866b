/*
 * Declares the native entry points for the upgrade module: a set/get pair for each PackageInfo
 * field, creation and deletion of PackageInfo and UpgradeObserver, observer registration and
 * removal, and hooks that tie an UpgradeObserver Java object to its native counterpart. Every
 * field accessor takes the raw native address first and the Java wrapper second. The static
 * initializer runs swig_module_init once, when the class is initialized. Calls from the native
 * side into Java pass through the single static Java method here, which wraps the raw pointer and
 * dispatches to the observer.
 */
package com.lanvilio.aqua.upgrade.types;

public class upgradeJNI {
  public final static native long new_PackageInfo();
  public final static native void delete_PackageInfo(long jarg1);
  public final static native void PackageInfo_clientVersion_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_clientVersion_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_downloadedFilePath_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_downloadedFilePath_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileMd5_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileMd5_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileName_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileName_get(long jarg1, PackageInfo jarg1_);
  /**
   * fileSize and releaseDate cross the boundary as Java long values, forceUpdate as a boolean, and
   * every other PackageInfo field as a String.
   */
  public final static native void PackageInfo_fileSize_set(long jarg1, PackageInfo jarg1_, long jarg2);
  public final static native long PackageInfo_fileSize_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_fileUrl_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_fileUrl_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_forceUpdate_set(long jarg1, PackageInfo jarg1_, boolean jarg2);
  public final static native boolean PackageInfo_forceUpdate_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_prompt_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_prompt_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_releaseDate_set(long jarg1, PackageInfo jarg1_, long jarg2);
  public final static native long PackageInfo_releaseDate_get(long jarg1, PackageInfo jarg1_);
  public final static native void PackageInfo_releaseNote_set(long jarg1, PackageInfo jarg1_, String jarg2);
  public final static native String PackageInfo_releaseNote_get(long jarg1, PackageInfo jarg1_);
  /**
   * Registration and removal both take the observer's native address together with its Java
   * wrapper, and each returns a long.
   */
  public final static native long upgrade_addObserver(long jarg1, UpgradeObserver jarg1_);
  public final static native long upgrade_removeObserver(long jarg1, UpgradeObserver jarg1_);
  public final static native void UpgradeObserver_OnNewPackageDownloaded(long jarg1, UpgradeObserver jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native void UpgradeObserver_OnNewPackageDownloadedSwigExplicitUpgradeObserver(long jarg1, UpgradeObserver jarg1_, long jarg2, PackageInfo jarg2_);
  public final static native long new_UpgradeObserver();
  public final static native void delete_UpgradeObserver(long jarg1);
  public final static native void UpgradeObserver_director_connect(UpgradeObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UpgradeObserver_change_ownership(UpgradeObserver obj, long cptr, boolean take_or_release);

  /**
   * Wraps info in a PackageInfo whose second constructor argument is false. In the wrapper classes
   * shown here, that flag marks memory the wrapper does not own. The method then calls the
   * observer's own OnNewPackageDownloaded, so an override in a Java subclass receives the call.
   */
  public static void SwigDirector_UpgradeObserver_OnNewPackageDownloaded(UpgradeObserver jself, long info) {
    jself.OnNewPackageDownloaded(new PackageInfo(info, false));
  }


  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
