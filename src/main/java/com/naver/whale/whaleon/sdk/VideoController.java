/*
 * Declares a parcelable contract for video: attaching PlanetKit video views globally, per client
 * id or per LocalMember, registering per-client state and remote-video listeners, requesting video
 * changes with a Boolean result, and reading or observing whether video is enabled. sEmpty holds
 * an EmptyDelegate whose methods all forward to VideoControllerDefaults, passing the delegate
 * itself as the first argument.
 */
package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.planetkit.ui.PlanetKitVideoView;

import unnamed.Callback2;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.RemoteVideoListener;
import unnamed.VideoChangeRequest;
import unnamed.VideoControllerDefaults;
import unnamed.VideoStateListener;

@SuppressLint("ParcelCreator")
public interface VideoController extends Parcelable {

    /**
     * Shared default instance, created once when the interface is initialised and reused by every
     * caller that reads it.
     */
    VideoController sEmpty = new EmptyDelegate();

    /**
     * Adds or removes a view without a client id; bindVideoView and unbindVideoView tie a view to
     * a specific client.
     */
    void addVideoView(PlanetKitVideoView videoView);

    void removeVideoView(PlanetKitVideoView videoView);

    /**
     * Pairs a view with a client id; the matching unbindVideoView takes the same id and view.
     */
    void bindVideoView(@NonNull String clientId, PlanetKitVideoView videoView);

    void unbindVideoView(@NonNull String clientId, PlanetKitVideoView videoView);

    /**
     * The outcome is delivered through the nullable Boolean callback rather than a return value.
     */
    void requestVideoChange(VideoChangeRequest videoChangeRequest,
                            @Nullable Callback2<Boolean> callback);

    /**
     * Listeners are registered per client id.
     */
    void addVideoStateListener(@NonNull String clientId, VideoStateListener videoState);

    /**
     * Receives Boolean updates for the state that isVideoEnabled reads synchronously.
     */
    void setVideoEnabledCallback(@NonNull Callback2<Boolean> callback);

    boolean isVideoEnabled();

    /**
     * Takes a single listener per call, keyed by client id.
     */
    void setRemoteVideoListener(@NonNull String clientId, RemoteVideoListener remoteVideoListener);

    /**
     * Member-based counterparts of bindVideoView and unbindVideoView, keyed by a LocalMember
     * instead of a client id string.
     */
    void bindParticipantView(@NonNull LocalMember localMember, PlanetKitVideoView videoView);

    void unbindParticipantView(@NonNull LocalMember localMember, PlanetKitVideoView videoView);

    void startParticipantVideo(@NonNull LocalMember localMember);

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel parcel, int flags);


    /**
     * Fallback implementation behind sEmpty: each of its thirteen methods delegates to the
     * same-named VideoControllerDefaults method, so it holds no state of its own.
     */
    class EmptyDelegate implements VideoController {
        @Override
        public void setRemoteVideoListener(String clientId, RemoteVideoListener remoteVideoListener) {
            VideoControllerDefaults.setRemoteVideoListener(this, clientId, remoteVideoListener);
        }

        @Override
        public void startParticipantVideo(LocalMember localMember) {
            VideoControllerDefaults.startParticipantVideo(this, localMember);
        }

        @Override
        public void bindVideoView(String clientId, PlanetKitVideoView videoView) {
            VideoControllerDefaults.bindVideoView(this, clientId, videoView);
        }

        @Override
        public void unbindVideoView(String clientId, PlanetKitVideoView videoView) {
            VideoControllerDefaults.unbindVideoView(this, clientId, videoView);
        }

        @Override
        public void addVideoStateListener(String clientId, VideoStateListener videoState) {
            VideoControllerDefaults.addVideoStateListener(this, clientId, videoState);
        }

        @Override
        public void bindParticipantView(LocalMember localMember, PlanetKitVideoView videoView) {
            VideoControllerDefaults.bindParticipantView(this, localMember, videoView);
        }

        @Override
        public int describeContents() {
            return VideoControllerDefaults.describeContents(this);
        }

        @Override
        public void requestVideoChange(VideoChangeRequest videoChangeRequest, Callback2<Boolean> callback) {
            VideoControllerDefaults.requestVideoChange(this, videoChangeRequest, callback);
        }

        @Override
        public void removeVideoView(PlanetKitVideoView videoView) {
            VideoControllerDefaults.removeVideoView(this, videoView);
        }

        @Override
        public void addVideoView(PlanetKitVideoView videoView) {
            VideoControllerDefaults.addVideoView(this, videoView);
        }

        @Override
        public void unbindParticipantView(LocalMember localMember, PlanetKitVideoView videoView) {
            VideoControllerDefaults.unbindParticipantView(this, localMember, videoView);
        }

        @Override
        public void setVideoEnabledCallback(Callback2<Boolean> callback) {
            VideoControllerDefaults.setVideoEnabledCallback(this, callback);
        }

        @Override
        public boolean isVideoEnabled() {
            return VideoControllerDefaults.isVideoEnabled(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            VideoControllerDefaults.writeToParcel(this, parcel, i);
        }
    }
}
