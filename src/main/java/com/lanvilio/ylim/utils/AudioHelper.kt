/*
 * Process-wide helper around the system AudioManager, reached through getInstance. It wraps
 * requesting and abandoning audio focus, logs each result and returns -1 when no manager is held.
 * On construction it registers a receiver on the application context for ringer-mode changes and
 * passes each new mode to every registered VolumeStreamTypeListener.
 */
package com.lanvilio.ylim.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import app.common.base.AppContext
import app.log.Logger

class AudioHelper private constructor() {

    /**
     * Both focus calls reach the manager through safe calls and return -1 if it is null.
     */
    private var audioManager: AudioManager? = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        AppContext.get().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    if (AudioManager.RINGER_MODE_CHANGED_ACTION == it.action) {
                        // A broadcast without the extra yields -1, which is passed to listeners
                        // unchanged.
                        val ringMode = it.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1)
                        Logger.logEvent("AudioHelper", "RINGER_MODE_CHANGED:$ringMode")
                        // A receiver registered without a handler runs on the main thread, so
                        // listeners are called there.
                        for (listener in volumeStreamTypeListeners) {
                            listener.onVolumeStreamTypeChanged(ringMode)
                        }
                    }
                }
            }
        }, IntentFilter().apply {
            addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
        })
    }

    fun abandonAudioFocus(l: AudioManager.OnAudioFocusChangeListener): Int {
        val result: Int? = audioManager?.abandonAudioFocus(l)
        Logger.logEvent("AudioHelper", "abandonAudioFocus result = $result")
        // -1 marks "no manager" and is distinct from the system's failed (0) and granted (1) focus
        // results.
        return result ?: -1
    }

    fun requestAudioFocus(l: AudioManager.OnAudioFocusChangeListener, stream: Int, durationHint: Int): Int {
        val result: Int? = audioManager?.requestAudioFocus(l, stream, durationHint)
        Logger.logEvent("AudioHelper", "requestAudioFocus result = $result")
        return result ?: -1
    }


    /**
     * This list is declared after the init block, but the receiver reads it only when a broadcast
     * is delivered, after construction has finished.
     */
    private val volumeStreamTypeListeners: MutableList<VolumeStreamTypeListener> = mutableListOf()
    fun registerOnVolumeStreamTypeChangeListener(listener: VolumeStreamTypeListener){
        // Registering the same listener twice adds it once, so it is notified once per change.
        if (!volumeStreamTypeListeners.contains(listener)){
            volumeStreamTypeListeners.add(listener)
        }
    }

    fun unRegisterOnVolumeStreamTypeChangeListener(listener: VolumeStreamTypeListener){
        volumeStreamTypeListeners.remove(listener)
    }

    interface VolumeStreamTypeListener {
        fun onVolumeStreamTypeChanged(ringerMode: Int)
    }

    companion object {

        private var instance: AudioHelper? = null

        /**
         * Creates the helper on first use and caches it.
         */
        private fun obtainInstance(): AudioHelper {
            return instance ?: AudioHelper().also {
                instance = it
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AudioHelper {
            return obtainInstance()
        }
    }




}
