package com.lanvilio.ylservice.ipc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the service class that a request is sent to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassId {
    /**
     * Sent as the service name; sendRequest returns null for interfaces without this.
     */
    String value();
}
