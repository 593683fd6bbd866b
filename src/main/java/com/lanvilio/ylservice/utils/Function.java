package com.lanvilio.ylservice.utils;

/**
 * One step run against a target, e.g. an event posted to each registered listener.
 */
public interface Function<T> {
    void doSomething(T target);
}
