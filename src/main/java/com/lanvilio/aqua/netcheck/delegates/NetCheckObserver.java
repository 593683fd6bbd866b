/*
 * Observer base whose final native override forwards result updates to onNetCheckResultUpdate.
 * That method does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.netcheck.delegates;

import com.lanvilio.aqua.netcheck.types.NetCheckResult;

public class NetCheckObserver extends com.lanvilio.aqua.netcheck.types.NetCheckObserver {
  @Override
  public final void OnNetCheckResultUpdate(int id, NetCheckResult result) {
    onNetCheckResultUpdate(id, result);
  }

  public void onNetCheckResultUpdate(int id, NetCheckResult result) {}

}
