/*
 * Sits between the Log facade and the native declarations in logJNI. Each static method hands its
 * arguments unchanged to the same-named native method, with no checks, defaults or state of its
 * own.
 */
package com.lanvilio.aqua.log.types;

public class log {
  public static void log_debug(String tag, String msg) {
    logJNI.log_debug(tag, msg);
  }

  public static void log_error(String tag, String msg) {
    logJNI.log_error(tag, msg);
  }

  public static void log_info(String tag, String msg) {
    logJNI.log_info(tag, msg);
  }

  public static void log_setLogEncrypt(boolean logEncrypt) {
    logJNI.log_setLogEncrypt(logEncrypt);
  }

  public static void log_setLogger(String value, int id, int id2) {
    logJNI.log_setLogger(value, id, id2);
  }

  public static void log_warn(String tag, String msg) {
    logJNI.log_warn(tag, msg);
  }
}
