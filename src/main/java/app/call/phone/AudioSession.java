package app.call.phone;

import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.ylservice.ServiceManager;

import app.log.Logger;

/**
 * The call's audio session: active from the start of the audio route until it stops. While
 * active, the engine is told which output device the call uses.
 */
public class AudioSession {

    private static final String TAG = "AudioSession";
    private static AudioSession instance;

    private boolean active;
    private AudioDevice device = AudioDevice.NONE;

    public static synchronized AudioSession getInstance() {
        if (instance == null) {
            instance = new AudioSession();
        }
        return instance;
    }

    public synchronized void activate() {
        active = true;
        if (device != AudioDevice.NONE) {
            ServiceManager.getMediaDeviceService().setCurrentUsedSpeaker(device.toString());
        }
        Logger.info(TAG, "activate");
    }

    public synchronized void deactivate() {
        active = false;
        device = AudioDevice.NONE;
        Logger.info(TAG, "deactivate");
    }

    /**
     * A change of device reaches the engine only while the session is active.
     */
    public synchronized void updateDevice(AudioDevice newDevice) {
        if (newDevice == null || newDevice == device) {
            return;
        }
        device = newDevice;
        if (active) {
            ServiceManager.getMediaDeviceService().setCurrentUsedSpeaker(newDevice.toString());
            Logger.info(TAG, "updateDevice " + newDevice);
        }
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized AudioDevice getDevice() {
        return device;
    }
}
