package com.lanvilio.ylservice.model;

/**
 * How strongly background noise is blocked.
 */
public enum NoiseBlockLevel {
    Off,
    Low,
    Middle,
    High;
}
