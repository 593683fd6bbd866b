/*
 * Loads the "aqua" native library when the class is first initialised, before the contact query
 * runs.
 */
package com.lanvilio.aqua.contact;

import com.lanvilio.aqua.contact.types.ContactDbPathResponse;
import com.lanvilio.aqua.contact.types.contact;

public class Contact {
  static { System.loadLibrary("aqua"); }

  /**
   * The returned response owns its native memory.
   */
  public static ContactDbPathResponse getCloudContactDbPath() {
    return contact.contact_getCloudContactDbPath();
  }
}
