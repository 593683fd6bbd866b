/*
 * Registers and unregisters upgrade observers with the native module. The static block loads the
 * aqua library when the class initializes, before either method runs.
 */
package com.lanvilio.aqua.upgrade;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.upgrade.delegates.UpgradeObserver;
import com.lanvilio.aqua.upgrade.types.upgrade;

public class Upgrade {
  static { System.loadLibrary("aqua"); }

  public static Result addObserver(UpgradeObserver observer) {
    return upgrade.upgrade_addObserver(observer);
  }

  public static Result removeObserver(UpgradeObserver observer) {
    return upgrade.upgrade_removeObserver(observer);
  }
}
