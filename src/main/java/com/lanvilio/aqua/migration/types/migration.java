/*
 * Passes both strings unchanged to the native migrationJNI.migration_setVsetPath.
 */
package com.lanvilio.aqua.migration.types;

public class migration {
  public static void migration_setVsetPath(String absolutePath, String value) {
    migrationJNI.migration_setVsetPath(absolutePath, value);
  }
}
