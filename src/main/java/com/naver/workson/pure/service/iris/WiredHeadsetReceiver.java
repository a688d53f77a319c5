package com.naver.workson.pure.service.iris;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ACTION_HEADSET_PLUG: records whether a wired headset is plugged in and lets the audio manager
 * re-route.
 */
public final class WiredHeadsetReceiver extends BroadcastReceiver {
    public final AppRTCAudioManager audioManager;

    public WiredHeadsetReceiver(AppRTCAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // "state": 0 unplugged, 1 plugged.
        audioManager.wiredHeadsetConnected = intent.getIntExtra("state", 0) == 1;
        audioManager.updateAudioDeviceState();
    }
}
