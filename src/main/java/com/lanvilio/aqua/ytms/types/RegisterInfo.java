/*
 * Holds one client registration record in native memory. Each of its text fields is exposed as a
 * String getter and setter that pass the held address and this wrapper to ytmsJNI. Ownership
 * follows the same rule as Alarm: the no-argument constructor allocates and owns a record, the
 * two-argument constructor wraps an existing address with the given flag, and delete() frees only
 * owned memory.
 */
package com.lanvilio.aqua.ytms.types;

public class RegisterInfo {
  /**
   * Native address of the record. It becomes zero after delete(), and every accessor passes it as
   * is.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record. The field is public, so outside code can
   * change who frees it.
   */
  public transient boolean swigCMemOwn;

  public RegisterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so an absent record is passed to native code as a zero address.
   */
  public static long getCPtr(RegisterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the ownership flag before calling delete_RegisterInfo and zeroes the address afterward.
   * Repeated calls, including the one from finalize(), therefore free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_RegisterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls delete() when the collector reclaims this wrapper, so an owned record is freed even
   * without an explicit delete. A record that is not owned is left alone.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String getAppId() {
    return ytmsJNI.RegisterInfo_appId_get(swigCPtr, this);
  }

  public String getClientArch() {
    return ytmsJNI.RegisterInfo_clientArch_get(swigCPtr, this);
  }

  public String getClientCategory() {
    return ytmsJNI.RegisterInfo_clientCategory_get(swigCPtr, this);
  }

  public String getClientMAC() {
    return ytmsJNI.RegisterInfo_clientMAC_get(swigCPtr, this);
  }

  public String getClientModel() {
    return ytmsJNI.RegisterInfo_clientModel_get(swigCPtr, this);
  }

  public String getClientModelAlias() {
    return ytmsJNI.RegisterInfo_clientModelAlias_get(swigCPtr, this);
  }

  public String getClientName() {
    return ytmsJNI.RegisterInfo_clientName_get(swigCPtr, this);
  }

  public String getClientOs() {
    return ytmsJNI.RegisterInfo_clientOs_get(swigCPtr, this);
  }

  public String getClientPlatform() {
    return ytmsJNI.RegisterInfo_clientPlatform_get(swigCPtr, this);
  }

  public String getClientSN() {
    return ytmsJNI.RegisterInfo_clientSN_get(swigCPtr, this);
  }

  public String getClientType() {
    return ytmsJNI.RegisterInfo_clientType_get(swigCPtr, this);
  }

  public String getClientVersion() {
    return ytmsJNI.RegisterInfo_clientVersion_get(swigCPtr, this);
  }

  public String getCustomId() {
    return ytmsJNI.RegisterInfo_customId_get(swigCPtr, this);
  }

  public String getLabes() {
    return ytmsJNI.RegisterInfo_labes_get(swigCPtr, this);
  }

  public String getMeta() {
    return ytmsJNI.RegisterInfo_meta_get(swigCPtr, this);
  }

  public String getUpdateChannel() {
    return ytmsJNI.RegisterInfo_updateChannel_get(swigCPtr, this);
  }

  /**
   * Each setter passes the String with the address and this wrapper. No copy of the value is kept
   * on the Java side.
   */
  public void setAppId(String value) {
    ytmsJNI.RegisterInfo_appId_set(swigCPtr, this, value);
  }

  public void setClientArch(String value) {
    ytmsJNI.RegisterInfo_clientArch_set(swigCPtr, this, value);
  }

  public void setClientCategory(String value) {
    ytmsJNI.RegisterInfo_clientCategory_set(swigCPtr, this, value);
  }

  public void setClientMAC(String value) {
    ytmsJNI.RegisterInfo_clientMAC_set(swigCPtr, this, value);
  }

  public void setClientModel(String value) {
    ytmsJNI.RegisterInfo_clientModel_set(swigCPtr, this, value);
  }

  public void setClientModelAlias(String value) {
    ytmsJNI.RegisterInfo_clientModelAlias_set(swigCPtr, this, value);
  }

  public void setClientName(String value) {
    ytmsJNI.RegisterInfo_clientName_set(swigCPtr, this, value);
  }

  public void setClientOs(String value) {
    ytmsJNI.RegisterInfo_clientOs_set(swigCPtr, this, value);
  }

  public void setClientPlatform(String value) {
    ytmsJNI.RegisterInfo_clientPlatform_set(swigCPtr, this, value);
  }

  public void setClientSN(String value) {
    ytmsJNI.RegisterInfo_clientSN_set(swigCPtr, this, value);
  }

  public void setClientType(String value) {
    ytmsJNI.RegisterInfo_clientType_set(swigCPtr, this, value);
  }

  public void setClientVersion(String value) {
    ytmsJNI.RegisterInfo_clientVersion_set(swigCPtr, this, value);
  }

  public void setCustomId(String value) {
    ytmsJNI.RegisterInfo_customId_set(swigCPtr, this, value);
  }

  public void setLabes(String value) {
    ytmsJNI.RegisterInfo_labes_set(swigCPtr, this, value);
  }

  public void setMeta(String value) {
    ytmsJNI.RegisterInfo_meta_set(swigCPtr, this, value);
  }

  public void setUpdateChannel(String value) {
    ytmsJNI.RegisterInfo_updateChannel_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record and takes ownership of it, so delete() or finalize() will free
   * it.
   */
  public RegisterInfo() {
    this(ytmsJNI.new_RegisterInfo(), true);
  }

}
