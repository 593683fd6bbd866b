package com.lanvilio.group.types;

/**
 * The group fields a search key is matched against.
 */
public enum GroupSearchField {
    ALL,
    NAME,
    NUMBER
}
