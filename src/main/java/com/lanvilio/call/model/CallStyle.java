package com.lanvilio.call.model;

/**
 * Kind of call page; BarFactory picks the bars of a page by its style.
 */
public enum CallStyle {
    Meeting,
    Other;
}
