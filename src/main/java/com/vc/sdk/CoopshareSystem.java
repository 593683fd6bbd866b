package com.vc.sdk;

/**
 * Handle of the engine's co-operative share system (annotation and whiteboard on a share). The app
 * only keeps a reference to it; the engine drives it.
 */
public abstract class CoopshareSystem {
}
