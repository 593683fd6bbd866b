/*
 * Loads the native render library on class use and forwards static bootstrap.
 */
package com.lanvilio.naface;

public class RenderEngine extends com.lanvilio.naface.jni.RenderEngine{
    static {
        System.loadLibrary("naface_render_engine_jni");
    }
    public static void Bootrap() {
        com.lanvilio.naface.jni.RenderEngine.Bootrap();
    }
}
