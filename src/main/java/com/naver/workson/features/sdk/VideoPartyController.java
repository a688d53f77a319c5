/*
 * Declares shared video watching in a meeting through a YouTube player. It covers queries for who
 * shares, and starting and stopping a share with ShareController listeners. It also covers syncing
 * playback from remote or saved data, broadcasting play status, and VideoPartyControllerListener
 * observers. sEmpty is a shared EmptyDelegate whose queries answer false or null and whose actions
 * do nothing.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.service.VideoPartyData;

import org.jetbrains.annotations.NotNull;

@SuppressLint({"ParcelCreator"})
public interface VideoPartyController {

    // Built with the int constructor, which ignores its argument; both constructors make the same
    // stateless delegate.
    VideoPartyController sEmpty = new VideoPartyController.EmptyDelegate(0);

    // EmptyDelegate answers false here and false or null from every other query.
    boolean isInitialized();

    boolean isVideoPartySharing();

    String getVideoPartyShareMemberId();

    boolean isMyVideoPartySharing();

    boolean isOtherVideoPartySharing();

    void subscribeYoutube();

    void syncWithRemoteData();

    void syncWithSavedData();

    // May be null; EmptyDelegate always returns null.
    @Nullable
    VideoPartyData getLastData();

    void broadcastPlayingStatus();

    void release();

    // On EmptyDelegate this does nothing, so getYoutubePlayer keeps returning null afterwards.
    void initializeYoutube(FragmentActivity fragmentActivity, VideoPartyPlayer player, boolean iconEnable, YouTubePlayerListener listener);

    void destroy();

    YouTubePlayer getYoutubePlayer();

    void onVideoPartyDataArrived(@NotNull String memberId, @NotNull String googleAdId);

    // EmptyDelegate never calls the ShareController listeners given to start or stop sharing, so a
    // caller waiting for onSuccess or onFailed gets neither.
    void startMyYoutubeSharing(@NotNull String googleAdId, ShareController.ShareStartListener listener);

    void stopMyYoutubeSharing(ShareController.ShareStopListener listener);

    void addObserver(VideoPartyControllerListener listener);

    void removeObserver(VideoPartyControllerListener listener);

    class EmptyDelegate implements VideoPartyController {

        public EmptyDelegate() {}

        public EmptyDelegate(int i) {}

        @Override
        public final boolean isInitialized() {
            return false;
        }

        @Override
        public final boolean isVideoPartySharing() {
            return false;
        }

        @Override
        public final String getVideoPartyShareMemberId() {
            return null;
        }

        @Override
        public final boolean isMyVideoPartySharing() {
            return false;
        }

        @Override
        public final boolean isOtherVideoPartySharing() {
            return false;
        }

        @Nullable
        @Override
        public final VideoPartyData getLastData() {
            return null;
        }

        @Override
        public final void destroy() {}

        @Override
        public final void initializeYoutube(FragmentActivity fragmentActivity, VideoPartyPlayer player, boolean iconEnable, YouTubePlayerListener listener) {

        }

        @Override
        public final YouTubePlayer getYoutubePlayer() {
            return null;
        }

        @Override
        public final void startMyYoutubeSharing(@NotNull String googleAdId, ShareController.ShareStartListener listener) {
        }

        @Override
        public final void stopMyYoutubeSharing(ShareController.ShareStopListener listener) {

        }

        /**
         * Keeps no observers, so listeners added to the delegate are never called.
         */
        @Override
        public final void addObserver(VideoPartyControllerListener listener) {

        }

        @Override
        public final void removeObserver(VideoPartyControllerListener listener) {

        }

        @Override
        public final void subscribeYoutube() {

        }

        @Override
        public final void syncWithRemoteData() {

        }

        @Override
        public final void syncWithSavedData() {

        }

        @Override
        public final void broadcastPlayingStatus() {

        }

        @Override
        public final void release() {

        }

        /**
         * Ignores incoming data, so sEmpty never changes state.
         */
        @Override
        public final void onVideoPartyDataArrived(@NotNull String memberId, @NotNull String googleAdId) {

        }
    }
}
