/*
 * Routes call audio between speakerphone, earpiece, wired headset, Bluetooth SCO and a silent NONE
 * route, and reports the active route and whether the stream is audible to an AudioManagerEvents
 * listener. start() saves the audio mode and speakerphone state, takes audio focus, enters
 * communication mode and registers headset, device, settings and recording listeners, plus a
 * communication-device listener on API 31+; stop() unregisters them and restores what was saved.
 * Every route change goes through updateAudioDeviceState(), which rebuilds the device set,
 * reconciles the wanted device, drives SCO, and calls applyAudioDevice() only when something
 * changed. Most entry points assert they run on the main thread, and the callbacks are posted to
 * the main looper.
 */
package com.naver.workson.pure.service.iris;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.naver.workson.pure.service.iris.util.AppRTCUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.webrtc.ThreadUtils;

import unnamed.StringResourceIds;

public final class AppRTCAudioManager {

    /**
     * Devices offered to the listener; updateAudioDeviceState() replaces it with a freshly built
     * set rather than editing it in place, and start() clears it so the first update always counts
     * as a change.
     */
    public HashSet availableDevices;
    public final AudioManager audioManager;
    public AudioManagerEvents audioManagerEvents;
    public AudioManagerState state;
    public final AppRTCBluetoothManager bluetoothManager;
    public final String speakerphoneSetting;
    /**
     * Captured in start() and written back by stop(), together with speakerphoneWasOn, so the app
     * leaves the system audio mode as it found it.
     */
    public int savedAudioMode;
    public final Context context;
    public boolean wiredHeadsetConnected;
    public final WiredHeadsetReceiver wiredHeadsetReceiver;
    public boolean speakerphoneWasOn;
    public AudioFocusListener audioFocusRequest;
    /**
     * Main-looper handler; it is the only place scoTimeoutRunnable is posted, so removeCallbacks
     * on it cancels a pending SCO timeout.
     */
    public final Handler handler;
    public final AudioRouteTask scoTimeoutRunnable;
    public AppRTCProximitySensor proximitySensor;
    /**
     * True while the stream volume is at or below getMinimumVolume(); applyAudioDevice() reads it
     * to decide whether a route switch is reported as audible.
     */
    public boolean volumeBelowMinimum;
    public AudioVolumeObserver settingsObserver;
    /**
     * Set only at the very end of start() and cleared in stop(), so ensureVolumeAboveMinimum()
     * does nothing while listeners are still being registered or after shutdown.
     */
    public boolean volumeMonitoringEnabled;
    public AudioDeviceChangeCallback audioDeviceCallback;
    public boolean audioFocusTransientlyLost;
    public AudioRecordingListener recordingCallback;
    public CommunicationDeviceListener communicationDeviceListener;
    public final AudioDevice defaultDevice;
    /**
     * selectedDevice is the route actually applied; userSelectedDevice is the wanted route, which
     * updateAudioDeviceState() may override before applying it.
     */
    public AudioDevice selectedDevice;
    public AudioDevice userSelectedDevice;
    /**
     * Marks a Bluetooth choice the manager made on its own, not one the user made; such a choice
     * is dropped after one failed SCO attempt.
     */
    public boolean pendingBluetoothSelection;
    /**
     * Set after SCO fails so updateAudioDeviceState() falls back to the wired headset or NONE
     * instead of picking Bluetooth again.
     */
    public boolean scoFallbackActive;

    /**
     * Must be built on the main thread. It reads the speakerphone preference to fix defaultDevice
     * and creates the Bluetooth helper, headset receiver and proximity sensor, but registers
     * nothing with the system until start().
     */
    public AppRTCAudioManager(Context context) {
        this.savedAudioMode = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.scoTimeoutRunnable = new AudioRouteTask(this, 0);
        this.availableDevices = new HashSet();
        this.volumeBelowMinimum = false;
        this.volumeMonitoringEnabled = false;
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AppRTCUtils.getThreadInfo();
        this.bluetoothManager = new AppRTCBluetoothManager(context, this);
        this.wiredHeadsetReceiver = new WiredHeadsetReceiver(this);
        this.state = AudioManagerState.UNINITIALIZED;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = context.getString(StringResourceIds.works_on_pref_speakerphone_key);
        this.speakerphoneSetting = defaultSharedPreferences.getString(
                string,
                context.getString(StringResourceIds.works_on_pref_speakerphone_default));
        // Only the exact preference text "false" selects the earpiece; any other stored value,
        // including the default, selects the speakerphone.
        if (speakerphoneSetting.equals("false")) {
            this.defaultDevice = AudioDevice.EARPIECE;
        } else {
            this.defaultDevice = AudioDevice.SPEAKER_PHONE;
        }
        AudioRouteTask audioRouteTask = new AudioRouteTask(this, 1);
        this.proximitySensor = new AppRTCProximitySensor(context, audioRouteTask);
        StringBuilder sb = new StringBuilder();
        sb.append("defaultBuiltinAudioDevice: ");
        sb.append(this.defaultDevice);
        AppRTCUtils.logDeviceInfo("[Dana:AudMan]");
    }

    /**
     * Floor used to judge muting. It returns 1 without an AudioManager, 0 while Bluetooth is
     * selected, the value from AudioVolumeUtils on API 28+, and 1 otherwise.
     */
    public final int getMinimumVolume() {
        int i;
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return 1;
        }
        if (this.selectedDevice == AudioDevice.BLUETOOTH) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return AudioVolumeUtils.getMinVolume(audioManager);
        }
        i = 1;
        return i;

    }

    /**
     * Wired device type codes compared with AudioDeviceInfo.getType(); their order is the
     * preference order used when picking a wired communication device in applyAudioDevice().
     */
    public static final int wiredDeviceTypes[] = {3, 4, 22, 11};

    /**
     * Scans every device returned for flag 2 and reports true on the first whose type is one of
     * the four codes in wiredDeviceTypes; start() uses it to seed wiredHeadsetConnected.
     */
    public final boolean hasWiredHeadset() {
        for (AudioDeviceInfo audioDeviceInfo : audioManager.getDevices(2)) {
            int type = audioDeviceInfo.getType();
            for (int i = 0; i < 4; i++) {
                if (type == wiredDeviceTypes[i]) {
                    new StringBuilder("hasWiredHeadset: found wired audio device, type=").append(type);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only while RUNNING with Bluetooth selected. It cancels the SCO timeout, resets the
     * retry index, and sets scoFallbackActive before re-running the update. Without that flag the
     * update would pick Bluetooth again while the headset is still reported available.
     */
    public final void onBluetoothScoFailure() {
        ThreadUtils.checkIsOnMainThread();
        if (this.state == AudioManagerState.RUNNING && this.selectedDevice == AudioDevice.BLUETOOTH) {
            Log.w("[Dana:AudMan]","Bluetooth SCO is unstable. Falling back from BLUETOOTH");
            this.handler.removeCallbacks(this.scoTimeoutRunnable);
            this.bluetoothManager.scoRetryTracker.index = 0;

            // With a wired headset plugged in the call moves there; otherwise it goes to NONE,
            // which applyAudioDevice() reports as not audible.
            AudioDevice audioDevice = this.wiredHeadsetConnected ? AudioDevice.WIRED_HEADSET : AudioDevice.NONE;
            this.userSelectedDevice = audioDevice;
            this.pendingBluetoothSelection = false;
            this.scoFallbackActive = true;

            updateAudioDeviceState();
        }
    }

    /**
     * Removing first keeps at most one timeout pending. Below API 31 nothing is posted, so the
     * timeout only applies where communication devices are used.
     */
    public final void scheduleBluetoothTimeout() {
        this.handler.removeCallbacks(this.scoTimeoutRunnable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.handler.postDelayed(this.scoTimeoutRunnable, 4000);
        }
    }

    /**
     * Called when the volume may have changed. With NONE selected it only reports the stream as
     * silent. Otherwise, if volume is at or below the minimum, it raises it to minimum + 2 on
     * stream 6 for Bluetooth (stream 0 if that throws) or stream 0 for other routes, then reports
     * the stream as audible.
     */
    public final void ensureVolumeAboveMinimum() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null || !this.volumeMonitoringEnabled) {
            // Intentionally empty
        } else {
            int volume = getVolume();
            int minimumVolume = getMinimumVolume();
            if (this.selectedDevice == AudioDevice.NONE) {
                setStreamAudioStatus(false);
            } else {
                if (volume <= minimumVolume) {
                    // Example: minimum 1 and current volume 1 gives a new volume of 3, two steps
                    // above the floor.
                    int i = minimumVolume + 2;
                    if (this.selectedDevice == AudioDevice.BLUETOOTH) {
                        if (audioManager != null) {
                            try {
                                audioManager.setStreamVolume(6, i, 0);
                            } catch (Exception e) {
                                if (audioManager != null) {
                                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, i, 0);
                                }
                            }
                        }
                    } else {
                        if (audioManager != null) {
                            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, i, 0);
                        }
                    }
                    this.volumeBelowMinimum = false;
                    setStreamAudioStatus(true);
                }
            }
        }
    }

    /**
     * Applies a route only if it is in availableDevices; otherwise it returns and leaves
     * selectedDevice as it was. Callers must update availableDevices before calling, as
     * updateAudioDeviceState() does. selectedDevice is written only after the switch, so the code
     * sees the previous route until then.
     */
    public final void applyAudioDevice(AudioDevice audioDevice) {
        String st = String.valueOf(audioDevice);
        if (!this.availableDevices.contains(audioDevice)) {
            return;
        }
        AudioDevice audioDevice2 = this.selectedDevice;
        // Moving away from Bluetooth or NONE treats the stream as audible without reading the
        // volume, because getVolume() and getMinimumVolume() depend on the old route and would
        // give the wrong answer.
        boolean previousWasBluetoothOrNone = audioDevice2 == AudioDevice.BLUETOOTH || audioDevice2 == AudioDevice.NONE;
        AudioManager audioManager = this.audioManager;
        boolean streamAudible;
        if (audioDevice != AudioDevice.BLUETOOTH && audioDevice != AudioDevice.NONE) {
            if (previousWasBluetoothOrNone) {
                this.volumeBelowMinimum = false;
                streamAudible = true;
            } else {
                if (audioManager != null) {
                    // Example: going from speakerphone to wired headset with volume 1 and minimum
                    // 1 sets volumeBelowMinimum, so the switch is reported as silent.
                    this.volumeBelowMinimum = getVolume() <= getMinimumVolume();
                }
                streamAudible = !this.volumeBelowMinimum;
            }
        } else {
            // For Bluetooth and NONE the earlier flag is reused; the Bluetooth case below ignores
            // it and uses the SCO state instead.
            streamAudible = !this.volumeBelowMinimum;
        }
        int i = audioDevice.ordinal();

        // Cases follow AudioDevice ordinals: 0 speakerphone, 1 wired headset, 2 earpiece, 3
        // Bluetooth, 4 NONE.
        switch (i) {
            case 0:
                setSpeakerphoneOn(true);
                selectCommunicationDevice(2);
                setStreamAudioStatus(streamAudible);
                break;
            case 1:
                setSpeakerphoneOn(false);

                AudioDeviceInfo audioDeviceInfo = null;
                // On API 31+ the outer loop walks wiredDeviceTypes in order and the inner loop
                // searches the available devices, so a type earlier in the array wins even if a
                // later type is listed first by the system.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && audioManager != null) {
                    List availableCommunicationDevices = audioManager.getAvailableCommunicationDevices();

                    // The first wired type (in preference order) that is available wins
                    int length = wiredDeviceTypes.length;
                    for (int i4 = 0; i4 < length; i4++) {
                        int type = wiredDeviceTypes[i4];
                        Iterator it3 = availableCommunicationDevices.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            Object next = it3.next();
                            AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) next;
                            if (audioDeviceInfo2.getType() == type) {
                                audioDeviceInfo = audioDeviceInfo2;
                                break;
                            }
                        }
                        if (audioDeviceInfo != null) {
                            break;
                        }
                    }
                }
                if (audioDeviceInfo != null) {
                    setCommunicationDevice(audioDeviceInfo);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && audioManager != null) {
                    audioManager.clearCommunicationDevice();
                }
                setStreamAudioStatus(streamAudible);
                break;
            case 2:
                setSpeakerphoneOn(false);
                selectCommunicationDevice(1);
                setStreamAudioStatus(streamAudible);
                break;
            case 3:
                setSpeakerphoneOn(false);
                selectCommunicationDevice(7);
                AppRTCBluetoothManager appRTCBluetoothManager = this.bluetoothManager;
                ThreadUtils.checkIsOnMainThread();
                // Bluetooth counts as audible only once SCO is connected; while it is still
                // connecting the stream is reported silent and the timeout scheduled below starts
                // running.
                boolean scoConnected = appRTCBluetoothManager.bluetoothState == AppRTCBluetoothManager.State.SCO_CONNECTED;
                setStreamAudioStatus(scoConnected);
                this.scoFallbackActive = false;
                scheduleBluetoothTimeout();
                break;
            case 4:
                setSpeakerphoneOn(false);
                // NONE turns the speaker off and reports silence but does not change the
                // communication device, so the system keeps its current one.
                setStreamAudioStatus(false);
                break;
            default:
                Log.e("[Dana:AudMan]","Invalid audio device selection");
                return;
        }
        this.selectedDevice = audioDevice;
    }

    /**
     * On API 31+ picks the first available communication device whose type equals the given code.
     * Below API 31 the device stays null, and setCommunicationDevice() does nothing there.
     */
    public final void selectCommunicationDevice(int i) {
        AudioDeviceInfo audioDeviceInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            List<AudioDeviceInfo> availableCommunicationDevices = this.audioManager.getAvailableCommunicationDevices();
            List list = availableCommunicationDevices;
            Object[] emptyArray = {};
            Object[] objectArray = list.toArray(emptyArray);
            Iterator it = ((List) Arrays.asList(objectArray)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) next;
                if (audioDeviceInfo2.getType() == i) {
                    audioDeviceInfo = audioDeviceInfo2;
                    break;
                }
            }
            if (audioDeviceInfo != null) {
                AudioDeviceInfo audioDeviceInfo3 = audioDeviceInfo;
                String str = String.valueOf(audioDeviceInfo3.getProductName());
            }
        }
        AudioDeviceInfo audioDeviceInfo4 = audioDeviceInfo;
        setCommunicationDevice(audioDeviceInfo4);
    }

    /**
     * Never returns null: a missing AudioManager or a null result from the system both become an
     * empty list.
     */
    public final List<AudioRecordingConfiguration> getActiveRecordingConfigurations() {
        List activeRecordingConfigurations;
        List emptyList = Collections.emptyList();
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return emptyList;
        }
        activeRecordingConfigurations = audioManager.getActiveRecordingConfigurations();
        if (activeRecordingConfigurations == null) {
            activeRecordingConfigurations = emptyList;
        }
        return activeRecordingConfigurations;
    }

    /**
     * Returns a snapshot wrapped as unmodifiable, so callers cannot change the manager's set and
     * later updates do not show through.
     */
    public final Set<AudioDevice> getAudioDevices() {
        ThreadUtils.checkIsOnMainThread();
        return Collections.unmodifiableSet(new HashSet<>(availableDevices));
    }

    public final AudioDevice getCurrentAudioDevice() {
        ThreadUtils.checkIsOnMainThread();
        return selectedDevice;
    }

    /**
     * Reads stream 6 while Bluetooth is selected and stream 0 otherwise, so the result depends on
     * selectedDevice; 1 is returned without an AudioManager.
     */
    public final int getVolume() {
        if (this.audioManager == null) {
            return 1;
        }
        int streamType = (this.selectedDevice == AudioDevice.BLUETOOTH) ? 6 : 0;
        return this.audioManager.getStreamVolume(streamType);
    }

    /**
     * Has an effect only on API 31+. It ignores a null device and skips the call when the device
     * is the same object the system already reports as current, so repeated route updates do not
     * re-apply the same device.
     */
    public final void setCommunicationDevice(AudioDeviceInfo audioDeviceInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo audioDeviceInfo2 = audioDeviceInfo;
            if (audioDeviceInfo == null) {
                Log.e("[Dana:AudMan]", "setCommunicationDevice. audio device is null");
                return;
            }
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                Log.e("[Dana:AudMan]", "setCommunicationDevice. audioManager is null");
                return;
            }
            String st = String.valueOf(audioDeviceInfo2.getProductName());
            int type = audioDeviceInfo2.getType();
            AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
            AudioDeviceInfo audioDeviceInfo3 = communicationDevice;
            if (audioDeviceInfo3 != audioDeviceInfo2) {
                AudioDeviceSetter.setCommunicationDevice(audioManager, audioDeviceInfo);
            }
        }
    }

    /**
     * Only used below API 31, where speakerphone is toggled directly; on newer versions routing
     * goes through communication devices. Calls that would not change the state are skipped.
     */
    public final void setSpeakerphoneOn(boolean z) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return;
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        if (audioManager.isSpeakerphoneOn() == z) {
            return;
        }
        audioManager.setSpeakerphoneOn(z);
    }

    public final boolean isAudioFocusTransientlyLost() {
        return audioFocusTransientlyLost;
    }

    /**
     * Audible means a real route is selected and the volume is above the floor from
     * getMinimumVolume().
     */
    public final boolean isCurrentlyAudible() {
        return selectedDevice != AudioDevice.NONE && !isCurrentlyMuted();
    }

    /**
     * Without an AudioManager the stream is never reported muted.
     */
    public final boolean isCurrentlyMuted() {
        if (audioManager == null) {
            return false;
        }
        return getVolume() <= getMinimumVolume();
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * Records the caller's choice even when the device is not currently available; the later
     * applyAudioDevice() call then leaves the route unchanged. Clearing the pending, fallback and
     * retry state makes the explicit choice win over automatic Bluetooth handling.
     */
    public final void selectAudioDevice(AudioDevice device) {
        ThreadUtils.checkIsOnMainThread();
        if (!this.availableDevices.contains(device)) {
            HashSet hashSet = availableDevices;

            String st3 = String.valueOf(hashSet);
            Log.e("[Dana:AudMan]", "Can not select "+device+" from available "+st3);
        }
        userSelectedDevice = device;
        pendingBluetoothSelection = false;
        scoFallbackActive = false;

        AppRTCBluetoothManager appRTCBluetoothManager = bluetoothManager;
        appRTCBluetoothManager.scoRetryTracker.index = 0;

        updateAudioDeviceState();
    }

    /**
     * The single place stream audibility is reported; it is silently dropped when no listener is
     * set, before start() or after stop().
     */
    public final void setStreamAudioStatus(boolean z) {
        AudioManagerEvents audioManagerEvents = this.audioManagerEvents;
        if (audioManagerEvents != null) {
            audioManagerEvents.onStreamAudioStatusChanged(z);
        }
    }

    /**
     * Calling it twice logs an error and keeps the first listener. The order matters: the mode and
     * speakerphone state are saved before they are changed, and availableDevices is cleared before
     * the final update so that update always applies a route and notifies the listener.
     */
    public final void start(AudioManagerEvents audioManagerEvents) {
        ThreadUtils.checkIsOnMainThread();

        AudioManagerState audioManagerState = this.state;

        if (audioManagerState == AudioManagerState.RUNNING) {
            Log.e("[Dana:AudMan]","AudioManager is already active");
            return;
        }
        this.audioManagerEvents = audioManagerEvents;
        this.state = AudioManagerState.RUNNING;

        AudioManager audioManager = this.audioManager;

        this.savedAudioMode = audioManager.getMode();
        this.speakerphoneWasOn = audioManager.isSpeakerphoneOn();
        this.wiredHeadsetConnected = hasWiredHeadset();

        AudioFocusListener audioFocusListener = new AudioFocusListener(this);

        this.audioFocusRequest = audioFocusListener;
        // A refused focus request is only logged; setup continues in communication mode anyway.
        int requestAudioFocus = audioManager.requestAudioFocus(audioFocusRequest, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (requestAudioFocus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e("[Dana:AudMan]","Audio focus request failed");
        }

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }

        AudioDevice defaultDevice = this.defaultDevice;
        // Without telephony hardware the earpiece is never offered, so the speaker is used instead.
        if (defaultDevice == AudioDevice.EARPIECE
                && !this.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            defaultDevice = AudioDevice.SPEAKER_PHONE;
        }

        // Both the wanted and the applied route start at the default. Because availableDevices is
        // empty, the first update still calls applyAudioDevice() through the set-changed path.
        this.userSelectedDevice = defaultDevice;
        this.selectedDevice = defaultDevice;
        this.scoFallbackActive = false;

        this.availableDevices.clear();

        this.bluetoothManager.start();

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        Context context = this.context;
        context.registerReceiver(this.wiredHeadsetReceiver, intentFilter);

        // Each listener is registered only when its field is null, and stop() nulls them again, so
        // repeated start/stop cycles do not register a listener twice.
        if (this.audioDeviceCallback == null) {

            AudioDeviceChangeCallback audioDeviceChangeCallback = new AudioDeviceChangeCallback(this);

            this.audioDeviceCallback = audioDeviceChangeCallback;
            AudioDeviceCallback audioDeviceChangeCallback2 = this.audioDeviceCallback;
            Handler handler = new Handler(Looper.getMainLooper());
            audioManager.registerAudioDeviceCallback(audioDeviceChangeCallback2, handler);
        }

        if (this.settingsObserver == null) {
            this.settingsObserver = new AudioVolumeObserver(this, new Handler(Looper.getMainLooper()));
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
            // Checks the starting volume once here so a call that begins muted is reported as
            // silent before any volume change arrives.
            int volume = getVolume();
            if (volume <= getMinimumVolume()) {
                this.volumeBelowMinimum = true;
                setStreamAudioStatus(false);
            }
        }
        if (this.recordingCallback == null) {

            AudioRecordingListener audioRecordingListener = new AudioRecordingListener(this);

            this.recordingCallback = audioRecordingListener;
            AudioManager.AudioRecordingCallback audioRecordingCallback = this.recordingCallback;
            Handler handler2 = new Handler(Looper.getMainLooper());
            audioManager.registerAudioRecordingCallback(audioRecordingCallback, handler2);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            CommunicationDeviceListener communicationDeviceListener = new CommunicationDeviceListener(this);
            this.communicationDeviceListener = communicationDeviceListener;
            audioManager.addOnCommunicationDeviceChangedListener(context.getMainExecutor(), this.communicationDeviceListener);
        }

        updateAudioDeviceState();

        // Enabled last, after the initial route has been applied.
        this.volumeMonitoringEnabled = true;
    }

    /**
     * Only acts from RUNNING; any other state is logged and ignored. It unregisters everything
     * start() registered, cancels the SCO timeout, stops Bluetooth, restores speakerphone and
     * audio mode, gives up focus, and drops the listener last so nothing is reported afterwards.
     */
    public final void stop() {
        ThreadUtils.checkIsOnMainThread();
        AudioManagerState audioManagerState = this.state;

        if (audioManagerState != AudioManagerState.RUNNING) {
            Log.e("[Dana:AudMan]","Trying to stop AudioManager in incorrect state: "+audioManagerState);
            return;
        }
        this.state = AudioManagerState.UNINITIALIZED;

        WiredHeadsetReceiver wiredHeadsetReceiver = this.wiredHeadsetReceiver;
        Context context = this.context;
        context.unregisterReceiver(wiredHeadsetReceiver);

        AudioDeviceChangeCallback audioDeviceCallback = this.audioDeviceCallback;
        AudioManager audioManager = this.audioManager;
        if (audioDeviceCallback != null && audioManager != null) {
            audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
        }

        this.audioDeviceCallback = null;

        this.handler.removeCallbacks(this.scoTimeoutRunnable);
        if (this.settingsObserver != null) {
            ContentResolver contentResolver = context.getContentResolver();

            contentResolver.unregisterContentObserver(this.settingsObserver);
            this.settingsObserver = null;
            this.volumeBelowMinimum = false;
            this.volumeMonitoringEnabled = false;
        }
        if (audioManager != null) {
            AudioRecordingListener recordingCallback = this.recordingCallback;
            if (recordingCallback != null) {
                audioManager.unregisterAudioRecordingCallback(recordingCallback);
            }
        }
        this.recordingCallback = null;
        this.audioFocusTransientlyLost = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && audioManager != null) {
            CommunicationDeviceListener communicationDeviceListener = this.communicationDeviceListener;
            if (communicationDeviceListener != null) {
                audioManager.removeOnCommunicationDeviceChangedListener(communicationDeviceListener);
                this.communicationDeviceListener = null;
            }
        }

        this.bluetoothManager.stop();
        setSpeakerphoneOn(this.speakerphoneWasOn);

        if (audioManager != null) {
            audioManager.setMode(this.savedAudioMode);

            AudioFocusListener audioFocusRequest = this.audioFocusRequest;
            audioManager.abandonAudioFocus(audioFocusRequest);
        }

        this.audioFocusRequest = null;
        // The proximity sensor is created only in the constructor, so after it is stopped and set
        // to null here it stays null.
        AppRTCProximitySensor appRTCProximitySensor = this.proximitySensor;
        if (appRTCProximitySensor != null) {
            appRTCProximitySensor.stop();
            this.proximitySensor = null;
        }

        this.audioManagerEvents = null;
    }

    /**
     * Rebuilds the device set and decides the route in fixed steps: refresh Bluetooth state, note
     * newly appeared Bluetooth or wired devices, correct a wanted device that has gone away, build
     * the new set, start or stop SCO, then apply and notify only if the route or the set changed.
     */
    public final void updateAudioDeviceState() {
        boolean bluetoothDevice;
        boolean bluetoothSelected;
        boolean wiredHeadsetSelected;
        boolean needStartSco;
        boolean scoActive;
        boolean needStopSco;
        ThreadUtils.checkIsOnMainThread();
        AppRTCBluetoothManager appRTCBluetoothManager = this.bluetoothManager;
        ThreadUtils.checkIsOnMainThread();
        String bluetoothStateText = String.valueOf(appRTCBluetoothManager.bluetoothState);
        HashSet hashSet = this.availableDevices;
        String availableDevicesText = String.valueOf(hashSet);
        String selectedDeviceText = String.valueOf(this.selectedDevice);
        String userSelectedDeviceText = String.valueOf(this.userSelectedDevice);
        ThreadUtils.checkIsOnMainThread();
        AppRTCBluetoothManager.State state = appRTCBluetoothManager.bluetoothState;
        AppRTCBluetoothManager.State HEADSET_AVAILABLE = AppRTCBluetoothManager.State.HEADSET_AVAILABLE;
        // Bluetooth device info is refreshed only in HEADSET_AVAILABLE, HEADSET_UNAVAILABLE and
        // SCO_DISCONNECTING, the states where the headset may have come or gone.
        if (state == HEADSET_AVAILABLE) {
            appRTCBluetoothManager.updateDevice();
        }
        else {
            ThreadUtils.checkIsOnMainThread();
            AppRTCBluetoothManager.State HEADSET_UNAVAILABLE = AppRTCBluetoothManager.State.HEADSET_UNAVAILABLE;
            if (appRTCBluetoothManager.bluetoothState == HEADSET_UNAVAILABLE) {
                appRTCBluetoothManager.updateDevice();
            }
            else {
                ThreadUtils.checkIsOnMainThread();
                AppRTCBluetoothManager.State SCO_DISCONNECTING = AppRTCBluetoothManager.State.SCO_DISCONNECTING;
                if (appRTCBluetoothManager.bluetoothState == SCO_DISCONNECTING) {
                    appRTCBluetoothManager.updateDevice();
                }
            }
        }
        HashSet newDevices = new HashSet();

        ThreadUtils.checkIsOnMainThread();
        AppRTCBluetoothManager.State bluetoothState = appRTCBluetoothManager.bluetoothState;
        AppRTCBluetoothManager.State SCO_CONNECTED = AppRTCBluetoothManager.State.SCO_CONNECTED;
        // Bluetooth counts as present while SCO is connected or connecting, or a headset is
        // available without SCO.
        if (bluetoothState == SCO_CONNECTED) {
            bluetoothDevice = true;
        }
        else {
            ThreadUtils.checkIsOnMainThread();
            AppRTCBluetoothManager.State state2 = appRTCBluetoothManager.bluetoothState;
            AppRTCBluetoothManager.State SCO_CONNECTING = AppRTCBluetoothManager.State.SCO_CONNECTING;
            if (state2 == SCO_CONNECTING) {
                bluetoothDevice = true;
            }
            else {
                ThreadUtils.checkIsOnMainThread();
                if (appRTCBluetoothManager.bluetoothState == HEADSET_AVAILABLE) {
                    bluetoothDevice = true;
                }
                else {
                    bluetoothDevice = false;
                }
            }
        }

        if (bluetoothDevice) {
            HashSet knownDevices = this.availableDevices;
            AudioDevice bluetooth = AudioDevice.BLUETOOTH;

            // A Bluetooth device that was not in the previous set is newly connected. It is picked
            // automatically, marked pending, unless the route is NONE and the user did not ask for
            // Bluetooth, in which case the call stays silent.
            boolean containsDevice = knownDevices.contains(bluetooth);
            if (!containsDevice) {
                if (this.selectedDevice == AudioDevice.NONE && this.userSelectedDevice != bluetooth) {
                    this.userSelectedDevice = AudioDevice.NONE;
                } else {
                    this.userSelectedDevice = bluetooth;
                    pendingBluetoothSelection = true;
                }
            }
        }
        else if (wiredHeadsetConnected) {
            // A newly plugged wired headset takes over the route unless the call is on NONE, which
            // it keeps.
            boolean containsDevice = availableDevices.contains(AudioDevice.WIRED_HEADSET);
            if (!containsDevice) {
                AudioDevice currentDevice = this.selectedDevice;
                this.userSelectedDevice = currentDevice == AudioDevice.NONE ? AudioDevice.NONE : AudioDevice.WIRED_HEADSET;
            }
        }
        // After an SCO failure a silent route is moved to a wired headset if one is present.
        if (scoFallbackActive && this.userSelectedDevice == AudioDevice.NONE && wiredHeadsetConnected) {
            this.userSelectedDevice = AudioDevice.WIRED_HEADSET;
        }
        HashSet currentDevices = this.availableDevices;
        AudioDevice BLUETOOTH = AudioDevice.BLUETOOTH;
        if (currentDevices.contains(BLUETOOTH) && this.userSelectedDevice == BLUETOOTH) {
            bluetoothSelected = true;
        }
        else {
            bluetoothSelected = false;
        }

        AudioDevice WIRED_HEADSET = AudioDevice.WIRED_HEADSET;
        if (currentDevices.contains(WIRED_HEADSET) && this.userSelectedDevice == WIRED_HEADSET) {
            wiredHeadsetSelected = true;
        }
        else {
            wiredHeadsetSelected = false;
        }
        // Bluetooth was wanted but has gone and a wired headset is present, so the wired headset
        // takes over.
        if (!bluetoothDevice && bluetoothSelected && wiredHeadsetConnected) {
            this.userSelectedDevice = WIRED_HEADSET;
        }
        else {
            boolean wiredHeadsetConnected = this.wiredHeadsetConnected;
            // The wired headset was wanted but is unplugged while Bluetooth is present: Bluetooth
            // is picked as pending, unless SCO already failed, in which case the call goes silent.
            if (!wiredHeadsetConnected && wiredHeadsetSelected && bluetoothDevice) {
                if (scoFallbackActive) {
                    this.userSelectedDevice = AudioDevice.NONE;
                } else {
                    this.userSelectedDevice = BLUETOOTH;
                    pendingBluetoothSelection = true;
                }
            } else if (!bluetoothDevice && !wiredHeadsetConnected && (bluetoothSelected || wiredHeadsetSelected)) {
                this.userSelectedDevice = AudioDevice.NONE;
            }
        }

        if (bluetoothDevice) {
            newDevices.add(BLUETOOTH);
        }
        if (wiredHeadsetConnected) {
            newDevices.add(WIRED_HEADSET);
        }
        // The earpiece is offered only on telephony hardware and only when no headset of either
        // kind is present; speakerphone and NONE are always offered.
        if (!bluetoothDevice && !wiredHeadsetConnected && context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            newDevices.add(AudioDevice.EARPIECE);
        }
        newDevices.add(AudioDevice.SPEAKER_PHONE);
        newDevices.add(AudioDevice.NONE);
        ThreadUtils.checkIsOnMainThread();
        AppRTCBluetoothManager.State currentState = appRTCBluetoothManager.bluetoothState;
        // SCO is started only when a headset is available, SCO is not already up, and Bluetooth is
        // wanted.
        if (currentState == HEADSET_AVAILABLE && this.userSelectedDevice == BLUETOOTH) {
            needStartSco = true;
        }
        else {
            needStartSco = false;
        }
        ThreadUtils.checkIsOnMainThread();
        if (appRTCBluetoothManager.bluetoothState == SCO_CONNECTED) {
            scoActive = true;
        } else {
            ThreadUtils.checkIsOnMainThread();
            AppRTCBluetoothManager.State SCO_CONNECTING = AppRTCBluetoothManager.State.SCO_CONNECTING;
            if (appRTCBluetoothManager.bluetoothState == SCO_CONNECTING) {
                scoActive = true;
            } else {
                scoActive = false;
            }
        }
        // SCO is torn down whenever it is up or connecting but another route is wanted, so a
        // leftover link does not hold the audio.
        needStopSco = scoActive && this.userSelectedDevice != BLUETOOTH;
        ThreadUtils.checkIsOnMainThread();
        String scoStateText = String.valueOf(appRTCBluetoothManager.bluetoothState);

        if (needStopSco) {
            appRTCBluetoothManager.stopScoAudio();
            appRTCBluetoothManager.updateDevice();
        }
        else if (needStartSco) {
            // A pending automatic Bluetooth selection gives up after a previous SCO attempt
            boolean scoAttemptsExhausted = false;
            // Example: Bluetooth was picked automatically and the helper has already made one SCO
            // attempt, so no second start is tried and the call falls back to wired or NONE with
            // scoFallbackActive set.
            if (pendingBluetoothSelection) {
                ThreadUtils.checkIsOnMainThread();
                scoAttemptsExhausted = appRTCBluetoothManager.scoConnectionAttempts >= 1;
            }
            if (!scoAttemptsExhausted) {
                // If startScoAudio() reports failure, the same fallback is applied at once.
                if (!appRTCBluetoothManager.startScoAudio()) {
                    this.userSelectedDevice = !wiredHeadsetConnected ? AudioDevice.NONE : WIRED_HEADSET;
                    pendingBluetoothSelection = false;
                    scoFallbackActive = true;
                }
            } else {
                this.userSelectedDevice = !wiredHeadsetConnected ? AudioDevice.NONE : WIRED_HEADSET;
                pendingBluetoothSelection = false;
                scoFallbackActive = true;
            }
        }
        HashSet previousDevices = this.availableDevices;
        boolean sameDevices = previousDevices.equals(newDevices);

        AudioDevice newDevice = this.userSelectedDevice;
        boolean deviceChanged = newDevice != this.selectedDevice;

        // availableDevices is replaced before applyAudioDevice() runs so its membership check sees
        // the new set. The listener receives selectedDevice as it stands after the apply, which
        // may differ from the wanted device.
        if (deviceChanged || !sameDevices) {
            this.availableDevices = newDevices;

            applyAudioDevice(newDevice);

            String st = String.valueOf(this.availableDevices);
            String st2 = String.valueOf(this.userSelectedDevice);
            AudioManagerEvents audioManagerEvents = this.audioManagerEvents;
            if (audioManagerEvents != null) {
                AudioDevice currentDevice = this.selectedDevice;
                audioManagerEvents.onAudioDeviceChanged(currentDevice, this.availableDevices);
            }
        }
    }

    /**
     * Ordinals are used by the switch in applyAudioDevice(), so reordering these constants changes
     * which route each case applies.
     */
    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    /**
     * start() and stop() move the manager between UNINITIALIZED and RUNNING; RUNNING also gates
     * onBluetoothScoFailure().
     */
    public enum AudioManagerState {
        UNINITIALIZED,
        PREINITIALIZED,
        RUNNING
    }


    /**
     * Callback interface for the owner; the manager calls it on the main thread and only between
     * start() and stop().
     */
    public interface AudioManagerEvents {


        /**
         * Sent from updateAudioDeviceState() with the applied route and the new device set, only
         * when one of them changed.
         */
        void onAudioDeviceChanged(AudioDevice audioDevice, Set<AudioDevice> set);

        /**
         * True when audio can be heard on the current route, false for NONE, a volume at or below
         * the floor, or Bluetooth without a connected SCO link.
         */
        void onStreamAudioStatusChanged(boolean z);

        void onAudioFocusTransientLossChanged(boolean z);

        void onActiveRecordingConfigsChanged(List<AudioRecordingConfiguration> list);
    }
}
