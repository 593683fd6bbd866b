/*
 * Holds the address of a native proxy configuration: host, port, user name, password, and
 * enum-typed mode and type. Strings and the port cross through networkutilityJNI unchanged. Mode
 * and type cross as ints, converted by swigValue() and by the enums' swigToEnum. An owned
 * configuration is freed once by delete(), with finalize() as a fallback.
 */
package com.lanvilio.aqua.networkutility.types;

public class ProxyConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProxyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProxyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_ProxyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getHost() {
    return networkutilityJNI.ProxyConfig_host_get(swigCPtr, this);
  }

  public ProxyMode getMode() {
    // ProxyMode.swigToEnum maps the native int; getType does the same with ProxyType.
    return ProxyMode.swigToEnum(networkutilityJNI.ProxyConfig_mode_get(swigCPtr, this));
  }

  public String getPassword() {
    return networkutilityJNI.ProxyConfig_password_get(swigCPtr, this);
  }

  public int getPort() {
    return networkutilityJNI.ProxyConfig_port_get(swigCPtr, this);
  }

  public ProxyType getType() {
    return ProxyType.swigToEnum(networkutilityJNI.ProxyConfig_type_get(swigCPtr, this));
  }

  public String getUsername() {
    return networkutilityJNI.ProxyConfig_username_get(swigCPtr, this);
  }

  public void setHost(String value) {
    networkutilityJNI.ProxyConfig_host_set(swigCPtr, this, value);
  }

  public void setMode(ProxyMode value) {
    // Sends value.swigValue(). A null mode or type throws NullPointerException before reaching
    // native code.
    networkutilityJNI.ProxyConfig_mode_set(swigCPtr, this, value.swigValue());
  }

  public void setPassword(String value) {
    networkutilityJNI.ProxyConfig_password_set(swigCPtr, this, value);
  }

  public void setPort(int value) {
    networkutilityJNI.ProxyConfig_port_set(swigCPtr, this, value);
  }

  public void setType(ProxyType value) {
    networkutilityJNI.ProxyConfig_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUsername(String value) {
    networkutilityJNI.ProxyConfig_username_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native configuration owned by this wrapper, so delete() or garbage collection
   * frees it.
   */
  public ProxyConfig() {
    this(networkutilityJNI.new_ProxyConfig(), true);
  }

}
