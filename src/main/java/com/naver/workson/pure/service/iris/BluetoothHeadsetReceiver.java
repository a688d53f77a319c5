/*
 * Drives the Bluetooth SCO state machine from headset broadcasts. A headset connection change
 * either steers the audio manager toward Bluetooth or tears SCO down. An audio-state change either
 * completes a pending SCO connection or, on a drop, mutes the stream and then retries through the
 * SCO state checker or reports failure when drops come too quickly. All state lives in
 * AppRTCBluetoothManager and AppRTCAudioManager, which this receiver changes directly. Nothing
 * happens while the Bluetooth manager is UNINITIALIZED.
 */
package com.naver.workson.pure.service.iris;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import org.webrtc.ThreadUtils;

public final class BluetoothHeadsetReceiver extends BroadcastReceiver {
    public final AppRTCBluetoothManager bluetoothManager;

    public BluetoothHeadsetReceiver(AppRTCBluetoothManager appRTCBluetoothManager) {
        this.bluetoothManager = appRTCBluetoothManager;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        ScoRetryTracker scoRetryTracker = this.bluetoothManager.scoRetryTracker;
        ScoStateCheckerRunnable scoStateChecker = this.bluetoothManager.scoStateChecker;
        Handler handler = this.bluetoothManager.scoCheckHandler;
        AppRTCAudioManager appRTCAudioManager = this.bluetoothManager.appRtcAudioManager;
        if (this.bluetoothManager.bluetoothState == AppRTCBluetoothManager.State.UNINITIALIZED) {
            return;
        }
        String action = intent.getAction();
        if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
            int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", BluetoothProfile.STATE_DISCONNECTED);
            isInitialStickyBroadcast();
            String.valueOf(this.bluetoothManager.bluetoothState);
            // Clearing audioStateReady makes the next
            // audio-disconnected broadcast only re-arm it, and the retry counters start over.
            if (intExtra == BluetoothProfile.STATE_CONNECTED) {
                this.bluetoothManager.audioStateReady = false;
                this.bluetoothManager.scoConnectionAttempts = 0;
                scoRetryTracker.index = 0;
                ThreadUtils.checkIsOnMainThread();
                // When the audio manager is running and not in SCO fallback, a newly connected
                // headset becomes the user's choice and routing is recomputed. If Bluetooth is
                // already selected, nothing is forced.
                if (appRTCAudioManager.state == AppRTCAudioManager.AudioManagerState.RUNNING && !appRTCAudioManager.scoFallbackActive) {
                    AppRTCAudioManager.AudioDevice selectedDevice = appRTCAudioManager.selectedDevice;
                    AppRTCAudioManager.AudioDevice bluetooth = AppRTCAudioManager.AudioDevice.BLUETOOTH;
                    if (selectedDevice != bluetooth) {
                        appRTCAudioManager.userSelectedDevice = bluetooth;
                        appRTCAudioManager.pendingBluetoothSelection = true;
                        appRTCAudioManager.updateAudioDeviceState();
                    }
                }
                this.bluetoothManager.updateAudioDevice();
            } else if (intExtra != BluetoothProfile.STATE_CONNECTING && intExtra != BluetoothProfile.STATE_DISCONNECTING && intExtra == BluetoothProfile.STATE_DISCONNECTED) {
                this.bluetoothManager.stopScoAudio();
                this.bluetoothManager.updateAudioDevice();
                handler.removeCallbacks(scoStateChecker);
            }
        } else if (action.equals("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED")) {
            // A missing extra defaults to STATE_AUDIO_DISCONNECTED.
            int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
            isInitialStickyBroadcast();
            String.valueOf(this.bluetoothManager.bluetoothState);
            if (intExtra == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                // A connection counts only after audioStateReady was armed by an earlier
                // disconnected broadcast. Otherwise only the queued state check is cancelled.
                if (this.bluetoothManager.audioStateReady) {
                    ThreadUtils.checkIsOnMainThread();
                    // Audio has arrived, so the pending connect timeout is cancelled before the
                    // state is checked.
                    this.bluetoothManager.handler.removeCallbacks(this.bluetoothManager.bluetoothTimeoutRunnable);
                    if (this.bluetoothManager.bluetoothState == AppRTCBluetoothManager.State.SCO_CONNECTING) {
                        this.bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.SCO_CONNECTED;
                        this.bluetoothManager.scoConnectionAttempts = 0;
                        // On success, the attempt counter resets, then volume, routing and stream
                        // audio are restored in that order.
                        appRTCAudioManager.ensureVolumeAboveMinimum();
                        this.bluetoothManager.updateAudioDevice();
                        appRTCAudioManager.setStreamAudioStatus(true);
                        appRTCAudioManager.scheduleBluetoothTimeout();
                    } else {
                        Log.w("AppRTCBluetoothManager", "Unexpected state BluetoothHeadset.STATE_AUDIO_CONNECTED");
                    }
                }
                handler.removeCallbacks(scoStateChecker);
            } else if (intExtra != BluetoothHeadset.STATE_AUDIO_CONNECTING && intExtra == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                // A sticky broadcast delivered at registration never counts as a drop; it only
                // arms the flag.
                if (isInitialStickyBroadcast() || !this.bluetoothManager.audioStateReady) {
                    this.bluetoothManager.audioStateReady = true;
                    return;
                }
                // A drop is recorded only while routing still resolves to Bluetooth, and the
                // stream is muted before the retry decision.
                if (this.bluetoothManager.updateAudioDevice() == AppRTCAudioManager.AudioDevice.BLUETOOTH) {
                    appRTCAudioManager.setStreamAudioStatus(false);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long[] timestamps = scoRetryTracker.timestamps;
                    int index = scoRetryTracker.index;
                    // Example with three slots and drops at 1000, 2000 and 3000 ms: the third
                    // write makes the index 3, slot 0 holds 1000, and 3000 - 1000 = 2000 is within
                    // 10000, so failure is reported. The same third drop at 15000 ms would post
                    // the checker instead.
                    timestamps[index % timestamps.length] = elapsedRealtime;
                    int nextIndex = index + 1;
                    scoRetryTracker.index = nextIndex;
                    // Give up once the buffer is full and all its drops fell within 10 seconds
                    if (nextIndex < timestamps.length || elapsedRealtime - timestamps[nextIndex % timestamps.length] > 10000L) {
                        handler.post(scoStateChecker);
                    } else {
                        // Resetting the index restarts the window, so the next drop after a
                        // failure is treated as a first drop.
                        scoRetryTracker.index = 0;
                        appRTCAudioManager.onBluetoothScoFailure();
                    }
                }
            }
        }
        "onReceive done: BT state=".concat(String.valueOf(this.bluetoothManager.bluetoothState));
    }
}
