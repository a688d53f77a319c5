/*
 * Re-checks the Bluetooth manager's device state. While the state is not HEADSET_AVAILABLE, it
 * reposts itself every 2000 ms on the manager's handler. Once the headset is available, it
 * refreshes the audio device and stops rescheduling.
 */
package com.naver.workson.pure.service.iris;

public final class ScoStateCheckerRunnable implements Runnable {
    public final AppRTCBluetoothManager bluetoothManager;

    public ScoStateCheckerRunnable(AppRTCBluetoothManager appRTCBluetoothManager) {
        this.bluetoothManager = appRTCBluetoothManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.bluetoothManager.updateDevice();
        "scoStateCheckerRunnable: BT bluetoothState= ".concat(String.valueOf(this.bluetoothManager.bluetoothState));
        if (this.bluetoothManager.bluetoothState != AppRTCBluetoothManager.State.HEADSET_AVAILABLE) {
            this.bluetoothManager.handler.postDelayed(this, 2000L);
        } else {
            this.bluetoothManager.updateAudioDevice();
        }
    }
}
