package com.app.base.events.core

/**
 * Base of a part of a screen that works for its host (a fragment); the host may be given later
 * or not at all.
 */
abstract class EventBase<H>(var host: H?)
