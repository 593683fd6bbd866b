/*
 * Two projection kinds, LOCAL and SERVICE, carrying no data.
 */
package com.lanvilio.ylservice.projection;

public enum ProjectionType {
    LOCAL,
    SERVICE
}
