/*
 * Turns the native OnNewPackageDownloaded callback into an onNewPackageDownloaded hook. The
 * forwarder is final, so subclasses override the lowercase method, whose default does nothing.
 */
package com.lanvilio.aqua.upgrade.delegates;

import com.lanvilio.aqua.upgrade.types.PackageInfo;

public class UpgradeObserver extends com.lanvilio.aqua.upgrade.types.UpgradeObserver {
  @Override
  public final void OnNewPackageDownloaded(PackageInfo info) {
    onNewPackageDownloaded(info);
  }

  public void onNewPackageDownloaded(PackageInfo info) {}

}
