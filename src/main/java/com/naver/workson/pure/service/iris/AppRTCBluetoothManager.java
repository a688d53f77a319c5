package com.naver.workson.pure.service.iris;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import org.webrtc.ThreadUtils;

/**
 * Tracks the Bluetooth headset and its SCO audio link for AppRTCAudioManager. The headset profile
 * proxy (BluetoothServiceListener) and the broadcasts (BluetoothHeadsetReceiver) move the state;
 * this class starts and stops SCO and re-reads the connected headset. Main thread only.
 */
public final class AppRTCBluetoothManager {
    public enum State {
        UNINITIALIZED, ERROR, HEADSET_UNAVAILABLE, HEADSET_AVAILABLE, SCO_DISCONNECTING, SCO_CONNECTING, SCO_CONNECTED
    }

    private static final String TAG = "AppRTCBluetoothManager";
    // One SCO start per headset connection; the receiver resets the count on a new connection.
    private static final int MAX_SCO_CONNECTION_ATTEMPTS = 2;
    private static final long BLUETOOTH_SCO_TIMEOUT_MS = 4000L;

    public final Context context;
    public final AppRTCAudioManager appRtcAudioManager;
    public final AudioManager audioManager;
    public final Handler handler;
    // SCO polling runs on the same handler as the timeout.
    public final Handler scoCheckHandler;
    public final BluetoothTimeoutRunnable bluetoothTimeoutRunnable;
    public final ScoStateCheckerRunnable scoStateChecker;
    public final ScoRetryTracker scoRetryTracker = new ScoRetryTracker();
    public final BluetoothHeadsetReceiver headsetReceiver;
    public final BluetoothServiceListener serviceListener;
    public volatile State bluetoothState = State.UNINITIALIZED;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHeadset bluetoothHeadset;
    public BluetoothDevice bluetoothDevice;
    public int scoConnectionAttempts;
    public boolean audioStateReady;

    public AppRTCBluetoothManager(Context context, AppRTCAudioManager audioManager) {
        this.context = context;
        this.appRtcAudioManager = audioManager;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.scoCheckHandler = handler;
        this.bluetoothTimeoutRunnable = new BluetoothTimeoutRunnable(this);
        this.scoStateChecker = new ScoStateCheckerRunnable(this);
        this.headsetReceiver = new BluetoothHeadsetReceiver(this);
        this.serviceListener = new BluetoothServiceListener(this);
    }

    /** Binds the headset profile and listens for its broadcasts; without an adapter it stays UNINITIALIZED. */
    @SuppressLint("MissingPermission")
    public void start() {
        ThreadUtils.checkIsOnMainThread();
        if (bluetoothState != State.UNINITIALIZED) {
            return;
        }
        bluetoothHeadset = null;
        bluetoothDevice = null;
        scoConnectionAttempts = 0;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.w(TAG, "Device does not support Bluetooth");
            return;
        }
        try {
            if (!bluetoothAdapter.getProfileProxy(context, serviceListener, BluetoothProfile.HEADSET)) {
                Log.e(TAG, "BluetoothAdapter.getProfileProxy(HEADSET) failed");
                return;
            }
        } catch (SecurityException e) {
            Log.w(TAG, "No Bluetooth permission", e);
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        context.registerReceiver(headsetReceiver, filter);
        bluetoothState = State.HEADSET_UNAVAILABLE;
    }

    public void stop() {
        ThreadUtils.checkIsOnMainThread();
        if (bluetoothAdapter == null) {
            return;
        }
        stopScoAudio();
        if (bluetoothState == State.UNINITIALIZED) {
            return;
        }
        context.unregisterReceiver(headsetReceiver);
        handler.removeCallbacks(bluetoothTimeoutRunnable);
        handler.removeCallbacks(scoStateChecker);
        if (bluetoothHeadset != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            bluetoothHeadset = null;
        }
        bluetoothAdapter = null;
        bluetoothDevice = null;
        bluetoothState = State.UNINITIALIZED;
    }

    /** Starts SCO audio to an available headset; false when none is available or the attempts are used up. */
    @SuppressLint("MissingPermission")
    public boolean startScoAudio() {
        ThreadUtils.checkIsOnMainThread();
        if (scoConnectionAttempts >= MAX_SCO_CONNECTION_ATTEMPTS) {
            Log.e(TAG, "BT SCO connection fails - no more attempts");
            return false;
        }
        if (bluetoothState != State.HEADSET_AVAILABLE) {
            Log.e(TAG, "BT SCO connection fails - no headset available");
            return false;
        }
        bluetoothState = State.SCO_CONNECTING;
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        scoConnectionAttempts++;
        handler.postDelayed(bluetoothTimeoutRunnable, BLUETOOTH_SCO_TIMEOUT_MS);
        return true;
    }

    public void stopScoAudio() {
        ThreadUtils.checkIsOnMainThread();
        if (bluetoothState != State.SCO_CONNECTING && bluetoothState != State.SCO_CONNECTED) {
            return;
        }
        handler.removeCallbacks(bluetoothTimeoutRunnable);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        bluetoothState = State.SCO_DISCONNECTING;
    }

    /** Re-reads the connected headset: HEADSET_AVAILABLE with one connected, else HEADSET_UNAVAILABLE. */
    @SuppressLint("MissingPermission")
    public void updateDevice() {
        if (bluetoothState == State.UNINITIALIZED || bluetoothHeadset == null) {
            return;
        }
        List<BluetoothDevice> devices;
        try {
            devices = bluetoothHeadset.getConnectedDevices();
        } catch (SecurityException e) {
            Log.w(TAG, "No Bluetooth permission", e);
            return;
        }
        if (devices.isEmpty()) {
            bluetoothDevice = null;
            bluetoothState = State.HEADSET_UNAVAILABLE;
        } else {
            bluetoothDevice = devices.get(0);
            bluetoothState = State.HEADSET_AVAILABLE;
        }
    }

    /** Lets the audio manager re-route after a Bluetooth change; returns the device now routed. */
    public AppRTCAudioManager.AudioDevice updateAudioDevice() {
        appRtcAudioManager.updateAudioDeviceState();
        return appRtcAudioManager.selectedDevice;
    }
}
