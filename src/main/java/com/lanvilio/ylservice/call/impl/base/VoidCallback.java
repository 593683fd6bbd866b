package com.lanvilio.ylservice.call.impl.base;

/**
 * A BizCodeCallback for commands that give no result value.
 */
public abstract class VoidCallback extends BizCodeCallback<Void> {
}
