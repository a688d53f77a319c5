/*
 * Tracks the headset profile proxy for AppRTCBluetoothManager. On connect it stores the proxy and
 * refreshes the audio device. On disconnect it stops SCO, clears the proxy and device, and marks
 * the headset unavailable. Callbacks for profiles other than HEADSET, and any callback while the
 * manager is UNINITIALIZED, are ignored.
 */
package com.naver.workson.pure.service.iris;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

public final class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
    public final AppRTCBluetoothManager bluetoothManager;

    public BluetoothServiceListener(AppRTCBluetoothManager appRTCBluetoothManager) {
        this.bluetoothManager = appRTCBluetoothManager;
    }

    @Override // android.bluetooth.BluetoothProfile.ServiceListener
    public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        // Other profiles are ignored.
        if (i == BluetoothProfile.HEADSET) {
            if (this.bluetoothManager.bluetoothState == AppRTCBluetoothManager.State.UNINITIALIZED) {
                return;
            }
            "BluetoothServiceListener.onServiceConnected: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
            // The cast holds because only the HEADSET profile reaches this line. Later checks of
            // connected devices and audio state query this stored proxy.
            this.bluetoothManager.bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
            this.bluetoothManager.updateAudioDevice();
            "onServiceConnected done: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
        }
    }

    @Override // android.bluetooth.BluetoothProfile.ServiceListener
    public void onServiceDisconnected(int i) {
        if (i == BluetoothProfile.HEADSET) {
            if (this.bluetoothManager.bluetoothState == AppRTCBluetoothManager.State.UNINITIALIZED) {
                return;
            }
            "BluetoothServiceListener.onServiceDisconnected: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
            // SCO is stopped while the proxy is still set. The state is forced to
            // HEADSET_UNAVAILABLE before updateAudioDevice, so the refresh sees a manager without
            // a headset.
            this.bluetoothManager.stopScoAudio();
            this.bluetoothManager.bluetoothHeadset = null;
            this.bluetoothManager.bluetoothDevice = null;
            this.bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.HEADSET_UNAVAILABLE;
            this.bluetoothManager.updateAudioDevice();
            "onServiceDisconnected done: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
        }
    }
}
