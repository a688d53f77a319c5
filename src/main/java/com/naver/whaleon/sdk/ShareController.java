/*
 * Declares the sharing contract: starting and stopping a share, handling a returned result Intent,
 * status queries, and setting or sending ShareData. Callback and listener interfaces report share
 * events. Every member except setShareData and sendShareData has a default that does nothing or
 * answers false or null, so the shared EmptyDelegate only has to supply those two as no-ops.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ShareData;

@SuppressLint("ParcelCreator")
public interface ShareController extends Parcelable {
    ShareController sEmpty = new EmptyDelegate();

    default void startSharing(@Nullable2 ShareCallback shareCallback) {
    }

    default boolean isSharingActive() {
        return false;
    }

    default boolean isShareEnabled() {
        return false;
    }

    @Override
    default int describeContents() {
        return 0;
    }

    /**
     * Defaults to null, as does getShareText, so callers must check for null before using either.
     */
    default String getShareUrl() {
        return null;
    }

    default void addShareListener(@NonNull2 ShareListener shareListener) {
    }

    default boolean canShare() {
        return false;
    }

    default void stopSharing(@Nullable2 ShareCallback shareCallback) {
    }

    default void handleShareResult(int resultCode, @NonNull2 Intent data, @NonNull2 ShareListener shareListener) {
    }

    default boolean isAudioShared() {
        return false;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }

    default boolean isShareAvailable() {
        return false;
    }

    void sendShareData(@NonNull2 ShareData shareData);

    default boolean isSharing() {
        return false;
    }

    void setShareData(@NonNull2 ShareData shareData);

    default String getShareText() {
        return null;
    }

    /**
     * Overrides only the two abstract methods; every query inherited from the defaults answers
     * false or null.
     */
    class EmptyDelegate implements ShareController {
        @Override
        public void setShareData(@NonNull2 ShareData shareData) {

        }

        @Override
        public void sendShareData(@NonNull2 ShareData shareData) {

        }
    }

    interface ShareCallback {
        void onShareStarted();

        void onShareStopped();
    }

    interface ShareListener {
        void onShareChanged();

        void onShareError();
    }
}
