/*
 * Loads the native aqua library once, in the static initializer, when the class is first used. It
 * then forwards each logging call and logger setting unchanged to the static methods of the log
 * class.
 */
package com.lanvilio.aqua.log;

import com.lanvilio.aqua.log.types.log;

public class Log {
  static { System.loadLibrary("aqua"); }

  public static void debug(String tag, String msg) {
    log.log_debug(tag, msg);
  }

  public static void error(String tag, String msg) {
    log.log_error(tag, msg);
  }

  public static void info(String tag, String msg) {
    log.log_info(tag, msg);
  }

  public static void setLogEncrypt(boolean logEncrypt) {
    log.log_setLogEncrypt(logEncrypt);
  }

  public static void setLogger(String value, int id, int id2) {
    log.log_setLogger(value, id, id2);
  }

  public static void warn(String tag, String msg) {
    log.log_warn(tag, msg);
  }
}
