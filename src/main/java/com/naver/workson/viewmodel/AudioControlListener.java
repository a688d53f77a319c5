/*
 * Forwards audio state callbacks into AudioControlViewModel's LiveData through its static
 * accessors, so observers of the view model see device and mic-yield changes. The silent-state and
 * peer-activation callbacks are accepted but do nothing.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.Set;

public final class AudioControlListener implements AudioController.AudioStateListener {
    public final AudioControlViewModel viewModel;

    public AudioControlListener(AudioControlViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAudioSilentStateChanged(boolean z) {
    }

    @Override
    public void onAvailableAudioDevicesChanged(AppRTCAudioManager.AudioDevice audioDevice, Set set) {
        // The device set is published before the current device, so an observer reacting to the
        // device change can already read the matching device list.
        AudioControlViewModel.availableAudioDevicesOf(viewModel).setValue(set);
        AudioControlViewModel.audioDeviceOf(viewModel).setValue(audioDevice);
    }

    @Override
    public void onMyMicYieldChanged(boolean z) {
        AudioControlViewModel.myMicYieldedOf(viewModel).setValue(z);
    }

    @Override
    public void onPeerAudioActivationUpdated(AudioVolumes audioVolumes) {
    }
}
