/*
 * Start results from native code arrive through the final upper-case method. That method forwards
 * them to the empty lower-case hook, which callers override.
 */
package com.lanvilio.aqua.entry.callbacks;

import com.lanvilio.aqua.entry.types.EntryStartCallbackClass;

public class EntryStartCallback extends EntryStartCallbackClass {
  @Override
  final public void OnEntryStartCallback(int rc, String msg) {
    onEntryStartCallback(rc, msg);
  }


  public void onEntryStartCallback(int rc, String msg) {}
}
