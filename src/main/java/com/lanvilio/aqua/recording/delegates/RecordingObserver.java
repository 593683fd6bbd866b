/*
 * Exposes the types-package RecordingObserver under the delegates package and adds no behaviour.
 */
package com.lanvilio.aqua.recording.delegates;

public class RecordingObserver extends com.lanvilio.aqua.recording.types.RecordingObserver {

}
