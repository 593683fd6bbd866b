package com.lanvilio.ylservice.contact.data;

import java.io.Serializable;

/**
 * A contact from the phone's own address book.
 */
public class LocalContactData implements Serializable {
}
