/*
 * Audio and video controls for extra features: audio-state listeners, connection and local
 * video-pause queries, a generic video interceptor provider, and peer audio silencing confirmed
 * through a Boolean CompleteListener.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.InterceptorProvider;

public interface VideoAudioBridge {
    interface AudioStateBridgeListener {
        default void onPeerAudioActivationUpdated(AudioVolumes volumes) {}

        /**
         * The only abstract method here, so every implementor must handle silent-state changes.
         */
        void onAudioSilentStateChanged(boolean isSilent);
    }

    void addAudioStateListener(AudioStateBridgeListener listener);

    void removeAudioStateListener(AudioStateBridgeListener listener);

    boolean isConnected();

    boolean isMyVideoPaused();

    <T> void setVideoInterceptor(InterceptorProvider<T> provider);

    void silentPeerAudio(boolean isSlient, CompleteListener<Boolean> listener);
}
