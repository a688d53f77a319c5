/*
 * Defines the media side of a conference: local and remote video views, audio mute and output
 * device, screen sharing, and joining, leaving and destroying a room. It combines the video, audio
 * and two bridge interfaces with its own lifecycle and observer methods. EMPTY is one shared
 * do-nothing instance: its actions are ignored, its completion listeners and callbacks are never
 * invoked, and its queries return false, null, NONE or an empty set.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.content.Intent;

import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.sdk.AudioController;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.AudioVolumes;
import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.VideoController;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.sdk.VideoResolution;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;
import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public interface StreamManager extends VideoController, AudioController, VideoAudioBridge, ScreenShareBridge {

    /**
     * Empty holds no fields, so this single instance can be shared by every caller.
     */
    StreamManager EMPTY = new Empty();

    void startMyVideoView(VideoView videoView);

    void stopMyVideoView(VideoView videoView);

    void addConferenceStateObserver(ConferenceStateListener observer);

    void removeConferenceStateObserver(ConferenceStateListener observer);

    boolean isCreated();

    /**
     * Implementations that do not override shutdown get a no-op; Empty keeps this default.
     */
    default void shutdown() {
    }

    void destroy();

    void leave();

    void setVideoType(boolean useSharkSim);

    String getRoomId();

    boolean join(Context context, String roomId, String clientId, boolean appSession, WebRtcInfo webRtcInfo, JoinRoomParams params, final VideoResolution videoResolution);

    List<StreamMember> getRemotePeers();

    /**
     * Every method here is a no-op or a fixed answer; nothing is stored between calls.
     */
    class Empty implements StreamManager {
        @Override
        public boolean isCameraAvailable() {
            // Stays false, in line with the NO_DEVICE state reported below.
            return false;
        }

        @Override
        public CameraAvailabilityState getCameraAvailabilityState() {
            return CameraAvailabilityState.NO_DEVICE;
        }

        @Override
        public void setOnReceiveVideoListener(String peerId, OnReceiveVideoListener videoListener) {

        }

        @Override
        public void startMyVideoView(VideoView videoView) {

        }

        @Override
        public void stopMyVideoView(VideoView videoView) {

        }

        @Override
        public void addPeerVideoView(WhaleOnMember member, VideoView videoView) {

        }

        @Override
        public void removePeerVideoView(WhaleOnMember member, VideoView videoView) {

        }

        @Override
        public <T> void setVideoInterceptor(InterceptorProvider<T> provider) {

        }

        /**
         * The listener is never called, so code that waits on it for completion never gets a
         * result.
         */
        @Override
        public void pauseMyVideo(VideoPauseReason videoPauseReason, CompleteListener<Boolean> listener) {

        }

        /**
         * As with pauseMyVideo, no completion is ever reported.
         */
        @Override
        public void resumeMyVideo(CompleteListener<Boolean> listener) {

        }

        @Override
        public void requestPeerVideo(WhaleOnMember member, VideoResolution targetResolution) {

        }

        @Override
        public void stopPeerVideo(WhaleOnMember member) {

        }

        @Override
        public void attachMyViewToSession(VideoView videoView) {

        }

        @Override
        public void detachMyViewToSession(VideoView videoView) {

        }

        @Override
        public void silentPeerAudio(boolean on, CompleteListener<Boolean> listener) {

        }

        @Override
        public boolean isPeerAudioSilent() {
            return false;
        }

        @Override
        public void setMicMute(boolean on, CompleteListener<Boolean> listener) {

        }

        @Override
        public boolean isMyMicMuted() {
            return false;
        }

        @Override
        public boolean isMyMicYielded() {
            return false;
        }

        @Override
        public boolean isMyVideoPaused() {
            return false;
        }

        @Override
        public boolean hasCameraForFacing(boolean front) {
            return false;
        }

        @Override
        public boolean isActiveFacingFront() {
            return false;
        }

        /**
         * Returns false; nothing is reinitialized.
         */
        @Override
        public boolean reinitializeCameraCapturer() {
            return false;
        }

        /**
         * Stays false, as does isCreated, since join never creates a session.
         */
        @Override
        public boolean isConnected() {
            return false;
        }

        /**
         * Observers are not kept, so they receive no events and removal has nothing to undo.
         */
        @Override
        public void addObserver(AudioController.AudioStateListener observer) {

        }

        @Override
        public void removeObserver(AudioController.AudioStateListener observer) {

        }

        @Override
        public void addAudioStateListener(VideoAudioBridge.AudioStateBridgeListener listener) {

        }

        @Override
        public void removeAudioStateListener(VideoAudioBridge.AudioStateBridgeListener listener) {

        }

        @Override
        public void addConferenceStateObserver(ConferenceStateListener observer) {

        }

        @Override
        public void removeConferenceStateObserver(ConferenceStateListener observer) {

        }

        @Override
        public void addCameraAvailabilityListener(CameraAvailabilityListener listener) {

        }

        @Override
        public void removeCameraAvailabilityListener(CameraAvailabilityListener listener) {

        }

        @Override
        public boolean isCreated() {
            return false;
        }

        /**
         * destroy and leave do nothing and can be called any number of times.
         */
        @Override
        public void destroy() {

        }

        @Override
        public void leave() {

        }

        @Override
        public void setVideoType(boolean useSharkSim) {

        }

        @Override
        public String getRoomId() {
            // Null, not an empty string, so callers must check before using the room id.
            return null;
        }

        @Override
        public boolean join(Context context, String roomId, String clientId, boolean appSession, WebRtcInfo webRtcInfo, JoinRoomParams params, VideoResolution videoResolution) {
            // Join never starts; false is returned for every argument, including null ones.
            return false;
        }

        @Override
        public List<StreamMember> getRemotePeers() {
            // Null rather than an empty list, unlike getAvailableAudioDevices; iterating it
            // unchecked throws NullPointerException.
            return null;
        }

        @Override
        public void addPeerScreenShareView(WhaleOnMember peer, VideoView videoView) {

        }

        @Override
        public void removePeerScreenShareView(WhaleOnMember peer, VideoView videoView) {

        }

        @Override
        public void addPeerScreenShareObserver(ScreenShareBridge.OnScreenShareListener observer) {

        }

        @Override
        public void removePeerScreenShareObserver(ScreenShareBridge.OnScreenShareListener observer) {

        }

        @Override
        public void startMyScreenShare(int resultCode, Intent data, RequestCallback callback) {

        }

        @Override
        public void stopMyScreenShare(RequestCallback callback) {

        }

        @Override
        public void requestPeerScreenShare(WhaleOnMember peer, CompleteListener<Boolean> listener) {

        }

        @Override
        public void stopPeerScreenShare(WhaleOnMember peer, CompleteListener<Boolean> listener) {

        }

        @Override
        public void onMyScreenSizeChanged(int width, int height) {

        }

        @Override
        public AppRTCAudioManager.AudioDevice getAudioDevice() {
            // NONE is returned, consistent with the empty set of available devices.
            return AppRTCAudioManager.AudioDevice.NONE;
        }

        @Override
        public Set<AppRTCAudioManager.AudioDevice> getAvailableAudioDevices() {
            // An immutable empty set; adding to it throws UnsupportedOperationException.
            return Collections.emptySet();
        }

        @Override
        public void setAudioDevice(AppRTCAudioManager.AudioDevice audioDevice) {

        }

        @Override
        public AudioVolume getMyVolume() {
            // Null rather than a zero volume; getMemberVolumes likewise returns null, so both need
            // a null check.
            return null;
        }

        @Override
        public AudioVolumes getMemberVolumes() {
            return null;
        }
    }
}
