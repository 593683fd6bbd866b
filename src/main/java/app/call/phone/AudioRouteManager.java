/*
 * Singleton that wraps AppRTCAudioManager and AudioSession to choose and track the call's audio
 * output. start activates both once, syncs the session with the currently selected device, and
 * sets a default of speaker or earpiece from the active call's media type; stop releases them.
 * Device changes reported by the audio manager refresh CallSupport, update the session and are
 * forwarded to the listeners. User selections are recorded with the media device service and
 * applied through a debounce task.
 */
package app.call.phone;

import com.lanvilio.call.audio.AppRTCAudioManager;
import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.task.DebounceTask;
import app.main.call.support.CallSupport;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioRouteManager implements AppRTCAudioManager.AudioDeviceListener
{
    private String TAG = "VcAudioManager";
    private static AudioRouteManager instance;
    private AppRTCAudioManager audioManager;
    private AudioSession audioSession;
    private List<AudioRouteListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Selections pass through DebounceTask, whose callback applies its stored value to the audio
     * manager. When exactly that happens is decided by DebounceTask.
     */
    private final DebounceTask<AudioDevice> deviceChangeNotifier = new DebounceTask<>(new DebounceTask.DebounceCallback<AudioDevice>()
    {
        @Override
        public void run()
        {
            audioManager.selectAudioDevice2(value);
        }
    });

    /**
     * Makes repeated start or stop calls return early; only start is synchronized.
     */
    private boolean started;

    private AudioRouteManager()
    {
        audioManager = AppRTCAudioManager.create(AppContext.getContext());
        audioSession = AudioSession.getInstance();
    }

    public static synchronized AudioRouteManager getInstance()
    {
        if (instance == null)
        {
            instance = new AudioRouteManager();
        }
        return instance;
    }

    /**
     * Called by AppRTCAudioManager after start registered this object. The session is updated
     * before the listeners are told, so they observe the new route.
     */
    @Override
    public void onAudioDeviceChanged(final AudioDevice selectedAudioDevice, final Set<AudioDevice> availableAudioDevices)
    {
        CallSupport.refresh();

        Logger.info(TAG, "updateDeviceInfo: " + selectedAudioDevice.toString());
        refreshAudioRoute();

        // notify audio device change
        for (AudioRouteListener listener : listeners)
        {
            if (listener != null)
            {
                listener.onAudioDeviceChanged(selectedAudioDevice, availableAudioDevices);
            }
        }
    }

    public void addListener(AudioRouteListener listener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public Set<AudioDevice> getAvailableDevices()
    {
        return audioManager.getAvailableDevices();
    }

    public int getAudioMode()
    {
        return audioManager.getAudioMode();
    }

    public AudioDevice getSelectedDevice()
    {
        return audioManager.getSelectedAudioDevice();
    }

    private AudioDevice getDefaultDevice()
    {
        // media type 0 routes to the speaker, any other type to the earpiece
        boolean useSpeaker = ServiceManager.getActiveCall().getMedia().getMediaType() == 0;
        return useSpeaker ? AudioDevice.SPEAKER_PHONE : AudioDevice.EARPIECE;
    }

    public boolean hasBluetoothHeadset()
    {
        return audioManager.hasBluetoothHeadset();
    }

    public boolean hasEarpiece()
    {
        return audioManager.hasEarpiece();
    }

    public boolean hasWiredHeadset()
    {
        return audioManager.hasWiredHeadset();
    }

    /**
     * Passes null for both arguments, so listeners must cope with a change notice that carries no
     * device details.
     */
    public void notifyListeners()
    {
        for (AudioRouteListener listener : listeners)
        {
            if (listener != null)
            {
                listener.onAudioDeviceChanged(null, null);
            }
        }
    }

    public void removeListener(AudioRouteListener listener)
    {
        listeners.remove(listener);
    }

    public void selectAudioDevice(AudioDevice device)
    {
        Logger.info(TAG, "selectAudioDevice: " + device);

        ServiceManager.getMediaDeviceService().setCurrentUsedSpeaker(device.toString());
        Logger.info(TAG, "setCurrentUsedSpeaker: " + device.toString());
        // The service records the choice at once, while the actual switch happens later, when the
        // debounce task runs.
        deviceChangeNotifier.submit(false, device);
    }

    public void setDefaultAudioDevice(AudioDevice device)
    {
        Logger.info(TAG, "setDefaultAudioDevice: " + device);
        audioManager.setDefaultAudioDevice2(device);
    }

    /**
     * The order matters: the manager starts with this object as its listener, then the session is
     * activated and synced. The default device is set last.
     */
    public synchronized void start()
    {
        if (started)
        {
            return;
        }
        Logger.info(TAG, "start");
        started = true;
        audioManager.start(this);
        audioSession.activate();
        refreshAudioRoute();

        // set default audio device
        AudioDevice device = getDefaultDevice();
        setDefaultAudioDevice(device);
    }

    /**
     * Unlike start, this is not synchronized.
     */
    public void stop()
    {
        if (!started)
        {
            return;
        }
        Logger.info(TAG, "stop");
        started = false;
        audioManager.stop();
        audioSession.deactivate();
    }

    public void refreshAudioRoute()
    {
        audioSession.updateDevice(getSelectedDevice());
    }

    public interface AudioRouteListener
    {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

}
