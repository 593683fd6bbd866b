/*
 * Describes a downloaded upgrade package held in a native object: client version, file name,
 * downloaded path, size, URL, checksum string, prompt, release note, release date and a
 * force-update flag. Every getter and setter forwards swigCPtr to the matching upgradeJNI field
 * accessor, and Java holds only the address and the ownership flag. Instances are passed to
 * UpgradeObserver.OnNewPackageDownloaded or are created with ownership by the no-argument
 * constructor.
 */
package com.lanvilio.aqua.upgrade.types;

public class PackageInfo {
  /**
   * Address of the native PackageInfo; delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete hands the address to upgradeJNI.delete_PackageInfo; when false, delete only
   * forgets it.
   */
  public transient boolean swigCMemOwn;

  public PackageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageInfo obj) {
    // A null wrapper yields address 0, which is what native calls receive for a null PackageInfo.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs the native delete at most once: the flag is cleared first and the address zeroed last,
   * and synchronized keeps two threads from both passing the checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_PackageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getClientVersion() {
    return upgradeJNI.PackageInfo_clientVersion_get(swigCPtr, this);
  }

  public String getDownloadedFilePath() {
    return upgradeJNI.PackageInfo_downloadedFilePath_get(swigCPtr, this);
  }

  public String getFileMd5() {
    return upgradeJNI.PackageInfo_fileMd5_get(swigCPtr, this);
  }

  public String getFileName() {
    return upgradeJNI.PackageInfo_fileName_get(swigCPtr, this);
  }

  public long getFileSize() {
    return upgradeJNI.PackageInfo_fileSize_get(swigCPtr, this);
  }

  public String getFileUrl() {
    return upgradeJNI.PackageInfo_fileUrl_get(swigCPtr, this);
  }

  public boolean getForceUpdate() {
    return upgradeJNI.PackageInfo_forceUpdate_get(swigCPtr, this);
  }

  public String getPrompt() {
    return upgradeJNI.PackageInfo_prompt_get(swigCPtr, this);
  }

  public long getReleaseDate() {
    return upgradeJNI.PackageInfo_releaseDate_get(swigCPtr, this);
  }

  public String getReleaseNote() {
    return upgradeJNI.PackageInfo_releaseNote_get(swigCPtr, this);
  }

  public void setClientVersion(String value) {
    upgradeJNI.PackageInfo_clientVersion_set(swigCPtr, this, value);
  }

  public void setDownloadedFilePath(String value) {
    upgradeJNI.PackageInfo_downloadedFilePath_set(swigCPtr, this, value);
  }

  public void setFileMd5(String value) {
    upgradeJNI.PackageInfo_fileMd5_set(swigCPtr, this, value);
  }

  public void setFileName(String value) {
    upgradeJNI.PackageInfo_fileName_set(swigCPtr, this, value);
  }

  public void setFileSize(long value) {
    upgradeJNI.PackageInfo_fileSize_set(swigCPtr, this, value);
  }

  public void setFileUrl(String value) {
    upgradeJNI.PackageInfo_fileUrl_set(swigCPtr, this, value);
  }

  public void setForceUpdate(boolean value) {
    upgradeJNI.PackageInfo_forceUpdate_set(swigCPtr, this, value);
  }

  public void setPrompt(String value) {
    upgradeJNI.PackageInfo_prompt_set(swigCPtr, this, value);
  }

  public void setReleaseDate(long value) {
    upgradeJNI.PackageInfo_releaseDate_set(swigCPtr, this, value);
  }

  public void setReleaseNote(String value) {
    upgradeJNI.PackageInfo_releaseNote_set(swigCPtr, this, value);
  }

  /**
   * Creates a new native PackageInfo owned by this wrapper.
   */
  public PackageInfo() {
    this(upgradeJNI.new_PackageInfo(), true);
  }

}
