/*
 * Runnable posted for an AppRTCAudioManager that either verifies a Bluetooth route or switches
 * between earpiece and speaker by proximity. taskType chooses the job: 0 runs the Bluetooth check
 * and any other value runs the proximity update. Both jobs read and change the shared manager's
 * state directly.
 */
package com.naver.workson.pure.service.iris;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import org.webrtc.ThreadUtils;

public final class AudioRouteTask implements Runnable {
    public final int taskType;
    public final AppRTCAudioManager audioManager;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                checkBluetoothRoute();
                return;
            default:
                updateDeviceForProximity();
                return;
        }
    }

    private final void checkBluetoothRoute() {
        AppRTCAudioManager.AudioManagerState audioManagerState;
        AppRTCAudioManager audioManager = this.audioManager;
        AudioManager audioManager2 = audioManager.audioManager;
        audioManagerState = audioManager.state;
        // Runs only while the manager is RUNNING with Bluetooth selected, an AudioManager present
        // and API 31 or later, since getCommunicationDevice needs S.
        if ((audioManagerState != AppRTCAudioManager.AudioManagerState.RUNNING) || (audioManager.selectedDevice != AppRTCAudioManager.AudioDevice.BLUETOOTH) || (audioManager2 == null) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) return;
        AppRTCBluetoothManager appRTCBluetoothManager = audioManager.bluetoothManager;
        // Throws unless called on the main thread.
        ThreadUtils.checkIsOnMainThread();
        // While SCO is still connecting the route is not settled, so a non-Bluetooth device here
        // would not yet mean failure.
        if (appRTCBluetoothManager.bluetoothState == AppRTCBluetoothManager.State.SCO_CONNECTING) return;
        AudioDeviceInfo communicationDevice = audioManager2.getCommunicationDevice();
        // Any device other than SCO or a BLE headset, or no device at all, counts as a failed
        // Bluetooth route and is reported to the manager.
        if (communicationDevice == null || ((communicationDevice.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) && (communicationDevice.getType() != AudioDeviceInfo.TYPE_BLE_HEADSET))) {
            Log.w("[Kei:AudMan]", "checkBluetoothRoute: communication device is not Bluetooth, type="
                    .concat(String.valueOf(communicationDevice == null ? "null" : (Object) Integer.valueOf(communicationDevice.getType()))));
            audioManager.onBluetoothScoFailure();
        }
    }

    private final void updateDeviceForProximity() {
        AppRTCAudioManager audioManager = this.audioManager;
        // Applies only with the speakerphone setting "auto" and exactly three available devices,
        // earpiece and speakerphone among them.
        if (audioManager.speakerphoneSetting.equals("auto") && (audioManager.availableDevices.size() == 3)) {
            if (audioManager.availableDevices.contains(AppRTCAudioManager.AudioDevice.EARPIECE)) {
                if (audioManager.availableDevices.contains(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)) {
                    // Near the sensor picks the earpiece, otherwise the speakerphone.
                    if (audioManager.proximitySensor.sensorReportsNearState()) {
                        audioManager.applyAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                        return;
                    }
                    audioManager.applyAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                }
            }
        }
    }

    public AudioRouteTask(AppRTCAudioManager appRTCAudioManager, int i) {
        this.taskType = i;
        this.audioManager = appRTCAudioManager;
    }
}
