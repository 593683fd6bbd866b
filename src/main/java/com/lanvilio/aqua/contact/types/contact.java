/*
 * Turns the raw address from the native cloud contact path query into a ContactDbPathResponse that
 * owns it.
 */
package com.lanvilio.aqua.contact.types;

public class contact {
  public static ContactDbPathResponse contact_getCloudContactDbPath() {
    return new ContactDbPathResponse(contactJNI.contact_getCloudContactDbPath(), true);
  }
}
