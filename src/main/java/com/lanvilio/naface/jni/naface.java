/*
 * Public class with no members; it declares nothing to call.
 */
package com.lanvilio.naface.jni;

public class naface {
}
