/*
 * Defines the audio side of a conference: muting the local mic, silencing peer audio, choosing the
 * output device and reading volume levels. State changes are pushed to AudioStateListener
 * observers that are registered through addObserver and removeObserver. Mute and silence requests
 * report back through a CompleteListener<Boolean>, and sEmpty provides a no-op implementation that
 * returns fixed defaults.
 */
package com.naver.workson.pure.sdk;

import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.Collections;
import java.util.Set;

public interface AudioController {
    /**
     * A shared no-op instance for use where no real controller exists; its volume getters still
     * return null.
     */
    AudioController sEmpty = new EmptyDelegate();

    void setMicMute(boolean z, CompleteListener<Boolean> completeListener);

    AppRTCAudioManager.AudioDevice getAudioDevice();

    Set<AppRTCAudioManager.AudioDevice> getAvailableAudioDevices();

    AudioVolumes getMemberVolumes();

    AudioVolume getMyVolume();

    boolean isMyMicMuted();

    boolean isMyMicYielded();

    boolean isPeerAudioSilent();

    void removeObserver(AudioStateListener listener);

    void setAudioDevice(AppRTCAudioManager.AudioDevice audioDevice);

    void silentPeerAudio(boolean z, CompleteListener<Boolean> completeListener);

    void addObserver(AudioStateListener listener);

    /**
     * Every setter and observer method is empty, and the CompleteListener passed to setMicMute or
     * silentPeerAudio is never called back.
     */
    class EmptyDelegate implements AudioController {
        public EmptyDelegate() {
        }

        /**
         * The int argument is ignored, so this builds the same object as the no-argument
         * constructor.
         */
        public EmptyDelegate(int i) {
        }

        @Override
        public final boolean isMyMicMuted() {
            return false;
        }

        @Override
        public final void setMicMute(boolean z, CompleteListener<Boolean> completeListener) {
        }

        @Override
        public final boolean isPeerAudioSilent() {
            return false;
        }

        @Override
        public final void silentPeerAudio(boolean z, CompleteListener<Boolean> completeListener) {
        }

        @Override
        public final boolean isMyMicYielded() {
            return false;
        }

        @Override
        public final void setAudioDevice(AppRTCAudioManager.AudioDevice audioDevice) {
        }

        @Override
        public final AppRTCAudioManager.AudioDevice getAudioDevice() {
            return AppRTCAudioManager.AudioDevice.NONE;
        }

        @Override
        public final void addObserver(AudioStateListener listener) {
        }

        @Override
        public final Set<AppRTCAudioManager.AudioDevice> getAvailableAudioDevices() {
            // Collections.EMPTY_SET is the raw, immutable shared empty set, so callers cannot add
            // devices to the result.
            return Collections.EMPTY_SET;
        }

        @Override
        public final void removeObserver(AudioStateListener listener) {
        }

        @Override
        public final AudioVolume getMyVolume() {
            // Returns null rather than a zero-level volume, so callers must null-check both volume
            // getters.
            return null;
        }

        @Override
        public final AudioVolumes getMemberVolumes() {
            return null;
        }
    }

    interface AudioStateListener {
        void onAudioSilentStateChanged(boolean z);

        void onAvailableAudioDevicesChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> set);

        void onMyMicYieldChanged(boolean z);

        void onPeerAudioActivationUpdated(AudioVolumes audioVolumes);
    }
}
