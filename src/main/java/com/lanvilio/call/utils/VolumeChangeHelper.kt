/*
 * Keeps speaker mute in step with the voice-call stream volume. register() sets up a receiver for
 * volume-change broadcasts, which mutes when the voice-call volume is at its stream minimum and
 * unmutes at any other level. Volume keys passed to onVolumeKey go to syncSpeakerMute, which acts
 * only while the speakerphone is the selected route. Both paths share lastVolume and the
 * AudioManager, toggle mute through the media device service, then notify the audio route
 * listeners.
 */
package com.lanvilio.call.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.KeyEvent
import app.common.base.AppContext
import app.log.Logger
import app.core.base.util.ToastUtil
import app.call.phone.AudioRouteManager
import com.lanvilio.call.audio.AudioDevice
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.yltalk.R

/**
 * 用于监听系统音量变化，来控制免提禁音。
 */
class VolumeChangeHelper(private val context: Context) {

    /**
     * Set by register() and cleared by unregister(); it is the instance handed to
     * unregisterReceiver.
     */
    private var volumeReceiver: VolumeBroadCastReceiver? = null
    /**
     * Voice-call volume read at registration and refreshed on each broadcast or key press; it is
     * compared with the stream minimum or maximum.
     */
    private var lastVolume: Int? = null
    /**
     * Null when the cast fails; the safe calls then yield null, while the !! in syncSpeakerMute
     * throws into its catch.
     */
    private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    /**
     * 用以监听系统滑动音量条的结果，如果变小并到最小值，就禁音。
     */
    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Read before the action check, so every broadcast this receiver gets refreshes
            // lastVolume, even those for other streams.
            lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            // Only changes to the voice-call stream act; changes to other streams fall through.
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION" && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_VOICE_CALL) {
                try {
                    val currentMinVolume = audioManager?.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL)
                    // Example: with a minimum of 1, sliding to 1 mutes; any other level, such as
                    // 2, unmutes a muted speaker. Each branch checks the current state first, so
                    // repeated broadcasts do not re-notify or re-toast.
                    if (lastVolume == currentMinVolume) {
                        //免提禁音
                        if (!ServiceManager.getMediaDeviceService().isSpkMute()) {//当前是非禁音情况下就设置禁音
                            ServiceManager.getMediaDeviceService().setSpkMute(true)
                            AudioRouteManager.getInstance().notifyListeners()
                            ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_audio_device_mute_toast))
                            Logger.info(TAG, "mute: $lastVolume" + "currentMinVolume: $currentMinVolume")
                        }
                    } else {
                        if (ServiceManager.getMediaDeviceService().isSpkMute()) {//当前是禁音情况下，音量不是最小值就取消禁音
                            ServiceManager.getMediaDeviceService().setSpkMute(false)
                            AudioRouteManager.getInstance().notifyListeners()
                            Logger.info(TAG, "unMute: $lastVolume" + "currentMinVolume: $currentMinVolume")
                        }
                    }
                } catch (e: Exception) {
                    // The Throwable clause below also catches Errors; both only log, so failures
                    // inside the try do not leave onReceive.
                    Logger.error(TAG, e.toString())
                } catch (e: Throwable) {
                    Logger.error(TAG, e.toString())
                }
            }
        }
    }

    /**
     * 用以监听音量键的结果，首先判断当前音量是否是最小音量，如果是最小音量的情况下，就设为禁音。
     */
    fun syncSpeakerMute(isVolumeUp: Boolean) {
        try {
            // Any other selected route skips the sync entirely.
            if (AudioDevice.SPEAKER_PHONE == AudioRouteManager.getInstance().getSelectedDevice()) {
                val streamMinVolume = audioManager!!.getStreamMinVolume(AudioManager.STREAM_VOICE_CALL)
                val streamMaxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
                lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                Logger.info(TAG, "mLastVolume: $lastVolume" + "streamMinVolume: $streamMinVolume" + "mLastVolume: $lastVolume")
                // Example with a range of 1 to 7: volume down landing on 1 mutes; volume up at 1
                // does nothing; reaching 7 with a muted speaker unmutes on either key; levels 2 to
                // 6 leave mute unchanged.
                if (lastVolume != null && lastVolume == streamMinVolume) {
                    if (!ServiceManager.getMediaDeviceService().isSpkMute()) {
                        if (!isVolumeUp) {
                            ServiceManager.getMediaDeviceService().setSpkMute(true)
                            AudioRouteManager.getInstance().notifyListeners()
                            ToastUtil.show(
                                    AppContext.getContext(),
                                    AppContext.getString(R.string.tk_audio_device_mute_toast)
                            )
                            Logger.info(TAG, "mLastVolume: $lastVolume" + "streamMinVolume: $streamMinVolume")
                        }
                    }
                } else if (lastVolume != null && lastVolume == streamMaxVolume) {
                    if (ServiceManager.getMediaDeviceService().isSpkMute()) {
                        ServiceManager.getMediaDeviceService().setSpkMute(false)
                        AudioRouteManager.getInstance().notifyListeners()
                        Logger.info(TAG, "mLastVolume: $lastVolume" + "streamMinVolume: $streamMinVolume")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, e.toString())
        } catch (e: Throwable) {
            Logger.error(TAG, e.toString())
        }
    }

    /**
     * Passes the key direction to syncSpeakerMute; other key codes are ignored.
     */
    fun onVolumeKey(keyCode: Int, event: KeyEvent) {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> syncSpeakerMute(true)//增加音量时，不设置禁音；音量为最大值且禁音时取消禁音

            KeyEvent.KEYCODE_VOLUME_DOWN -> syncSpeakerMute(false)//减小音量时，如果音量 == 最小值，做设置禁音处理。
        }
    }

    fun register() {
        try {
            volumeReceiver = VolumeBroadCastReceiver()
            val filter = IntentFilter()
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            context.registerReceiver(volumeReceiver, filter)
            // Seeds lastVolume so it holds a value before the first broadcast or key press.
            lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        } catch (e: Exception) {
            Logger.error(TAG, e.toString())
        }
    }

    /**
     * Pairs with register(); unlike register(), exceptions from unregisterReceiver are not caught
     * here.
     */
    fun unregister() {
        context.unregisterReceiver(volumeReceiver)
        volumeReceiver = null
    }

    companion object {
        private const val TAG = "VolumeChangeHelper"
    }
}
