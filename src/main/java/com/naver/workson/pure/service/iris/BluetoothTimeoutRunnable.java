/*
 * Settles a SCO connection attempt that has been pending too long, on the main thread. If the
 * manager is still SCO_CONNECTING and has a headset proxy, it takes the first connected device and
 * asks whether that device's audio is connected. Success marks SCO_CONNECTED and unmutes the
 * stream; failure stops SCO.
 */
package com.naver.workson.pure.service.iris;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.List;

import org.webrtc.ThreadUtils;

public final class BluetoothTimeoutRunnable implements Runnable {
    public final AppRTCBluetoothManager bluetoothManager;

    public BluetoothTimeoutRunnable(AppRTCBluetoothManager appRTCBluetoothManager) {
        this.bluetoothManager = appRTCBluetoothManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean audioConnected;
        AppRTCAudioManager appRTCAudioManager = this.bluetoothManager.appRtcAudioManager;
        ThreadUtils.checkIsOnMainThread();
        if (this.bluetoothManager.bluetoothState == AppRTCBluetoothManager.State.UNINITIALIZED || this.bluetoothManager.bluetoothHeadset == null) {
            return;
        }
        String.valueOf(this.bluetoothManager.bluetoothState);
        this.bluetoothManager.audioManager.isBluetoothScoOn();
        // Only a connection still in SCO_CONNECTING is settled; any other state returns without
        // changes.
        if (this.bluetoothManager.bluetoothState != AppRTCBluetoothManager.State.SCO_CONNECTING) {
            return;
        }
        List<BluetoothDevice> connectedDevices = this.bluetoothManager.bluetoothHeadset.getConnectedDevices();
        // Only the first connected device is examined, and it becomes the manager's
        // bluetoothDevice. An empty list counts as failure.
        if (connectedDevices.size() > 0) {
            this.bluetoothManager.bluetoothDevice = connectedDevices.get(0);
            if (this.bluetoothManager.bluetoothHeadset.isAudioConnected(this.bluetoothManager.bluetoothDevice)) {
                this.bluetoothManager.bluetoothDevice.getName();
                audioConnected = true;
            } else {
                this.bluetoothManager.bluetoothDevice.getName();
                audioConnected = false;
            }
        } else {
            audioConnected = false;
        }
        if (audioConnected) {
            this.bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.SCO_CONNECTED;
            this.bluetoothManager.scoConnectionAttempts = 0;
        } else {
            Log.w("AppRTCBluetoothManager", "BT failed to connect after timeout");
            this.bluetoothManager.stopScoAudio();
        }
        // Routing is refreshed in both outcomes. On success, stream audio is re-enabled and the
        // timeout rescheduled afterwards.
        this.bluetoothManager.updateAudioDevice();
        if (audioConnected) {
            appRTCAudioManager.setStreamAudioStatus(true);
            appRTCAudioManager.scheduleBluetoothTimeout();
        }
        "bluetoothTimeout done: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
    }
}
