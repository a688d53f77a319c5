/*
 * Defines a parcelable contract for a share controller. Callers query share state (whether sharing
 * is possible, locked, active, paused, enabled, presenting or carrying audio), read the share URL,
 * id and target, and set the share surface, options and callback. Callers also register status
 * listeners and pass activity results back together with a ShareCallback. The constant sEmpty
 * holds an EmptyDelegate that forwards calls to ShareControllerDefaults, passing itself, except
 * the two option setters, which do nothing.
 */
package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ShareControllerDefaults;
import unnamed.ShareOptions;

/**
 * Lint's ParcelCreator check is suppressed because the interface declares no CREATOR field;
 * implementing classes supply the parcel behaviour.
 */
@SuppressLint("ParcelCreator")
public interface ShareController extends Parcelable {

    /**
     * 기본 구현 인스턴스.
     */
    ShareController sEmpty = new EmptyDelegate();

    boolean canShare();

    boolean isShareLocked();

    boolean isSharing();

    void setShareSurface(@NonNull ShareOptions shareOptions);

    void setShareOptions(@NonNull ShareOptions shareOptions);

    void setShareCallback(@NonNull ShareCallback callback);

    String getShareUrl();

    boolean isLocalShare();

    String getShareId();

    /**
     * The listener parameter is marked nullable here, so implementations should expect null.
     */
    void addShareStatusListener(@Nullable ShareStatusCallback listener);

    void removeShareStatusListener(@Nullable ShareStatusCallback listener);

    /**
     * The result is reported through the callback passed here, not through the one given to
     * setShareCallback.
     */
    void handleActivityResult(int requestCode, @NonNull Intent data, @NonNull ShareCallback callback);

    String getShareTarget();

    boolean isActive();

    boolean isAudioShared();

    boolean isPresenting();

    boolean isSharingPaused();

    boolean isSharingEnabled();

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel parcel, int flags);

    /**
     * Single-outcome callback: implementations call onSuccess or onFailure, neither with any
     * payload.
     */
    interface ShareCallback {

        void onSuccess();

        void onFailure();
    }

    /**
     * Has the same two no-argument methods as ShareCallback, but it is a separate type and is used
     * only for the listener add and remove methods.
     */
    interface ShareStatusCallback {

        void onSuccess();

        void onFailure();

    }

    /**
     * Fallback implementation behind sEmpty. Every method except setShareSurface and
     * setShareOptions hands itself and its arguments to the matching ShareControllerDefaults
     * method, so its behaviour, including parceling, is whatever those defaults do.
     */
    class EmptyDelegate implements ShareController {
        @Override
        public boolean isSharing() {
            return ShareControllerDefaults.isSharing(this);
        }

        /**
         * Ignores the options, so setting a surface on the empty controller has no effect.
         */
        @Override
        public void setShareSurface(@NonNull ShareOptions shareOptions) {
        }

        @Override
        public void setShareCallback(ShareCallback callback) {
            ShareControllerDefaults.setShareCallback(this, callback);
        }

        @Override
        public boolean isAudioShared() {
            return ShareControllerDefaults.isAudioShared(this);
        }

        /**
         * Like setShareSurface, this drops the options without passing them to the defaults.
         */
        @Override
        public void setShareOptions(@NonNull ShareOptions shareOptions) {
        }

        @Override
        public boolean isActive() {
            return ShareControllerDefaults.isActive(this);
        }

        @Override
        public String getShareUrl() {
            return ShareControllerDefaults.getShareUrl(this);
        }

        @Override
        public boolean isShareLocked() {
            return ShareControllerDefaults.isShareLocked(this);
        }

        @Override
        public void handleActivityResult(int requestCode, Intent data, ShareCallback callback) {
            ShareControllerDefaults.handleActivityResult(this, requestCode, data, callback);
        }

        @Override
        public boolean isPresenting() {
            return ShareControllerDefaults.isPresenting(this);
        }

        @Override
        public boolean canShare() {
            return ShareControllerDefaults.canShare(this);
        }

        @Override
        public boolean isSharingPaused() {
            return ShareControllerDefaults.isSharingPaused(this);
        }

        @Override
        public void addShareStatusListener(ShareStatusCallback listener) {
            ShareControllerDefaults.addShareStatusListener(this, listener);
        }

        @Override
        public int describeContents() {
            return ShareControllerDefaults.describeContents(this);
        }

        @Override
        public String getShareTarget() {
            return ShareControllerDefaults.getShareTarget(this);
        }

        @Override
        public void removeShareStatusListener(ShareStatusCallback listener) {
            ShareControllerDefaults.removeShareStatusListener(this, listener);
        }

        @Override
        public boolean isSharingEnabled() {
            return ShareControllerDefaults.isSharingEnabled(this);
        }

        @Override
        public String getShareId() {
            return ShareControllerDefaults.getShareId(this);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            ShareControllerDefaults.writeToParcel(this, parcel, i);
        }

        @Override
        public boolean isLocalShare() {
            return ShareControllerDefaults.isLocalShare(this);
        }
    }
}
