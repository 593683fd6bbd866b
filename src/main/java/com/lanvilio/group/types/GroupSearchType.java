package com.lanvilio.group.types;

/**
 * Which groups a search covers: the user's joined ones, the ones left, or all.
 */
public enum GroupSearchType {
    ALL,
    JOINED,
    LEAVED
}
