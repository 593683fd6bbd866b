/*
 * Static entry points that hand native code a callback, plus a server string and a RegisterInfo
 * for registration; a null object passes as pointer 0.
 */
package com.lanvilio.aqua.ytms.types;

public class ytms {
  public static void ytms_getStaticMessageList(YtmsStaticMessageListCallbackClass callback) {
    ytmsJNI.ytms_getStaticMessageList(YtmsStaticMessageListCallbackClass.getCPtr(callback), callback);
  }

  public static void ytms_registerServer(String server, RegisterInfo info, YtmsBizCodeCallbackClass callback) {
    ytmsJNI.ytms_registerServer(server, RegisterInfo.getCPtr(info), info, YtmsBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
