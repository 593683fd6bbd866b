/*
 * Binds adding and removing upgrade observers. Each method passes the observer's address and the
 * observer itself to upgradeJNI, then wraps the returned address in a Result that the caller owns.
 */
package com.lanvilio.aqua.upgrade.types;

import com.lanvilio.aqua.common.types.Result;

public class upgrade {
  public static Result upgrade_addObserver(UpgradeObserver observer) {
    return new Result(upgradeJNI.upgrade_addObserver(UpgradeObserver.getCPtr(observer), observer), true);
  }

  public static Result upgrade_removeObserver(UpgradeObserver observer) {
    return new Result(upgradeJNI.upgrade_removeObserver(UpgradeObserver.getCPtr(observer), observer), true);
  }
}
