package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * One line of the debugging statistics.
 */
public class DebugStatsItem implements Serializable {
}
