/*
 * Loads the aqua native library on class initialization and forwards both strings to
 * migration.migration_setVsetPath.
 */
package com.lanvilio.aqua.migration;

import com.lanvilio.aqua.migration.types.migration;

public class Migration {
  static { System.loadLibrary("aqua"); }

  public static void setVsetPath(String absolutePath, String value) {
    migration.migration_setVsetPath(absolutePath, value);
  }
}
